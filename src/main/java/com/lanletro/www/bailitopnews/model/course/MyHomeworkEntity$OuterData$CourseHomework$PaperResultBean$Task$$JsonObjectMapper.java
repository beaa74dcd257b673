/*
 * Maps Task, a record of two strings, id and title. parse walks the object's keys, parseField
 * keeps id and title as text and ignores every other key, and serialize writes whichever of the
 * two is non-null.
 */
package com.lanletro.www.bailitopnews.model.course;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class MyHomeworkEntity$OuterData$CourseHomework$PaperResultBean$Task$$JsonObjectMapper extends JsonMapper<com.lanletro.www.bailitopnews.model.course.MyHomeworkEntity.OuterData.CourseHomework.PaperResultBean.Task> {

  @Override
  public com.lanletro.www.bailitopnews.model.course.MyHomeworkEntity.OuterData.CourseHomework.PaperResultBean.Task parse(JsonParser jsonParser) throws IOException {
    com.lanletro.www.bailitopnews.model.course.MyHomeworkEntity.OuterData.CourseHomework.PaperResultBean.Task instance = new com.lanletro.www.bailitopnews.model.course.MyHomeworkEntity.OuterData.CourseHomework.PaperResultBean.Task();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A JSON null for tasks arrives as a VALUE_NULL token, fails this check and gives null, the
    // same result as a missing key.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Discards a nested value under an unknown key, so the next nextToken lands on a field name.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(com.lanletro.www.bailitopnews.model.course.MyHomeworkEntity.OuterData.CourseHomework.PaperResultBean.Task instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("id".equals(fieldName)) {
      // A numeric id such as 7 is stored as "7"; a null, object or array value gives null.
      instance.id = jsonParser.getValueAsString(null);
    } else if ("title".equals(fieldName)) {
      instance.title = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(com.lanletro.www.bailitopnews.model.course.MyHomeworkEntity.OuterData.CourseHomework.PaperResultBean.Task object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // A Task whose fields are both null still writes an empty object {} when writeStartAndEnd is
    // true.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.id != null) {
      jsonGenerator.writeStringField("id", object.id);
    }
    if (object.title != null) {
      jsonGenerator.writeStringField("title", object.title);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
