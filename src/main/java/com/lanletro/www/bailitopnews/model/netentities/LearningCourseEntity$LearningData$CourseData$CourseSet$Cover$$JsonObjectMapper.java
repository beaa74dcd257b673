/*
 * Maps the Cover object nested under a course set. parse checks that the value is an object and
 * steps through its keys, but parseField matches none of them. serialize writes an empty object,
 * or nothing at all when the caller handles the braces.
 */
package com.lanletro.www.bailitopnews.model.netentities;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class LearningCourseEntity$LearningData$CourseData$CourseSet$Cover$$JsonObjectMapper extends JsonMapper<LearningCourseEntity.LearningData.CourseData.CourseSet.Cover> {

  @Override
  public LearningCourseEntity.LearningData.CourseData.CourseSet.Cover parse(JsonParser jsonParser) throws IOException {
    LearningCourseEntity.LearningData.CourseData.CourseSet.Cover object = new LearningCourseEntity.LearningData.CourseData.CourseSet.Cover();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(object, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return object;
  }

  /**
   * With no key matched, each value is left to the skipChildren call in parse, and the returned
   * Cover keeps the initial value of every field.
   */
  @Override
  public void parseField(LearningCourseEntity.LearningData.CourseData.CourseSet.Cover object, String fieldName, JsonParser jsonParser) throws IOException {
  }

  @Override
  public void serialize(LearningCourseEntity.LearningData.CourseData.CourseSet.Cover object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // With writeStartAndEnd true the output is {}; with false neither branch runs and nothing is
    // written.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
