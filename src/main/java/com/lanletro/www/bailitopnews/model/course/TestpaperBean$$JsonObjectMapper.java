package com.lanletro.www.bailitopnews.model.course;

import com.a.a.b_2;
import com.b.a.a.d_2;
import com.b.a.a.g;
import com.b.a.a.j;

import java.io.IOException;

/**
 * Maps a test paper; limitedTime is the only numeric field, the rest are read as strings.
 */
public final class TestpaperBean$$JsonObjectMapper extends b_2<TestpaperBean> {
  @Override
  public TestpaperBean parse(g jsonParser) throws IOException {
    TestpaperBean instance = new TestpaperBean();
    if (jsonParser.c() == null) {
      jsonParser.a();
    }
    if (jsonParser.c() != j.START_OBJECT) {
      jsonParser.b();
      return null;
    }
    while (jsonParser.a() != j.END_OBJECT) {
      String fieldName = jsonParser.d();
      jsonParser.a();
      parseField(instance, fieldName, jsonParser);
      jsonParser.b();
    }
    return instance;
  }

  @Override
  public void parseField(TestpaperBean instance, String fieldName, g jsonParser) throws IOException {
    // Each name is compared in turn; a name matching none is ignored and its field keeps its
    // default.
    if ("description".equals(fieldName)) {
      instance.description = jsonParser.a((String) null);
    } else if ("id".equals(fieldName)) {
      instance.id = jsonParser.a((String) null);
    } else if ("itemCount".equals(fieldName)) {
      instance.itemCount = jsonParser.a((String) null);
    } else if ("limitedTime".equals(fieldName)) {
      // A missing limitedTime stays 0.
      instance.limitedTime = jsonParser.m();
    } else if ("name".equals(fieldName)) {
      instance.name = jsonParser.a((String) null);
    } else if ("score".equals(fieldName)) {
      instance.score = jsonParser.a((String) null);
    }
  }

  @Override
  public void serialize(TestpaperBean object, d_2 jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.c();
    }

    // Null strings are skipped rather than written as JSON null.
    if (object.description != null) {
      jsonGenerator.a("description", object.description);
    }

    if (object.id != null) {
      jsonGenerator.a("id", object.id);
    }

    if (object.itemCount != null) {
      jsonGenerator.a("itemCount", object.itemCount);
    }

    // limitedTime is always written, so an absent input value comes back out as 0.
    jsonGenerator.a("limitedTime", object.limitedTime);

    if (object.name != null) {
      jsonGenerator.a("name", object.name);
    }

    if (object.score != null) {
      jsonGenerator.a("score", object.score);
    }

    if (writeStartAndEnd) {
      jsonGenerator.d();
    }
  }
}
