package com.lanletro.www.bailitopnews.model.netentities;

import com.a.a.b_2;
import com.b.a.a.d_2;
import com.b.a.a.g;
import com.b.a.a.j;

import java.io.IOException;

/**
 * Reads and writes Avatar. Only "large" is read, and every other field name leaves the object
 * unchanged.
 */
public final class LearningCourseEntity$LearningData$CourseData$Teacher$Avatar$$JsonObjectMapper extends b_2<LearningCourseEntity.LearningData.CourseData.Teacher.Avatar> {

  @Override
  public LearningCourseEntity.LearningData.CourseData.Teacher.Avatar parse(g jsonParser) throws IOException {
    LearningCourseEntity.LearningData.CourseData.Teacher.Avatar object = new LearningCourseEntity.LearningData.CourseData.Teacher.Avatar();
    if (jsonParser.c() == null) {
      jsonParser.a();
    }
    // Any value other than an object gives null, so avatar can be null on a parsed teacher.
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
  public void parseField(LearningCourseEntity.LearningData.CourseData.Teacher.Avatar object, String fieldName, g jsonParser) throws IOException {
    if ("large".equals(fieldName)) {
      object.large = jsonParser.a((String) null);
    }
  }

  @Override
  public void serialize(LearningCourseEntity.LearningData.CourseData.Teacher.Avatar object, d_2 jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.c();
    }
    // large is left out when null, and the avatar then writes no fields.
    if (object.large != null) {
      jsonGenerator.a("large", object.large);
    }
    if (writeStartAndEnd) {
      jsonGenerator.d();
    }
  }
}
