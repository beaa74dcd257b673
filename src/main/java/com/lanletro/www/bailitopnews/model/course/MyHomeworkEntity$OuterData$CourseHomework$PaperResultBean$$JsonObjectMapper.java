/*
 * Maps one PaperResultBean record with seventeen keys: four numbers, eleven strings and two nested
 * values, homeworks and tasks, which are single objects rather than arrays. parseField matches
 * each key by its exact, case-sensitive name and converts the value. The nested objects go to the
 * HomeworkBean and Task mappers held in static fields. serialize writes the keys in alphabetical
 * order; it always writes the numbers, and writes strings and nested objects only when they are
 * non-null.
 */
package com.lanletro.www.bailitopnews.model.course;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class MyHomeworkEntity$OuterData$CourseHomework$PaperResultBean$$JsonObjectMapper extends JsonMapper<com.lanletro.www.bailitopnews.model.course.MyHomeworkEntity.OuterData.CourseHomework.PaperResultBean> {
  /**
   * The Task and HomeworkBean mappers are looked up once and shared by every parse and serialize
   * call.
   */
  private static final JsonMapper<com.lanletro.www.bailitopnews.model.course.MyHomeworkEntity.OuterData.CourseHomework.PaperResultBean.Task> COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_MYHOMEWORKENTITY_OUTERDATA_COURSEHOMEWORK_PAPERRESULTBEAN_TASK__JSONOBJECTMAPPER = LoganSquare.mapperFor(com.lanletro.www.bailitopnews.model.course.MyHomeworkEntity.OuterData.CourseHomework.PaperResultBean.Task.class);
  private static final JsonMapper<com.lanletro.www.bailitopnews.model.course.MyHomeworkEntity.OuterData.CourseHomework.PaperResultBean.HomeworkBean> COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_MYHOMEWORKENTITY_OUTERDATA_COURSEHOMEWORK_PAPERRESULTBEAN_HOMEWORKBEAN__JSONOBJECTMAPPER = LoganSquare.mapperFor(com.lanletro.www.bailitopnews.model.course.MyHomeworkEntity.OuterData.CourseHomework.PaperResultBean.HomeworkBean.class);

  @Override
  public com.lanletro.www.bailitopnews.model.course.MyHomeworkEntity.OuterData.CourseHomework.PaperResultBean parse(JsonParser jsonParser) throws IOException {
    com.lanletro.www.bailitopnews.model.course.MyHomeworkEntity.OuterData.CourseHomework.PaperResultBean instance = new com.lanletro.www.bailitopnews.model.course.MyHomeworkEntity.OuterData.CourseHomework.PaperResultBean();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // An array or scalar in place of this record gives null. An array is skipped whole, so the
    // caller's loop continues at the next element.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(com.lanletro.www.bailitopnews.model.course.MyHomeworkEntity.OuterData.CourseHomework.PaperResultBean instance, String fieldName, JsonParser jsonParser) throws IOException {
    // getValueAsLong converts numbers and numeric strings. A JSON null, a non-numeric string or an
    // object leaves 0, so a 0 here cannot be told apart from a missing value.
    if ("beginTime".equals(fieldName)) {
      instance.beginTime = jsonParser.getValueAsLong();
    } else if ("courseId".equals(fieldName)) {
      instance.courseId = jsonParser.getValueAsString(null);
    } else if ("endTime".equals(fieldName)) {
      instance.endTime = jsonParser.getValueAsLong();
    } else if ("homeworks".equals(fieldName)) {
      // homeworks is one object, not a list. If the JSON holds an array here, the HomeworkBean
      // mapper skips it and stores null.
      instance.homeworks = COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_MYHOMEWORKENTITY_OUTERDATA_COURSEHOMEWORK_PAPERRESULTBEAN_HOMEWORKBEAN__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("id".equals(fieldName)) {
      instance.id = jsonParser.getValueAsString(null);
    } else if ("lessonId".equals(fieldName)) {
      instance.lessonId = jsonParser.getValueAsString(null);
    } else if ("limitedTime".equals(fieldName)) {
      // getValueAsInt cuts off the fraction of a decimal number, so 90.7 becomes 90.
      instance.limitedTime = jsonParser.getValueAsInt();
    } else if ("paperName".equals(fieldName)) {
      instance.paperName = jsonParser.getValueAsString(null);
    } else if ("passedStatus".equals(fieldName)) {
      instance.passedStatus = jsonParser.getValueAsString(null);
    } else if ("rightItemCount".equals(fieldName)) {
      // rightItemCount and score stay strings, so a number such as 8 or 95.5 is kept as the text
      // "8" or "95.5", and no arithmetic is done on it here.
      instance.rightItemCount = jsonParser.getValueAsString(null);
    } else if ("score".equals(fieldName)) {
      instance.score = jsonParser.getValueAsString(null);
    } else if ("status".equals(fieldName)) {
      // This status is a string, unlike the int status on the top-level entity.
      instance.status = jsonParser.getValueAsString(null);
    } else if ("tasks".equals(fieldName)) {
      // tasks is also a single object, parsed the same way as homeworks.
      instance.tasks = COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_MYHOMEWORKENTITY_OUTERDATA_COURSEHOMEWORK_PAPERRESULTBEAN_TASK__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("teacherSay".equals(fieldName)) {
      instance.teacherSay = jsonParser.getValueAsString(null);
    } else if ("testId".equals(fieldName)) {
      instance.testId = jsonParser.getValueAsString(null);
    } else if ("type".equals(fieldName)) {
      instance.type = jsonParser.getValueAsString(null);
    } else if ("usedTime".equals(fieldName)) {
      instance.usedTime = jsonParser.getValueAsInt();
    }
  }

  @Override
  public void serialize(com.lanletro.www.bailitopnews.model.course.MyHomeworkEntity.OuterData.CourseHomework.PaperResultBean object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Primitive numbers are always written, so a record parsed without beginTime serializes with
    // "beginTime":0.
    jsonGenerator.writeNumberField("beginTime", object.beginTime);
    if (object.courseId != null) {
      jsonGenerator.writeStringField("courseId", object.courseId);
    }
    jsonGenerator.writeNumberField("endTime", object.endTime);
    // The nested object is written with its own braces (true), because only the field name has
    // been written so far.
    if (object.homeworks != null) {
      jsonGenerator.writeFieldName("homeworks");
      COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_MYHOMEWORKENTITY_OUTERDATA_COURSEHOMEWORK_PAPERRESULTBEAN_HOMEWORKBEAN__JSONOBJECTMAPPER.serialize(object.homeworks, jsonGenerator, true);
    }
    if (object.id != null) {
      jsonGenerator.writeStringField("id", object.id);
    }
    if (object.lessonId != null) {
      jsonGenerator.writeStringField("lessonId", object.lessonId);
    }
    jsonGenerator.writeNumberField("limitedTime", object.limitedTime);
    if (object.paperName != null) {
      jsonGenerator.writeStringField("paperName", object.paperName);
    }
    if (object.passedStatus != null) {
      jsonGenerator.writeStringField("passedStatus", object.passedStatus);
    }
    if (object.rightItemCount != null) {
      jsonGenerator.writeStringField("rightItemCount", object.rightItemCount);
    }
    if (object.score != null) {
      jsonGenerator.writeStringField("score", object.score);
    }
    if (object.status != null) {
      jsonGenerator.writeStringField("status", object.status);
    }
    if (object.tasks != null) {
      jsonGenerator.writeFieldName("tasks");
      COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_MYHOMEWORKENTITY_OUTERDATA_COURSEHOMEWORK_PAPERRESULTBEAN_TASK__JSONOBJECTMAPPER.serialize(object.tasks, jsonGenerator, true);
    }
    if (object.teacherSay != null) {
      jsonGenerator.writeStringField("teacherSay", object.teacherSay);
    }
    if (object.testId != null) {
      jsonGenerator.writeStringField("testId", object.testId);
    }
    if (object.type != null) {
      jsonGenerator.writeStringField("type", object.type);
    }
    // usedTime is written even when it is zero, like the other three numbers.
    jsonGenerator.writeNumberField("usedTime", object.usedTime);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
