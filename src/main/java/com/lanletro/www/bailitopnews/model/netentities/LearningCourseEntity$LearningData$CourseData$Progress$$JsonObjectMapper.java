/*
 * Maps a course's Progress object, two strings and an int, to and from JSON. parse opens the
 * object and feeds each key to parseField, which converts the value by field type. serialize
 * writes the strings when non-null and the percent unconditionally.
 */
package com.lanletro.www.bailitopnews.model.netentities;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class LearningCourseEntity$LearningData$CourseData$Progress$$JsonObjectMapper extends JsonMapper<LearningCourseEntity.LearningData.CourseData.Progress> {

  @Override
  public LearningCourseEntity.LearningData.CourseData.Progress parse(JsonParser jsonParser) throws IOException {
    LearningCourseEntity.LearningData.CourseData.Progress object = new LearningCourseEntity.LearningData.CourseData.Progress();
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

  @Override
  public void parseField(LearningCourseEntity.LearningData.CourseData.Progress object, String fieldName, JsonParser jsonParser) throws IOException {
    if ("finishedCount".equals(fieldName)) {
      // Stored as text, so a numeric 3 becomes "3"; JSON null becomes null.
      object.finishedCount = jsonParser.getValueAsString((String) null);
    } else  if ("percent".equals(fieldName)) {
      // Converted to int: 37 or "37" gives 37, 37.9 gives 37, and null or non-numeric text gives
      // 0.
      object.percent = jsonParser.getValueAsInt();
    } else  if ("total".equals(fieldName)) {
      object.total = jsonParser.getValueAsString((String) null);
    }
  }

  @Override
  public void serialize(LearningCourseEntity.LearningData.CourseData.Progress object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.finishedCount != null) {
      jsonGenerator.writeStringField("finishedCount", object.finishedCount);
    }
    // A primitive with no null state, so it is always present in the output.
    jsonGenerator.writeNumberField("percent", object.percent);
    if (object.total != null) {
      jsonGenerator.writeStringField("total", object.total);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
