/*
 * Converts the top-level lesson response between JSON and CourseLessonEntity, handling a nested
 * "data" object and an integer "status". parse checks that it is at an object, then passes each
 * field to parseField. parseField hands "data" to the CourseData mapper, which repeats the same
 * pattern one level down. serialize mirrors this and writes "data" only when it is set.
 */
package com.lanletro.www.bailitopnews.model.course;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class CourseLessonEntity$$JsonObjectMapper extends JsonMapper<CourseLessonEntity> {
  /**
   * Looked up once when the class loads and shared by parse and serialize for every nested "data"
   * object.
   */
  private static final JsonMapper<CourseLessonEntity.CourseData> COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_COURSELESSONENTITY_COURSEDATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(CourseLessonEntity.CourseData.class);

  public CourseLessonEntity parse(JsonParser jp) throws IOException {
    CourseLessonEntity instance = new CourseLessonEntity();
    // A fresh parser has no current token, so it is advanced once before the START_OBJECT check.
    if (jp.getCurrentToken() == null) {
      jp.nextToken();
    }
    if (jp.getCurrentToken() != JsonToken.START_OBJECT) {
      jp.skipChildren();
      return null;
    }
    // nextToken moves onto each field's value before parseField reads it. skipChildren then jumps
    // over an unknown key's object or array, so the next step lands on a field name.
    while (jp.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jp.getCurrentName();
      jp.nextToken();
      parseField(instance, fieldName, jp);
      jp.skipChildren();
    }
    return instance;
  }

  public void parseField(CourseLessonEntity instance, String fieldName, JsonParser jp) throws IOException {
    if ("data".equals(fieldName)) {
      instance.data = COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_COURSELESSONENTITY_COURSEDATA__JSONOBJECTMAPPER.parse(jp);
    } else if ("status".equals(fieldName)) {
      instance.status = jp.getValueAsInt();
    }
  }

  public void serialize(CourseLessonEntity object, JsonGenerator jgen, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jgen.writeStartObject();
    }
    if (object.data != null) {
      jgen.writeFieldName("data");
      COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_COURSELESSONENTITY_COURSEDATA__JSONOBJECTMAPPER.serialize(object.data, jgen, true);
    }
    // Written even when 0, because an int field has no absent state.
    jgen.writeNumberField("status", object.status);
    if (writeStartAndEnd) {
      jgen.writeEndObject();
    }
  }
}
