package com.lanletro.www.bailitopnews.model.netentities;

import com.a.a.b_2;
import com.a.a.c_2;
import com.b.a.a.d_2;
import com.b.a.a.g;
import com.b.a.a.j;

import java.io.IOException;

/**
 * Reads and writes LearningCourseEntity by JSON field name. The data value goes through a nested
 * mapper held in a static field, which is set once when the class loads.
 */
public final class LearningCourseEntity$$JsonObjectMapper extends b_2<LearningCourseEntity> {
  private static final b_2<LearningCourseEntity.LearningData> LEARNING_DATA__JSONOBJECTMAPPER = c_2.c(LearningCourseEntity.LearningData.class);

  @Override
  public LearningCourseEntity parse(g jsonParser) throws IOException {
    LearningCourseEntity object = new LearningCourseEntity();
    if (jsonParser.c() == null) {
      jsonParser.a();
    }
    // Any value other than an object gives null, not an empty entity, so callers must check the
    // result.
    if (jsonParser.c() != j.START_OBJECT) {
      jsonParser.b();
      return null;
    }
    while (jsonParser.a() != j.END_OBJECT) {
      String fieldName = jsonParser.d();
      jsonParser.a();
      parseField(object, fieldName, jsonParser);
      jsonParser.b();
    }
    return object;
  }

  @Override
  public void parseField(LearningCourseEntity object, String fieldName, g jsonParser) throws IOException {
    // Field names not listed here leave the object unchanged.
    if ("data".equals(fieldName)) {
      object.data = LEARNING_DATA__JSONOBJECTMAPPER.parse(jsonParser);
    } else  if ("msg".equals(fieldName)) {
      object.msg = jsonParser.a((String) null);
    } else  if ("status".equals(fieldName)) {
      object.status = jsonParser.m();
    }
  }

  @Override
  public void serialize(LearningCourseEntity object, d_2 jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.c();
    }
    if (object.data != null) {
      jsonGenerator.a("data");
      LEARNING_DATA__JSONOBJECTMAPPER.serialize(object.data, jsonGenerator, true);
    }
    if (object.msg != null) {
      jsonGenerator.a("msg", object.msg);
    }
    // status is always written, even when 0. data and msg are left out when null.
    jsonGenerator.a("status", object.status);
    if (writeStartAndEnd) {
      jsonGenerator.d();
    }
  }
}
