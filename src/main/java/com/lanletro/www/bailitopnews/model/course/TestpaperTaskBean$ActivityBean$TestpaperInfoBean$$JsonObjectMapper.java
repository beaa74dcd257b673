/*
 * Reads and writes the test paper settings nested in an activity: four numeric fields and a string
 * testMode. parse and parseField follow the same loop as the other mappers and convert the numeric
 * fields with Jackson's lenient getValueAs methods. serialize always writes every numeric field
 * but leaves out a null testMode.
 */
package com.lanletro.www.bailitopnews.model.course;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class TestpaperTaskBean$ActivityBean$TestpaperInfoBean$$JsonObjectMapper extends JsonMapper<TestpaperTaskBean.ActivityBean.TestpaperInfoBean> {
  @Override
  public TestpaperTaskBean.ActivityBean.TestpaperInfoBean parse(JsonParser jsonParser) throws IOException {
    TestpaperTaskBean.ActivityBean.TestpaperInfoBean instance = new TestpaperTaskBean.ActivityBean.TestpaperInfoBean();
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
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(TestpaperTaskBean.ActivityBean.TestpaperInfoBean instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("doTimes".equals(fieldName)) {
      // getValueAsInt returns 0 when the token cannot be read as a number, such as JSON null or a
      // non-numeric string, and turns a numeric string like "30" into 30.
      instance.doTimes = jsonParser.getValueAsInt();
    } else if ("limitTime".equals(fieldName)) {
      instance.limitTime = jsonParser.getValueAsInt();
    } else if ("redoInterval".equals(fieldName)) {
      instance.redoInterval = jsonParser.getValueAsInt();
    } else if ("startTime".equals(fieldName)) {
      // startTime is read as a long, so values beyond the int range are kept, unlike the three int
      // fields.
      instance.startTime = jsonParser.getValueAsLong();
    } else if ("testMode".equals(fieldName)) {
      instance.testMode = jsonParser.getValueAsString((String) null);
    }
  }

  @Override
  public void serialize(TestpaperTaskBean.ActivityBean.TestpaperInfoBean object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Primitive fields have no null state, so they are always written; a field that was absent
    // from the parsed JSON is written back out as 0.
    jsonGenerator.writeNumberField("doTimes", object.doTimes);
    jsonGenerator.writeNumberField("limitTime", object.limitTime);
    jsonGenerator.writeNumberField("redoInterval", object.redoInterval);
    jsonGenerator.writeNumberField("startTime", object.startTime);
    if (object.testMode != null) {
      jsonGenerator.writeStringField("testMode", object.testMode);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
