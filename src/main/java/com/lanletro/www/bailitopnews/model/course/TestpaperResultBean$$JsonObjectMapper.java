/*
 * Converts TestpaperResultBean to and from JSON. parse confirms the value is an object, then reads
 * each key and passes the parser, positioned on its value, to parseField, which matches the key
 * against fourteen names and stores the converted value. serialize writes the same fourteen keys
 * in alphabetical order, always emitting the numeric ones and only the non-null strings.
 */
package com.lanletro.www.bailitopnews.model.course;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class TestpaperResultBean$$JsonObjectMapper extends JsonMapper<TestpaperResultBean> {
  @Override
  public TestpaperResultBean parse(JsonParser jsonParser) throws IOException {
    TestpaperResultBean instance = new TestpaperResultBean();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // JSON null or any other non-object value is skipped and parse returns null, leaving the
    // caller's field null instead of holding an object filled with default values.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips the whole value of an unrecognised key whose value is an object or array; after a
      // scalar value it has no effect.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(TestpaperResultBean instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("beginTime".equals(fieldName)) {
      // beginTime, endTime and usedTime use getValueAsLong, so values above the int range, such as
      // 3000000000, are kept whole; JSON null or non-numeric text gives 0.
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
      instance.limitedTime = jsonParser.getValueAsInt();
    } else if ("paperName".equals(fieldName)) {
      instance.paperName = jsonParser.getValueAsString((String) null);
    } else if ("passedStatus".equals(fieldName)) {
      // passedStatus, rightItemCount, score and status are stored as strings, so the JSON number 8
      // becomes "8" through getValueAsString, and JSON null stays null.
      instance.passedStatus = jsonParser.getValueAsString((String) null);
    } else if ("rightItemCount".equals(fieldName)) {
      instance.rightItemCount = jsonParser.getValueAsString((String) null);
    } else if ("score".equals(fieldName)) {
      instance.score = jsonParser.getValueAsString((String) null);
    } else if ("status".equals(fieldName)) {
      instance.status = jsonParser.getValueAsString((String) null);
    } else if ("teacherSay".equals(fieldName)) {
      instance.teacherSay = jsonParser.getValueAsString((String) null);
    } else if ("testId".equals(fieldName)) {
      instance.testId = jsonParser.getValueAsString((String) null);
    } else if ("usedTime".equals(fieldName)) {
      instance.usedTime = jsonParser.getValueAsLong();
    }
  }

  @Override
  public void serialize(TestpaperResultBean object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }

    // Numeric fields have no null state and are always written, so a key missing on input comes
    // back out as 0.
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

    if (object.teacherSay != null) {
      jsonGenerator.writeStringField("teacherSay", object.teacherSay);
    }

    if (object.testId != null) {
      jsonGenerator.writeStringField("testId", object.testId);
    }

    jsonGenerator.writeNumberField("usedTime", object.usedTime);

    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
