/*
 * Reads and writes a single paper result with its timing numbers, many string fields and two
 * nested objects. parseField matches each of seventeen names and converts the value with
 * getValueAsLong, getValueAsInt or getValueAsString. It hands tasks and testpapers to the Task and
 * TestPaperBean mappers kept in the static fields. serialize writes the fields in the same
 * alphabetical order; the four primitive fields are always written, the others only when not null.
 */
package com.lanletro.www.bailitopnews.model.course;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class MyTestPaperEntity$OuterData$CourseTestPaper$PaperResultBean$$JsonObjectMapper extends JsonMapper<MyTestPaperEntity.OuterData.CourseTestPaper.PaperResultBean> {
  /**
   * Both nested mappers are fetched once at class load and shared by all calls.
   */
  private static final JsonMapper<MyTestPaperEntity.OuterData.CourseTestPaper.PaperResultBean.TestPaperBean> COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_MYTESTPAPERENTITY_OUTERDATA_COURSETESTPAPER_PAPERRESULTBEAN_TESTPAPERBEAN__JSONOBJECTMAPPER = LoganSquare.mapperFor(MyTestPaperEntity.OuterData.CourseTestPaper.PaperResultBean.TestPaperBean.class);
  private static final JsonMapper<MyTestPaperEntity.OuterData.CourseTestPaper.PaperResultBean.Task> COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_MYTESTPAPERENTITY_OUTERDATA_COURSETESTPAPER_PAPERRESULTBEAN_TASK__JSONOBJECTMAPPER = LoganSquare.mapperFor(MyTestPaperEntity.OuterData.CourseTestPaper.PaperResultBean.Task.class);

  @Override
  public MyTestPaperEntity.OuterData.CourseTestPaper.PaperResultBean parse(JsonParser jsonParser) throws IOException {
    MyTestPaperEntity.OuterData.CourseTestPaper.PaperResultBean instance = new MyTestPaperEntity.OuterData.CourseTestPaper.PaperResultBean();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Returns null for any non-object value; the paperResults loop in the CourseTestPaper mapper
    // still adds that null to its list.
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
  public void parseField(MyTestPaperEntity.OuterData.CourseTestPaper.PaperResultBean instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("beginTime".equals(fieldName)) {
      // getValueAsLong yields 0 for a JSON null or for text that is not a number, so an absent or
      // unreadable beginTime looks the same as an explicit 0.
      instance.beginTime = jsonParser.getValueAsLong();
    } else if ("courseId".equals(fieldName)) {
      instance.courseId = jsonParser.getValueAsString((String) null);
    } else if ("endTime".equals(fieldName)) {
      instance.endTime = jsonParser.getValueAsLong();
    } else if ("id".equals(fieldName)) {
      instance.id = jsonParser.getValueAsString((String) null);
    } else if ("lessonId".equals(fieldName)) {
      instance.lessonId = jsonParser.getValueAsString((String) null);
    } else if ("limitedTime".equals(fieldName)) {
      // getValueAsInt works the same way, within int range and with 0 as the fallback.
      instance.limitedTime = jsonParser.getValueAsInt();
    } else if ("paperName".equals(fieldName)) {
      instance.paperName = jsonParser.getValueAsString((String) null);
    } else if ("passedStatus".equals(fieldName)) {
      instance.passedStatus = jsonParser.getValueAsString((String) null);
    } else if ("rightItemCount".equals(fieldName)) {
      // rightItemCount is kept as text, so a numeric 8 becomes "8"; score below is handled the
      // same way.
      instance.rightItemCount = jsonParser.getValueAsString((String) null);
    } else if ("score".equals(fieldName)) {
      instance.score = jsonParser.getValueAsString((String) null);
    } else if ("status".equals(fieldName)) {
      instance.status = jsonParser.getValueAsString((String) null);
    } else if ("tasks".equals(fieldName)) {
      // tasks holds one object, not a list; for any other value, an array included, the Task
      // mapper skips it and returns null.
      instance.tasks = COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_MYTESTPAPERENTITY_OUTERDATA_COURSETESTPAPER_PAPERRESULTBEAN_TASK__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("teacherSay".equals(fieldName)) {
      instance.teacherSay = jsonParser.getValueAsString((String) null);
    } else if ("testId".equals(fieldName)) {
      instance.testId = jsonParser.getValueAsString((String) null);
    } else if ("testpapers".equals(fieldName)) {
      // Likewise a single object, read by the TestPaperBean mapper.
      instance.testpapers = COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_MYTESTPAPERENTITY_OUTERDATA_COURSETESTPAPER_PAPERRESULTBEAN_TESTPAPERBEAN__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("type".equals(fieldName)) {
      instance.type = jsonParser.getValueAsString((String) null);
    } else if ("usedTime".equals(fieldName)) {
      // usedTime is an int like limitedTime, while beginTime and endTime are longs.
      instance.usedTime = jsonParser.getValueAsInt();
    }
  }

  @Override
  public void serialize(MyTestPaperEntity.OuterData.CourseTestPaper.PaperResultBean object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Primitive fields have no null state, so beginTime is written as 0 even when it was never
    // read.
    jsonGenerator.writeNumberField("beginTime", object.beginTime);
    if (object.courseId != null) {
      jsonGenerator.writeStringField("courseId", object.courseId);
    }
    jsonGenerator.writeNumberField("endTime", object.endTime);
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
    // Nested objects get their own braces because true is passed for writeStartAndEnd.
    if (object.tasks != null) {
      jsonGenerator.writeFieldName("tasks");
      COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_MYTESTPAPERENTITY_OUTERDATA_COURSETESTPAPER_PAPERRESULTBEAN_TASK__JSONOBJECTMAPPER.serialize(object.tasks, jsonGenerator, true);
    }
    if (object.teacherSay != null) {
      jsonGenerator.writeStringField("teacherSay", object.teacherSay);
    }
    if (object.testId != null) {
      jsonGenerator.writeStringField("testId", object.testId);
    }
    if (object.testpapers != null) {
      jsonGenerator.writeFieldName("testpapers");
      COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_MYTESTPAPERENTITY_OUTERDATA_COURSETESTPAPER_PAPERRESULTBEAN_TESTPAPERBEAN__JSONOBJECTMAPPER.serialize(object.testpapers, jsonGenerator, true);
    }
    if (object.type != null) {
      jsonGenerator.writeStringField("type", object.type);
    }
    jsonGenerator.writeNumberField("usedTime", object.usedTime);
    // When writeStartAndEnd is false, the caller must have opened the object and must close it.
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
