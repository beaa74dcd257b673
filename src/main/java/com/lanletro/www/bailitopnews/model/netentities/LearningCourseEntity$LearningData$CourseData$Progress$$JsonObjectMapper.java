package com.lanletro.www.bailitopnews.model.netentities;

import com.a.a.b_2;
import com.b.a.a.d_2;
import com.b.a.a.g;
import com.b.a.a.j;

import java.io.IOException;

/**
 * Reads and writes Progress. finishedCount and total are strings, while percent is an int.
 */
public final class LearningCourseEntity$LearningData$CourseData$Progress$$JsonObjectMapper extends b_2<LearningCourseEntity.LearningData.CourseData.Progress> {

  @Override
  public LearningCourseEntity.LearningData.CourseData.Progress parse(g jsonParser) throws IOException {
    LearningCourseEntity.LearningData.CourseData.Progress object = new LearningCourseEntity.LearningData.CourseData.Progress();
    if (jsonParser.c() == null) {
      jsonParser.a();
    }
    // Any value other than an object gives null, so progress can be null on a parsed course.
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
  public void parseField(LearningCourseEntity.LearningData.CourseData.Progress object, String fieldName, g jsonParser) throws IOException {
    if ("finishedCount".equals(fieldName)) {
      object.finishedCount = jsonParser.a((String) null);
    } else  if ("percent".equals(fieldName)) {
      // percent is an int, so a missing percent leaves 0.
      object.percent = jsonParser.m();
    } else  if ("total".equals(fieldName)) {
      object.total = jsonParser.a((String) null);
    }
  }

  @Override
  public void serialize(LearningCourseEntity.LearningData.CourseData.Progress object, d_2 jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.c();
    }
    if (object.finishedCount != null) {
      jsonGenerator.a("finishedCount", object.finishedCount);
    }
    // percent is always written, 0 included. finishedCount and total are left out when null.
    jsonGenerator.a("percent", object.percent);
    if (object.total != null) {
      jsonGenerator.a("total", object.total);
    }
    if (writeStartAndEnd) {
      jsonGenerator.d();
    }
  }
}
