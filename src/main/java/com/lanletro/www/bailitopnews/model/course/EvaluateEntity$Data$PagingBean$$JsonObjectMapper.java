/*
 * Reads and writes EvaluateEntity.Data.PagingBean, whose one recognised key is totalPage. parse
 * enters the object, parseField stores totalPage and every other key is skipped, and serialize
 * writes totalPage alone.
 */
package com.lanletro.www.bailitopnews.model.course;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class EvaluateEntity$Data$PagingBean$$JsonObjectMapper extends JsonMapper<EvaluateEntity.Data.PagingBean> {
  @Override
  public EvaluateEntity.Data.PagingBean parse(JsonParser jsonParser) throws IOException {
    EvaluateEntity.Data.PagingBean instance = new EvaluateEntity.Data.PagingBean();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      // Returns null for a JSON null or a non-object value, which leaves Data.paging null and
      // keeps "paging" out of later output.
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
  public void parseField(EvaluateEntity.Data.PagingBean instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("totalPage".equals(fieldName)) {
      // This is a lenient int read: a quoted "3" becomes 3, and an unconvertible value gives 0.
      instance.totalPage = jsonParser.getValueAsInt();
    }
  }

  @Override
  public void serialize(EvaluateEntity.Data.PagingBean object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Always present in output, as 0 when the input had no totalPage.
    jsonGenerator.writeNumberField("totalPage", object.totalPage);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
