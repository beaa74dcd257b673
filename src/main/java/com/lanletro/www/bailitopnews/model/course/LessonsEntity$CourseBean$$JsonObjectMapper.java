/*
 * Converts the course summary object, which has id and title keys, to and from
 * LessonsEntity.CourseBean for the LessonsEntity mapper. Both values are read as strings and
 * written back only when they are not null.
 */
package com.lanletro.www.bailitopnews.model.course;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class LessonsEntity$CourseBean$$JsonObjectMapper extends JsonMapper<LessonsEntity.CourseBean> {

  @Override
  public LessonsEntity.CourseBean parse(JsonParser jp) throws IOException {
    LessonsEntity.CourseBean instance = new LessonsEntity.CourseBean();
    if (jp.getCurrentToken() == null) {
      jp.nextToken();
    }
    // Returns null for anything other than an object, which leaves LessonsEntity.course null.
    if (jp.getCurrentToken() != JsonToken.START_OBJECT) {
      jp.skipChildren();
      return null;
    }
    while (jp.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jp.getCurrentName();
      jp.nextToken();
      parseField(instance, fieldName, jp);
      // Keeps the loop on field names by skipping past any nested value under an unread key.
      jp.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(LessonsEntity.CourseBean instance, String fieldName, JsonParser jp) throws IOException {
    if ("id".equals(fieldName)) {
      // A numeric id is kept as its text, and a JSON null gives null.
      instance.id = jp.getValueAsString((String) null);
    } else if ("title".equals(fieldName)) {
      instance.title = jp.getValueAsString((String) null);
    }
  }

  @Override
  public void serialize(LessonsEntity.CourseBean object, JsonGenerator jgen, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jgen.writeStartObject();
    }
    if (object.id != null) {
      jgen.writeStringField("id", object.id);
    }
    if (object.title != null) {
      jgen.writeStringField("title", object.title);
    }
    if (writeStartAndEnd) {
      jgen.writeEndObject();
    }
  }
}
