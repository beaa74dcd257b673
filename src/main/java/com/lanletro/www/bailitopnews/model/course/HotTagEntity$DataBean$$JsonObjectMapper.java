package com.lanletro.www.bailitopnews.model.course;

import com.a.a.b_2;
import com.b.a.a.d_2;
import com.b.a.a.g;
import com.b.a.a.j;

import java.io.IOException;

/**
 * Maps one tag object with the keys id, listorder and name, all read as strings.
 */
public final class HotTagEntity$DataBean$$JsonObjectMapper extends b_2<HotTagEntity.DataBean> {

  @Override
  public HotTagEntity.DataBean parse(g jp) throws IOException {
    HotTagEntity.DataBean instance = new HotTagEntity.DataBean();
    if (jp.c() == null) {
      jp.a();
    }
    // Non-object values, such as a bare string in the data array, yield null.
    if (jp.c() != j.START_OBJECT) {
      jp.b();
      return null;
    }
    while (jp.a() != j.END_OBJECT) {
      String fieldName = jp.d();
      jp.a();
      parseField(instance, fieldName, jp);
      jp.b();
    }
    return instance;
  }

  @Override
  public void parseField(HotTagEntity.DataBean instance, String fieldName, g jp) throws IOException {
    // Unknown keys are ignored; a missing key leaves its field null.
    if ("id".equals(fieldName)) {
      instance.id = jp.a((String) null);
    } else if ("listorder".equals(fieldName)) {
      instance.listorder = jp.a((String) null);
    } else if ("name".equals(fieldName)) {
      instance.name = jp.a((String) null);
    }
  }

  @Override
  public void serialize(HotTagEntity.DataBean object, d_2 jgen, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jgen.c();
    }
    // Keys are written alphabetically, each only when non-null, so an all-null bean writes no
    // fields.
    if (object.id != null) {
      jgen.a("id", object.id);
    }
    if (object.listorder != null) {
      jgen.a("listorder", object.listorder);
    }
    if (object.name != null) {
      jgen.a("name", object.name);
    }
    if (writeStartAndEnd) {
      jgen.d();
    }
  }
}
