/*
 * Reads and writes the paging object inside OuterData, which carries only totalPage; any other key
 * in the input is ignored.
 */
package com.lanletro.www.bailitopnews.model.course;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class MyTestPaperEntity$OuterData$PagingBean$$JsonObjectMapper extends JsonMapper<MyTestPaperEntity.OuterData.PagingBean> {
  @Override
  public MyTestPaperEntity.OuterData.PagingBean parse(JsonParser jsonParser) throws IOException {
    MyTestPaperEntity.OuterData.PagingBean instance = new MyTestPaperEntity.OuterData.PagingBean();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      // A JSON null or other non-object under paging leaves OuterData.paging null.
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
  public void parseField(MyTestPaperEntity.OuterData.PagingBean instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("totalPage".equals(fieldName)) {
      // getValueAsInt accepts a number or numeric text such as "3", and gives 0 for null or for
      // text that is not a number.
      instance.totalPage = jsonParser.getValueAsInt();
    }
  }

  @Override
  public void serialize(MyTestPaperEntity.OuterData.PagingBean object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Always written, so a paging object that never saw totalPage serializes it as 0.
    jsonGenerator.writeNumberField("totalPage", object.totalPage);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
