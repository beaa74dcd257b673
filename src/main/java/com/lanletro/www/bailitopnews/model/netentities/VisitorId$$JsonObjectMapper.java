package com.lanletro.www.bailitopnews.model.netentities;

import com.a.a.b_2;
import com.a.a.c_2;
import com.b.a.a.d_2;
import com.b.a.a.g;
import com.b.a.a.j;

import java.io.IOException;

public final class VisitorId$$JsonObjectMapper extends b_2<VisitorId> {
  /**
   * Nested mapper for data, held static so it is looked up once when this class initializes.
   */
  private static final b_2<VisitorId.DataBean> COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_NETENTITIES_VISITORID_DATABEAN__JSONOBJECTMAPPER = c_2.c(VisitorId.DataBean.class);

  @Override
  public VisitorId parse(g parser) throws IOException {
    VisitorId instance = new VisitorId();
    if (parser.c() == null) {
      parser.a();
    }
    // A value that is not an object, including JSON null, yields null.
    if (parser.c() != j.START_OBJECT) {
      parser.b();
      return null;
    }
    while (parser.a() != j.END_OBJECT) {
      String fieldName = parser.d();
      parser.a();
      parseField(instance, fieldName, parser);
      parser.b();
    }
    return instance;
  }

  @Override
  public void parseField(VisitorId instance, String fieldName, g parser) throws IOException {
    if ("data".equals(fieldName)) {
      instance.data = COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_NETENTITIES_VISITORID_DATABEAN__JSONOBJECTMAPPER.parse(parser);
    } else if ("message".equals(fieldName)) {
      instance.message = parser.a((String) null);
    } else if ("status".equals(fieldName)) {
      instance.status = parser.m();
    }
  }

  @Override
  public void serialize(VisitorId object, d_2 generator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      generator.c();
    }
    if (object.data != null) {
      generator.a("data");
      COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_NETENTITIES_VISITORID_DATABEAN__JSONOBJECTMAPPER.serialize(object.data, generator, true);
    }
    if (object.message != null) {
      generator.a("message", object.message);
    }
    // Written unconditionally, because an int cannot be skipped as null.
    generator.a("status", object.status);
    if (writeStartAndEnd) {
      generator.d();
    }
  }
}
