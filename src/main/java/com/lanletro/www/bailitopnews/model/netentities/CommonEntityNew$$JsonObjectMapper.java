package com.lanletro.www.bailitopnews.model.netentities;

import com.a.a.b_2;
import com.b.a.a.d_2;
import com.b.a.a.g;
import com.b.a.a.j;

import java.io.IOException;

/**
 * Only msg and status are read. Every other key in the object is ignored.
 */
public final class CommonEntityNew$$JsonObjectMapper extends b_2<CommonEntityNew> {

  public CommonEntityNew parse(g jp) throws IOException {
    CommonEntityNew object = new CommonEntityNew();
    if (jp.c() == null) {
      jp.a();
    }
    // Anything but START_OBJECT yields null instead of a default entity.
    if (jp.c() != j.START_OBJECT) {
      jp.b();
      return null;
    }
    while (jp.a() != j.END_OBJECT) {
      String fieldName = jp.d();
      jp.a();
      parseField(object, fieldName, jp);
      jp.b();
    }
    return object;
  }

  public void parseField(CommonEntityNew object, String fieldName, g jp) throws IOException {
    if ("msg".equals(fieldName)) {
      object.msg = jp.a((String) null);
    } else if ("status".equals(fieldName)) {
      object.status = jp.m();
    }
  }

  public void serialize(CommonEntityNew object, d_2 jgen, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jgen.c();
    }
    if (object.msg != null) {
      jgen.a("msg", object.msg);
    }
    // Written even when 0, including when the input had no status key.
    jgen.a("status", object.status);
    if (writeStartAndEnd) {
      jgen.d();
    }
  }
}
