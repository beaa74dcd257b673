/*
 * Converts the newer lesson response, which adds a "msg" text field beside "data" and "status", to
 * and from CourseLessonEntityNew. parse passes each field to parseField, and "data" is delegated
 * to the DataBean mapper in the static field, which handles the task list below it. serialize
 * writes data, msg and status in that order.
 */
package com.lanletro.www.bailitopnews.model.course;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class CourseLessonEntityNew$$JsonObjectMapper extends JsonMapper<CourseLessonEntityNew> {
  private static final JsonMapper<CourseLessonEntityNew.DataBean> COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_COURSELESSONENTITYNEW_DATABEAN__JSONOBJECTMAPPER = LoganSquare.mapperFor(CourseLessonEntityNew.DataBean.class);

  public CourseLessonEntityNew parse(JsonParser jp) throws IOException {
    CourseLessonEntityNew instance = new CourseLessonEntityNew();
    if (jp.getCurrentToken() == null) {
      jp.nextToken();
    }
    // Returns null when the value is not an object, such as a top-level array, after skipping over
    // its contents.
    if (jp.getCurrentToken() != JsonToken.START_OBJECT) {
      jp.skipChildren();
      return null;
    }
    while (jp.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jp.getCurrentName();
      jp.nextToken();
      parseField(instance, fieldName, jp);
      jp.skipChildren();
    }
    return instance;
  }

  public void parseField(CourseLessonEntityNew instance, String fieldName, JsonParser jp) throws IOException {
    if ("data".equals(fieldName)) {
      instance.data = COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_COURSELESSONENTITYNEW_DATABEAN__JSONOBJECTMAPPER.parse(jp);
    } else if ("msg".equals(fieldName)) {
      // A JSON null leaves msg null; a numeric msg is stored as its text.
      instance.msg = jp.getValueAsString((String) null);
    } else if ("status".equals(fieldName)) {
      // A missing or non-numeric status reads as 0.
      instance.status = jp.getValueAsInt();
    }
  }

  public void serialize(CourseLessonEntityNew object, JsonGenerator jgen, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jgen.writeStartObject();
    }
    if (object.data != null) {
      jgen.writeFieldName("data");
      COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_COURSELESSONENTITYNEW_DATABEAN__JSONOBJECTMAPPER.serialize(object.data, jgen, true);
    }
    if (object.msg != null) {
      jgen.writeStringField("msg", object.msg);
    }
    // status is always written, while data and msg appear only when non-null.
    jgen.writeNumberField("status", object.status);
    if (writeStartAndEnd) {
      jgen.writeEndObject();
    }
  }
}
