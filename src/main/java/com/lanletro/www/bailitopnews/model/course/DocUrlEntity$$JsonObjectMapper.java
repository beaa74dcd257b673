package com.lanletro.www.bailitopnews.model.course;

import com.a.a.b_2;
import com.b.a.a.d_2;
import com.b.a.a.g;
import com.b.a.a.j;

import java.io.IOException;

/**
 * Maps DocUrlEntity and its message object.
 */
public final class DocUrlEntity$$JsonObjectMapper extends b_2<DocUrlEntity> {

  @Override
  public DocUrlEntity parse(g jp) throws IOException {
    DocUrlEntity object = new DocUrlEntity();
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
      parseField(object, fieldName, jp);
      jp.b();
    }
    return object;
  }

  @Override
  public void parseField(DocUrlEntity object, String fieldName, g jp) throws IOException {
    if ("status".equals(fieldName)) {
      object.status = jp.m();
    } else if ("message".equals(fieldName) && jp.c() == j.START_OBJECT) {
      object.message = new DocUrlEntity.Message();
      while (jp.a() != j.END_OBJECT) {
        String name = jp.d();
        jp.a();
        if ("url".equals(name)) {
          object.message.url = jp.a((String) null);
        }
        jp.b();
      }
    }
  }

  @Override
  public void serialize(DocUrlEntity object, d_2 jgen, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jgen.c();
    }
    jgen.a("status", object.status);
    if (object.message != null) {
      jgen.a("message");
      jgen.c();
      if (object.message.url != null) {
        jgen.a("url", object.message.url);
      }
      jgen.d();
    }
    if (writeStartAndEnd) {
      jgen.d();
    }
  }
}
