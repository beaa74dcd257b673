package com.lanletro.www.bailitopnews.model.netentities;

import com.a.a.b_2;
import com.a.a.c_2;
import com.b.a.a.d_2;
import com.b.a.a.g;
import com.b.a.a.j;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class MsgEntity$$JsonObjectMapper extends b_2<MsgEntity> {

  private static final b_2<MsgEntity.DataBean> DATA_BEAN_MAPPER = c_2.c(MsgEntity.DataBean.class);

  @Override
  public MsgEntity parse(g jp) throws IOException {
    MsgEntity object = new MsgEntity();
    if (jp.c() == null) {
      jp.a();
    }
    // Anything other than an object at this point yields null rather than an empty MsgEntity.
    if (jp.c() != j.START_OBJECT) {
      jp.b();
      return null;
    }
    // Keys that parseField does not recognise are passed over without error.
    while (jp.a() != j.END_OBJECT) {
      String fieldName = jp.d();
      jp.a();
      parseField(object, fieldName, jp);
      jp.b();
    }
    return object;
  }

  @Override
  public void parseField(MsgEntity object, String fieldName, g jp) throws IOException {
    if ("all_pages".equals(fieldName)) {
      object.all_pages = jp.m();
    } else if ("data".equals(fieldName)) {
      // A non-array value under "data", such as JSON null, sets data to null instead of an empty
      // list.
      if (jp.c() != j.START_ARRAY) {
        object.data = null;
        return;
      }
      List<MsgEntity.DataBean> collection1 = new ArrayList<MsgEntity.DataBean>();
      while (jp.a() != j.END_ARRAY) {
        // Items that are not objects come back null from DATA_BEAN_MAPPER.parse and are still
        // added, so the list may hold nulls.
        MsgEntity.DataBean collection1Item1 = DATA_BEAN_MAPPER.parse(jp);
        collection1.add(collection1Item1);
      }
      object.data = collection1;
    } else if ("status".equals(fieldName)) {
      object.status = jp.a((String) null);
    }
  }

  @Override
  public void serialize(MsgEntity object, d_2 jgen, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jgen.c();
    }
    jgen.a("all_pages", object.all_pages);
    List<MsgEntity.DataBean> lista = object.data;
    // A null list leaves out the "data" key entirely. Null items are skipped, so writing a parsed
    // list can drop entries.
    if (lista != null) {
      jgen.a("data");
      jgen.a();
      for (MsgEntity.DataBean lista1 : lista) {
        if (lista1 != null) {
          DATA_BEAN_MAPPER.serialize(lista1, jgen, true);
        }
      }
      jgen.b();
    }
    if (object.status != null) {
      jgen.a("status", object.status);
    }
    if (writeStartAndEnd) {
      jgen.d();
    }
  }

}
