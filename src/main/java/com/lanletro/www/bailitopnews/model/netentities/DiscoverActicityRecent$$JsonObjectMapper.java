package com.lanletro.www.bailitopnews.model.netentities;

import com.a.a.b_2;
import com.a.a.c_2;
import com.b.a.a.d_2;
import com.b.a.a.g;
import com.b.a.a.j;

import java.io.IOException;

public final class DiscoverActicityRecent$$JsonObjectMapper extends b_2<DiscoverActicityRecent> {
  private static final b_2<DiscoverActicityRecent.DataBean> COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_NETENTITIES_DISCOVERACTICITYRECENT_DATABEAN__JSONOBJECTMAPPER = c_2.c(DiscoverActicityRecent.DataBean.class);

  @Override
  public DiscoverActicityRecent parse(g jp) throws IOException {
    DiscoverActicityRecent instance = new DiscoverActicityRecent();
    if (jp.c() == null) {
      jp.a();
    }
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
  public void parseField(DiscoverActicityRecent instance, String fieldName, g jp) throws IOException {
    if ("data".equals(fieldName)) {
      // data is null when the value is not an object.
      instance.data = COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_NETENTITIES_DISCOVERACTICITYRECENT_DATABEAN__JSONOBJECTMAPPER.parse(jp);
    } else if ("message".equals(fieldName)) {
      instance.message = jp.a((String) null);
    } else if ("status".equals(fieldName)) {
      instance.status = jp.m();
    }
  }

  @Override
  public void serialize(DiscoverActicityRecent object, d_2 jgen, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jgen.c();
    }
    if (object.data != null) {
      jgen.a("data");
      // Passes true so the DataBean mapper writes its own enclosing object after the data key.
      COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_NETENTITIES_DISCOVERACTICITYRECENT_DATABEAN__JSONOBJECTMAPPER.serialize(object.data, jgen, true);
    }

    if (object.message != null) {
      jgen.a("message", object.message);
    }
    // Written even when zero, since an int field has no absent state.
    jgen.a("status", object.status);
    if (writeStartAndEnd) {
      jgen.d();
    }
  }
}
