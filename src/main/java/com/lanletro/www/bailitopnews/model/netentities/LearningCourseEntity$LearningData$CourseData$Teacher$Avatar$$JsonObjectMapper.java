/*
 * Maps the Avatar object of a teacher, holding one string "large", to and from JSON. parse opens
 * the object and sends each key to parseField, which keeps only "large". serialize writes "large"
 * when it is non-null.
 */
package com.lanletro.www.bailitopnews.model.netentities;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class LearningCourseEntity$LearningData$CourseData$Teacher$Avatar$$JsonObjectMapper extends JsonMapper<LearningCourseEntity.LearningData.CourseData.Teacher.Avatar> {

  @Override
  public LearningCourseEntity.LearningData.CourseData.Teacher.Avatar parse(JsonParser jsonParser) throws IOException {
    LearningCourseEntity.LearningData.CourseData.Teacher.Avatar object = new LearningCourseEntity.LearningData.CourseData.Teacher.Avatar();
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
  public void parseField(LearningCourseEntity.LearningData.CourseData.Teacher.Avatar object, String fieldName, JsonParser jsonParser) throws IOException {
    if ("large".equals(fieldName)) {
      // Other keys are ignored. An object or array under "large" gives null here and is then
      // stepped over by skipChildren in parse.
      object.large = jsonParser.getValueAsString((String) null);
    }
  }

  @Override
  public void serialize(LearningCourseEntity.LearningData.CourseData.Teacher.Avatar object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // When large is null and writeStartAndEnd is true, the output is an empty object {}.
    if (object.large != null) {
      jsonGenerator.writeStringField("large", object.large);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
