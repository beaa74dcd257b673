/*
 * Converts JSON objects to and from OrderResultEntity under LoganSquare's JsonMapper contract.
 * parse walks one object's fields and hands each to parseField, which fills status, msg and the
 * nested data object through the DataBean mapper. serialize writes them back and leaves out null
 * references.
 */
package com.lanletro.www.bailitopnews.model.course;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class OrderResultEntity$$JsonObjectMapper extends JsonMapper<OrderResultEntity> {
  /**
   * Looked up once at class load and shared by every parse and serialize call for the data field.
   */
  private static final JsonMapper<OrderResultEntity.DataBean> dataBeanMapper = LoganSquare.mapperFor(OrderResultEntity.DataBean.class);

  @Override
  public OrderResultEntity parse(JsonParser jsonParser) throws IOException {
    OrderResultEntity instance = new OrderResultEntity();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any value that is not an object, such as a bare string or JSON null, yields null.
    // skipChildren steps over an array as a whole.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips nested objects or arrays under unknown names. After a known nested field, the nested
      // parse already stands on its END_OBJECT, so this call does nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(OrderResultEntity instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("data".equals(fieldName)) {
      instance.data = dataBeanMapper.parse(jsonParser);
    } else if ("msg".equals(fieldName)) {
      instance.msg = jsonParser.getValueAsString((String) null);
    } else if ("status".equals(fieldName)) {
      instance.status = jsonParser.getValueAsInt();
    }
  }

  @Override
  public void serialize(OrderResultEntity object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.data != null) {
      jsonGenerator.writeFieldName("data");
      dataBeanMapper.serialize(object.data, jsonGenerator, true);
    }
    if (object.msg != null) {
      jsonGenerator.writeStringField("msg", object.msg);
    }
    jsonGenerator.writeNumberField("status", object.status);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
