/*
 * Reads and writes the JSON form of EnsurePayResult through LoganSquare's JsonMapper contract over
 * a Jackson streaming parser and generator. parse walks one object key by key and hands each value
 * to parseField, which fills message and status itself and passes the nested "data" object to the
 * DataBean mapper. serialize writes the same keys back in that order.
 */
package com.lanletro.www.bailitopnews.model.course;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class EnsurePayResult$$JsonObjectMapper extends JsonMapper<EnsurePayResult> {
  /**
   * Fetched once when the class loads, and shared by both parsing and writing of every "data"
   * value.
   */
  private static final JsonMapper<EnsurePayResult.DataBean> DATA_BEAN_MAPPER = LoganSquare.mapperFor(EnsurePayResult.DataBean.class);

  @Override
  public EnsurePayResult parse(JsonParser jsonParser) throws IOException {
    EnsurePayResult instance = new EnsurePayResult();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A JSON null, scalar or array here yields null instead of an empty instance, and skipChildren
    // steps over an array.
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
  public void parseField(EnsurePayResult instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("data".equals(fieldName)) {
      instance.data = DATA_BEAN_MAPPER.parse(jsonParser);
    } else if ("message".equals(fieldName)) {
      instance.message = jsonParser.getValueAsString((String) null);
    } else if ("status".equals(fieldName)) {
      instance.status = jsonParser.getValueAsInt();
    }
  }

  @Override
  public void serialize(EnsurePayResult object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.data != null) {
      jsonGenerator.writeFieldName("data");
      DATA_BEAN_MAPPER.serialize(object.data, jsonGenerator, true);
    }

    if (object.message != null) {
      jsonGenerator.writeStringField("message", object.message);
    }

    // Written even when absent from the input, as 0, because an int field cannot be null.
    jsonGenerator.writeNumberField("status", object.status);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
