/*
 * Converts CreateOrderEntity to and from JSON. parse reads the fields in any order through
 * parseField, which hands data to the DataBean mapper and reads msg and status directly. serialize
 * writes data, msg and status, leaving out data and msg when they are null.
 */
package com.lanletro.www.bailitopnews.model.netentities;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class CreateOrderEntity$$JsonObjectMapper extends JsonMapper<CreateOrderEntity> {

  /**
   * Fetched once at class load. Every data value is read and written through it.
   */
  private static final JsonMapper<CreateOrderEntity.DataBean> DATA_BEAN_MAPPER = LoganSquare.mapperFor(CreateOrderEntity.DataBean.class);

  @Override
  public CreateOrderEntity parse(JsonParser jsonParser) throws IOException {
    CreateOrderEntity instance = new CreateOrderEntity();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Returns null, not an empty entity, when the input is not a JSON object, for example a bare
    // null or a string.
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
  public void parseField(CreateOrderEntity instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("data".equals(fieldName)) {
      instance.data = DATA_BEAN_MAPPER.parse(jsonParser);
    } else if ("msg".equals(fieldName)) {
      instance.msg = jsonParser.getValueAsString((String) null);
    } else if ("status".equals(fieldName)) {
      // status is read as an int: "1" gives 1, and text that is not a number gives 0.
      instance.status = jsonParser.getValueAsInt();
    }
  }

  @Override
  public void serialize(CreateOrderEntity object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }

    if (object.data != null) {
      jsonGenerator.writeFieldName("data");
      DATA_BEAN_MAPPER.serialize(object.data, jsonGenerator, true);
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
