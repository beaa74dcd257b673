/*
 * Maps the PagingBean of the response, four int fields, to and from JSON. parse opens the object
 * and gives each key to parseField, which converts the value with getValueAsInt. serialize writes
 * all four numbers every time.
 */
package com.lanletro.www.bailitopnews.model.netentities;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class LearningCourseEntity$LearningData$PagingBean$$JsonObjectMapper extends JsonMapper<LearningCourseEntity.LearningData.PagingBean> {

  @Override
  public LearningCourseEntity.LearningData.PagingBean parse(JsonParser jsonParser) throws IOException {
    LearningCourseEntity.LearningData.PagingBean object = new LearningCourseEntity.LearningData.PagingBean();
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
      parseField(object, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return object;
  }

  @Override
  public void parseField(LearningCourseEntity.LearningData.PagingBean object, String fieldName, JsonParser jsonParser) throws IOException {
    if ("page".equals(fieldName)) {
      // Each of these four reads works the same way: "3" or 3 give 3, 2.5 gives 2, and JSON null
      // or non-numeric text give 0. A repeated key overwrites the earlier value.
      object.page = jsonParser.getValueAsInt();
    } else  if ("pageNum".equals(fieldName)) {
      object.pageNum = jsonParser.getValueAsInt();
    } else  if ("total".equals(fieldName)) {
      object.total = jsonParser.getValueAsInt();
    } else  if ("totalPage".equals(fieldName)) {
      object.totalPage = jsonParser.getValueAsInt();
    }
  }

  @Override
  public void serialize(LearningCourseEntity.LearningData.PagingBean object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Written unconditionally, so keys missing from the parsed JSON appear here as 0 and a round
    // trip cannot tell missing from zero.
    jsonGenerator.writeNumberField("page", object.page);
    jsonGenerator.writeNumberField("pageNum", object.pageNum);
    jsonGenerator.writeNumberField("total", object.total);
    jsonGenerator.writeNumberField("totalPage", object.totalPage);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
