/*
 * Reads and writes the discount object nested in DataBean. deductAmount is the one numeric field,
 * narrowed from double to float, and the three others are strings. serialize always writes
 * deductAmount and writes id, name and type only when non-null.
 */
package com.lanletro.www.bailitopnews.model.netentities;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class EnsureOrderEntity$DataBean$DiscountBean$$JsonObjectMapper extends JsonMapper<EnsureOrderEntity.DataBean.DiscountBean> {

  @Override
  public EnsureOrderEntity.DataBean.DiscountBean parse(JsonParser jsonParser) throws IOException {
    EnsureOrderEntity.DataBean.DiscountBean instance = new EnsureOrderEntity.DataBean.DiscountBean();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      // A discount of null or any non-object value is returned as null, so DataBean.discount stays
      // null and the key is dropped when written out.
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
  public void parseField(EnsureOrderEntity.DataBean.DiscountBean instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("deductAmount".equals(fieldName)) {
      // A missing or null deductAmount leaves 0.0, and a quoted number such as "3.5" is converted
      // to 3.5 by getValueAsDouble.
      instance.deductAmount = (float) jsonParser.getValueAsDouble();
    }
    else if ("id".equals(fieldName)) {
      instance.id = jsonParser.getValueAsString((String) null);
    }
    else if ("name".equals(fieldName)) {
      instance.name = jsonParser.getValueAsString((String) null);
    }
    else if ("type".equals(fieldName)) {
      instance.type = jsonParser.getValueAsString((String) null);
    }
  }

  @Override
  public void serialize(EnsureOrderEntity.DataBean.DiscountBean object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Written on every call, so output always has deductAmount, with "deductAmount":0.0 when it
    // was absent from the input.
    jsonGenerator.writeNumberField("deductAmount", object.deductAmount);
    if (object.id != null) {
      jsonGenerator.writeStringField("id", object.id);
    }
    if (object.name != null) {
      jsonGenerator.writeStringField("name", object.name);
    }
    if (object.type != null) {
      jsonGenerator.writeStringField("type", object.type);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
