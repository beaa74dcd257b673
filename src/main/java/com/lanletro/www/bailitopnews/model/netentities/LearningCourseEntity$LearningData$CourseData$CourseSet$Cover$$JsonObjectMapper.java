package com.lanletro.www.bailitopnews.model.netentities;

import com.a.a.b_2;
import com.b.a.a.d_2;
import com.b.a.a.g;
import com.b.a.a.j;

import java.io.IOException;

/**
 * Mapper for the cover of a course set, held statically by the CourseSet mapper.
 */
public final class LearningCourseEntity$LearningData$CourseData$CourseSet$Cover$$JsonObjectMapper extends b_2<LearningCourseEntity.LearningData.CourseData.CourseSet.Cover> {

  @Override
  public LearningCourseEntity.LearningData.CourseData.CourseSet.Cover parse(g jsonParser) throws IOException {
    LearningCourseEntity.LearningData.CourseData.CourseSet.Cover object = new LearningCourseEntity.LearningData.CourseData.CourseSet.Cover();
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
      parseField(object, fieldName, jsonParser);
      jsonParser.b();
    }
    return object;
  }

  @Override
  public void parseField(LearningCourseEntity.LearningData.CourseData.CourseSet.Cover object, String fieldName, g jsonParser) throws IOException {
  }

  @Override
  public void serialize(LearningCourseEntity.LearningData.CourseData.CourseSet.Cover object, d_2 jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // Nested callers always pass true here, so the guarded calls before and after the fields
    // always run for a cover.
    if (writeStartAndEnd) {
      jsonGenerator.c();
    }
    if (writeStartAndEnd) {
      jsonGenerator.d();
    }
  }
}
