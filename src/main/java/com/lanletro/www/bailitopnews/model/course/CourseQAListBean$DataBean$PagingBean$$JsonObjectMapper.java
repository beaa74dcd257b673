/*
 * Converts CourseQAListBean.DataBean.PagingBean, a set of four int counters, to and from JSON.
 * parse walks the object's fields and parseField reads each known counter as an int. serialize
 * always writes all four, because ints have no null.
 */
package com.lanletro.www.bailitopnews.model.course;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class CourseQAListBean$DataBean$PagingBean$$JsonObjectMapper extends JsonMapper<CourseQAListBean.DataBean.PagingBean> {

  @Override
  public CourseQAListBean.DataBean.PagingBean parse(JsonParser jsonParser) throws IOException {
    CourseQAListBean.DataBean.PagingBean instance = new CourseQAListBean.DataBean.PagingBean();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      // A null or non-object "paging" value leaves the DataBean's paging field null.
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
  public void parseField(CourseQAListBean.DataBean.PagingBean instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("page".equals(fieldName)) {
      // Numeric strings are parsed, so "3" gives 3. null or text gives 0, and a fractional number
      // such as 2.9 is truncated to 2.
      instance.page = jsonParser.getValueAsInt();
    } else if ("pageNum".equals(fieldName)) {
      instance.pageNum = jsonParser.getValueAsInt();
    } else if ("total".equals(fieldName)) {
      instance.total = jsonParser.getValueAsInt();
    } else if ("totalPage".equals(fieldName)) {
      instance.totalPage = jsonParser.getValueAsInt();
    }
  }

  @Override
  public void serialize(CourseQAListBean.DataBean.PagingBean object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // All four counters are written every time, so a field missing on input comes back as 0.
    jsonGenerator.writeNumberField("page", object.page);
    jsonGenerator.writeNumberField("pageNum", object.pageNum);
    jsonGenerator.writeNumberField("total", object.total);
    jsonGenerator.writeNumberField("totalPage", object.totalPage);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
