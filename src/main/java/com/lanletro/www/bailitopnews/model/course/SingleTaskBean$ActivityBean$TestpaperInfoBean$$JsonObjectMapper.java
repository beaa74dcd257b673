/*
 * Maps the test paper settings nested in an activity. parse and parseField follow the same object
 * walk as the other task mappers, reading four numbers and one test mode string. serialize always
 * writes the four numeric fields, because they are primitives with no null state, and writes
 * testMode only when it is set.
 */
package com.lanletro.www.bailitopnews.model.course;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class SingleTaskBean$ActivityBean$TestpaperInfoBean$$JsonObjectMapper extends JsonMapper<SingleTaskBean.ActivityBean.TestpaperInfoBean> {
  @Override
  public SingleTaskBean.ActivityBean.TestpaperInfoBean parse(JsonParser jsonParser_) throws IOException {
    final SingleTaskBean.ActivityBean.TestpaperInfoBean instance = new SingleTaskBean.ActivityBean.TestpaperInfoBean();

    if (jsonParser_.getCurrentToken() == null) jsonParser_.nextToken();

    if (jsonParser_.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser_.skipChildren();
      return null;
    }

    while (jsonParser_.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser_.getCurrentName();
      jsonParser_.nextToken();

      parseField(instance, fieldName, jsonParser_);
      jsonParser_.skipChildren();
    }

    return instance;
  }

  @Override
  public void parseField(SingleTaskBean.ActivityBean.TestpaperInfoBean instance, String fieldName, JsonParser jsonParser_) throws IOException {
    if ("doTimes".equals(fieldName)) {
      // getValueAsInt returns 0 for JSON null or for text it cannot convert, so after parsing, 0
      // and an absent value look the same.
      instance.doTimes = jsonParser_.getValueAsInt();
    } else if ("limitTime".equals(fieldName)) {
      instance.limitTime = jsonParser_.getValueAsInt();
    } else if ("redoInterval".equals(fieldName)) {
      instance.redoInterval = jsonParser_.getValueAsInt();
    } else if ("startTime".equals(fieldName)) {
      // Unlike the task's boxed startTime, this field is a primitive long, so a JSON null here
      // becomes 0 instead of null.
      instance.startTime = jsonParser_.getValueAsLong();
    } else if ("testMode".equals(fieldName)) {
      instance.testMode = jsonParser_.getValueAsString(null);
    }
  }

  @Override
  public void serialize(SingleTaskBean.ActivityBean.TestpaperInfoBean instance, JsonGenerator jsonGenerator_, boolean writeStartAndEnd_) throws IOException {
    if (writeStartAndEnd_) jsonGenerator_.writeStartObject();

      // Written even when never set, so a bean parsed from an object without these keys serializes
      // them as 0.
      jsonGenerator_.writeNumberField("doTimes", instance.doTimes);

      jsonGenerator_.writeNumberField("limitTime", instance.limitTime);

      jsonGenerator_.writeNumberField("redoInterval", instance.redoInterval);

      jsonGenerator_.writeNumberField("startTime", instance.startTime);

    if (instance.testMode != null) {
      jsonGenerator_.writeStringField("testMode", instance.testMode);
    }

    if (writeStartAndEnd_) jsonGenerator_.writeEndObject();
  }
}
