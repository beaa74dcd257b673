package com.lanletro.www.bailitopnews.model.netentities;

import com.a.a.b_2;
import com.b.a.a.d_2;
import com.b.a.a.g;
import com.b.a.a.j;

import java.io.IOException;

public final class VisitorId$DataBean$$JsonObjectMapper extends b_2<VisitorId.DataBean> {
  
  @Override
  public VisitorId.DataBean parse(g parser) throws IOException {
    VisitorId.DataBean instance = new VisitorId.DataBean();
    if (parser.c() == null) {
      parser.a();
    }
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
  public void parseField(VisitorId.DataBean instance, String fieldName, g parser) throws IOException {
    // verify_time is an int, so a missing key leaves it at 0.
    if ("verify_time".equals(fieldName)) {
      instance.verify_time = parser.m();
    } else if ("visitid".equals(fieldName)) {
      instance.visitid = parser.a((String) null);
    }
  }

  @Override
  public void serialize(VisitorId.DataBean object, d_2 generator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      generator.c();
    }
    // Always written, so a parsed record without verify_time serializes with 0.
    generator.a("verify_time", object.verify_time);
    // A null visitid is omitted rather than written as null.
    if (object.visitid != null) {
      generator.a("visitid", object.visitid);
    }
    if (writeStartAndEnd) {
      generator.d();
    }
  }
}
