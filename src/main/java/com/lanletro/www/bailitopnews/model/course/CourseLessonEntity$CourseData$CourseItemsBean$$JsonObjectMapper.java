/*
 * Maps one lesson item object between JSON and CourseItemsBean. parseField matches keys one by
 * one, and serialize writes them back in the same alphabetical order. String fields accept any
 * scalar, so a numeric id such as 42 is stored as "42". Long, int and boolean fields are coerced
 * by Jackson and fall back to 0 or false when the value cannot be converted. On output, string
 * fields are skipped when null, but numeric and boolean fields are always written.
 */
package com.lanletro.www.bailitopnews.model.course;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class CourseLessonEntity$CourseData$CourseItemsBean$$JsonObjectMapper extends JsonMapper<CourseLessonEntity.CourseData.CourseItemsBean> {


  public CourseLessonEntity.CourseData.CourseItemsBean parse(JsonParser jp) throws IOException {
    CourseLessonEntity.CourseData.CourseItemsBean instance = new CourseLessonEntity.CourseData.CourseItemsBean();
    if (jp.getCurrentToken() == null) {
      jp.nextToken();
    }
    // A non-object element, for example null inside the courseItems array, ends up as null in the
    // caller's list.
    if (jp.getCurrentToken() != JsonToken.START_OBJECT) {
      jp.skipChildren();
      return null;
    }
    // Keys that parseField does not know, including nested objects or arrays, are skipped as a
    // whole by skipChildren.
    while (jp.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jp.getCurrentName();
      jp.nextToken();
      parseField(instance, fieldName, jp);
      jp.skipChildren();
    }
    return instance;
  }

  public void parseField(CourseLessonEntity.CourseData.CourseItemsBean instance, String fieldName, JsonParser jp) throws IOException {
    if ("activityId".equals(fieldName)) {
      // The null default means a JSON null, object or array leaves the field null, while numbers
      // and booleans become their text, such as true giving "true".
      instance.activityId = jp.getValueAsString((String) null);
    } else if ("categoryId".equals(fieldName)) {
      instance.categoryId = jp.getValueAsString((String) null);
    } else if ("courseId".equals(fieldName)) {
      instance.courseId = jp.getValueAsString((String) null);
    } else if ("createdTime".equals(fieldName)) {
      instance.createdTime = jp.getValueAsString((String) null);
    } else if ("createdUserId".equals(fieldName)) {
      instance.createdUserId = jp.getValueAsString((String) null);
    } else if ("endTime".equals(fieldName)) {
      // getValueAsLong also converts a numeric string, so "1500" gives 1500; non-numeric text or
      // null gives 0.
      instance.endTime = jp.getValueAsLong();
    } else if ("isFree".equals(fieldName)) {
      // JSON true is read as 1 and false as 0. A missing key leaves the default 0, so an absent
      // flag cannot be told apart from an explicit 0.
      instance.isFree = jp.getValueAsInt();
    } else if ("isOptional".equals(fieldName)) {
      instance.isOptional = jp.getValueAsInt();
    } else if ("isSingleTaskLesson".equals(fieldName)) {
      // True for JSON true, any nonzero integer such as 1, or the string "true". The string "1"
      // gives false.
      instance.isSingleTaskLesson = jp.getValueAsBoolean();
    } else if ("itemType".equals(fieldName)) {
      instance.itemType = jp.getValueAsString((String) null);
    } else if ("length".equals(fieldName)) {
      instance.length = jp.getValueAsLong();
    } else if ("maxOnlineNum".equals(fieldName)) {
      instance.maxOnlineNum = jp.getValueAsString((String) null);
    } else if ("mediaSource".equals(fieldName)) {
      instance.mediaSource = jp.getValueAsString((String) null);
    } else if ("mode".equals(fieldName)) {
      instance.mode = jp.getValueAsString((String) null);
    } else if ("number".equals(fieldName)) {
      instance.number = jp.getValueAsString((String) null);
    } else if ("setId".equals(fieldName)) {
      instance.setId = jp.getValueAsString((String) null);
    } else if ("startTime".equals(fieldName)) {
      instance.startTime = jp.getValueAsLong();
    } else if ("status".equals(fieldName)) {
      // Unlike the integer status on the outer response, this status is kept as text, so 1 and "1"
      // both become "1".
      instance.status = jp.getValueAsString((String) null);
    } else if ("tagStatus".equals(fieldName)) {
      instance.tagStatus = jp.getValueAsInt();
    } else if ("taskId".equals(fieldName)) {
      instance.taskId = jp.getValueAsString((String) null);
    } else if ("title".equals(fieldName)) {
      instance.title = jp.getValueAsString((String) null);
    } else if ("type".equals(fieldName)) {
      instance.type = jp.getValueAsString((String) null);
    } else if ("updatedTime".equals(fieldName)) {
      instance.updatedTime = jp.getValueAsString((String) null);
    }
  }

  public void serialize(CourseLessonEntity.CourseData.CourseItemsBean object, JsonGenerator jgen, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jgen.writeStartObject();
    }
    if (object.activityId != null) {
      jgen.writeStringField("activityId", object.activityId);
    }
    if (object.categoryId != null) {
      jgen.writeStringField("categoryId", object.categoryId);
    }
    if (object.courseId != null) {
      jgen.writeStringField("courseId", object.courseId);
    }
    if (object.createdTime != null) {
      jgen.writeStringField("createdTime", object.createdTime);
    }
    if (object.createdUserId != null) {
      jgen.writeStringField("createdUserId", object.createdUserId);
    }
    // These four are always emitted, so a key missing on input reappears on output as 0 or false.
    jgen.writeNumberField("endTime", object.endTime);
    jgen.writeNumberField("isFree", object.isFree);
    jgen.writeNumberField("isOptional", object.isOptional);
    jgen.writeBooleanField("isSingleTaskLesson", object.isSingleTaskLesson);
    if (object.itemType != null) {
      jgen.writeStringField("itemType", object.itemType);
    }
    jgen.writeNumberField("length", object.length);
    if (object.maxOnlineNum != null) {
      jgen.writeStringField("maxOnlineNum", object.maxOnlineNum);
    }
    if (object.mediaSource != null) {
      jgen.writeStringField("mediaSource", object.mediaSource);
    }
    if (object.mode != null) {
      jgen.writeStringField("mode", object.mode);
    }
    if (object.number != null) {
      jgen.writeStringField("number", object.number);
    }
    if (object.setId != null) {
      jgen.writeStringField("setId", object.setId);
    }
    jgen.writeNumberField("startTime", object.startTime);
    if (object.status != null) {
      jgen.writeStringField("status", object.status);
    }
    // tagStatus is always written as a number, even when it was never present in the input.
    jgen.writeNumberField("tagStatus", object.tagStatus);
    if (object.taskId != null) {
      jgen.writeStringField("taskId", object.taskId);
    }
    if (object.title != null) {
      jgen.writeStringField("title", object.title);
    }
    if (object.type != null) {
      jgen.writeStringField("type", object.type);
    }
    if (object.updatedTime != null) {
      jgen.writeStringField("updatedTime", object.updatedTime);
    }
    if (writeStartAndEnd) {
      jgen.writeEndObject();
    }
  }
}
