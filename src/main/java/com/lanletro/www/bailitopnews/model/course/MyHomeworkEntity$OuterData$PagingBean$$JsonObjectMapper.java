/*
 * Maps PagingBean, which holds only the totalPage count. parse reads the object's keys through
 * parseField, and serialize writes totalPage back.
 */
package com.lanletro.www.bailitopnews.model.course;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class MyHomeworkEntity$OuterData$PagingBean$$JsonObjectMapper extends JsonMapper<com.lanletro.www.bailitopnews.model.course.MyHomeworkEntity.OuterData.PagingBean> {

  @Override
  public com.lanletro.www.bailitopnews.model.course.MyHomeworkEntity.OuterData.PagingBean parse(JsonParser jsonParser) throws IOException {
    com.lanletro.www.bailitopnews.model.course.MyHomeworkEntity.OuterData.PagingBean instance = new com.lanletro.www.bailitopnews.model.course.MyHomeworkEntity.OuterData.PagingBean();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any non-object paging value yields null, which leaves the caller's paging field null.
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
  public void parseField(com.lanletro.www.bailitopnews.model.course.MyHomeworkEntity.OuterData.PagingBean instance, String fieldName, JsonParser jsonParser) throws IOException {
    // getValueAsInt accepts a number or a numeric string, so "5" gives 5. A JSON null, non-numeric
    // text or a nested value leaves 0, and a missing key also leaves 0.
    if ("totalPage".equals(fieldName)) {
      instance.totalPage = jsonParser.getValueAsInt();
    }
  }

  @Override
  public void serialize(com.lanletro.www.bailitopnews.model.course.MyHomeworkEntity.OuterData.PagingBean object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Always written, so a missing paging count comes back out as "totalPage":0 and cannot be told
    // apart from a real zero.
    jsonGenerator.writeNumberField("totalPage", object.totalPage);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
