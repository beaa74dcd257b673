/*
 * Maps a JSON order record to OrderEntity and back, treating all seven fields as strings. parse
 * checks that it has an object, then feeds each key and its value to parseField, which matches the
 * key against the seven names and stores the value's text. serialize writes the non-null fields in
 * alphabetical key order, which differs from the order in which the class declares them.
 */
package com.lanletro.www.bailitopnews.model.netentities;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class OrderEntity$$JsonObjectMapper extends JsonMapper<OrderEntity> {

  @Override
  public OrderEntity parse(JsonParser jsonParser) throws IOException {
    OrderEntity instance = new OrderEntity();
    // Stepping onto the first token is needed only when this mapper starts a fresh document;
    // inside a list the parser is already on the element.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // JSON null or an array yields null rather than an empty order.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // An object or array under an unrecognised key is skipped in one step, so the loop next sees
      // the following key.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(OrderEntity instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("order_date".equals(fieldName)) {
      // getValueAsString turns any scalar into text, so a price sent as 12.5 is stored as "12.5";
      // JSON null gives null.
      instance.order_date = jsonParser.getValueAsString((String)null);
    } else if ("order_img".equals(fieldName)) {
      instance.order_img = jsonParser.getValueAsString((String)null);
    } else if ("order_name".equals(fieldName)) {
      instance.order_name = jsonParser.getValueAsString((String)null);
    } else if ("order_num".equals(fieldName)) {
      instance.order_num = jsonParser.getValueAsString((String)null);
    } else if ("order_pay_style".equals(fieldName)) {
      instance.order_pay_style = jsonParser.getValueAsString((String)null);
    } else if ("order_price".equals(fieldName)) {
      instance.order_price = jsonParser.getValueAsString((String)null);
    } else if ("order_type".equals(fieldName)) {
      instance.order_type = jsonParser.getValueAsString((String)null);
    }
  }

  @Override
  public void serialize(OrderEntity instance, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Each field is written only when it is non-null, so parsing and then serializing a record
    // keeps missing keys missing.
    if (instance.order_date != null) {
      jsonGenerator.writeStringField("order_date", instance.order_date);
    }
    if (instance.order_img != null) {
      jsonGenerator.writeStringField("order_img", instance.order_img);
    }
    if (instance.order_name != null) {
      jsonGenerator.writeStringField("order_name", instance.order_name);
    }
    if (instance.order_num != null) {
      jsonGenerator.writeStringField("order_num", instance.order_num);
    }
    if (instance.order_pay_style != null) {
      jsonGenerator.writeStringField("order_pay_style", instance.order_pay_style);
    }
    if (instance.order_price != null) {
      jsonGenerator.writeStringField("order_price", instance.order_price);
    }
    if (instance.order_type != null) {
      jsonGenerator.writeStringField("order_type", instance.order_type);
    }
    // Closes the object only if this call opened it, matching the writeStartObject above.
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
