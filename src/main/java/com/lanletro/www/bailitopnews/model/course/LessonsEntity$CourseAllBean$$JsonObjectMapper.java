/*
 * Converts one lesson JSON object to and from LessonsEntity.CourseAllBean; the LessonsEntity
 * mapper calls it for each course_all element. parseField matches ten keys. It reads the text ones
 * as strings, and endTime, length, startTime and nowStatus as numbers. serialize writes the
 * strings only when they are not null and always writes the four numbers. isDownloaded is neither
 * read nor written.
 */
package com.lanletro.www.bailitopnews.model.course;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class LessonsEntity$CourseAllBean$$JsonObjectMapper extends JsonMapper<LessonsEntity.CourseAllBean> {

  @Override
  public LessonsEntity.CourseAllBean parse(JsonParser jp) throws IOException {
    LessonsEntity.CourseAllBean instance = new LessonsEntity.CourseAllBean();
    if (jp.getCurrentToken() == null) {
      jp.nextToken();
    }
    // A non-object element is skipped, and null is returned to the caller's list.
    if (jp.getCurrentToken() != JsonToken.START_OBJECT) {
      jp.skipChildren();
      return null;
    }
    while (jp.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jp.getCurrentName();
      jp.nextToken();
      parseField(instance, fieldName, jp);
      // Skips a nested value under an ignored key, so the loop continues at the next key.
      jp.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(LessonsEntity.CourseAllBean instance, String fieldName, JsonParser jp) throws IOException {
    if ("courseId".equals(fieldName)) {
      instance.courseId = jp.getValueAsString((String) null);
    } else if ("createdTime".equals(fieldName)) {
      instance.createdTime = jp.getValueAsString((String) null);
    } else if ("endTime".equals(fieldName)) {
      // getValueAsLong turns numeric text such as "1500" into 1500, and gives 0 for null or a
      // value it cannot convert.
      instance.endTime = jp.getValueAsLong();
    } else if ("length".equals(fieldName)) {
      instance.length = jp.getValueAsLong();
    } else if ("lessonId".equals(fieldName)) {
      instance.lessonId = jp.getValueAsString((String) null);
    } else if ("nowStatus".equals(fieldName)) {
      // Same conversion rules as the long fields, but into an int; a missing key leaves the
      // default 0.
      instance.nowStatus = jp.getValueAsInt();
    } else if ("seq".equals(fieldName)) {
      instance.seq = jp.getValueAsString((String) null);
    } else if ("startTime".equals(fieldName)) {
      instance.startTime = jp.getValueAsLong();
    } else if ("title".equals(fieldName)) {
      instance.title = jp.getValueAsString((String) null);
    } else if ("type".equals(fieldName)) {
      instance.type = jp.getValueAsString((String) null);
    }
  }

  @Override
  public void serialize(LessonsEntity.CourseAllBean object, JsonGenerator jgen, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jgen.writeStartObject();
    }
    if (object.courseId != null) {
      jgen.writeStringField("courseId", object.courseId);
    }
    if (object.createdTime != null) {
      jgen.writeStringField("createdTime", object.createdTime);
    }
    // Numbers are written even when they are 0, so a lesson read without an endTime key is written
    // back with "endTime":0.
    jgen.writeNumberField("endTime", object.endTime);
    jgen.writeNumberField("length", object.length);
    if (object.lessonId != null) {
      jgen.writeStringField("lessonId", object.lessonId);
    }
    jgen.writeNumberField("nowStatus", object.nowStatus);
    if (object.seq != null) {
      jgen.writeStringField("seq", object.seq);
    }
    jgen.writeNumberField("startTime", object.startTime);
    if (object.title != null) {
      jgen.writeStringField("title", object.title);
    }
    if (object.type != null) {
      jgen.writeStringField("type", object.type);
    }
    if (writeStartAndEnd) {
      jgen.writeEndObject();
    }
  }
}
