/*
 * Converts the data object of CreateOrderEntity to and from JSON. All four fields are strings.
 * parseField copies id, orderSn, sn and status and ignores other names, and serialize writes only
 * the fields that are not null.
 */
package com.lanletro.www.bailitopnews.model.netentities;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class CreateOrderEntity$DataBean$$JsonObjectMapper extends JsonMapper<CreateOrderEntity.DataBean> {

  @Override
  public CreateOrderEntity.DataBean parse(JsonParser jsonParser) throws IOException {
    // A fresh instance means any field missing from the JSON stays null.
    CreateOrderEntity.DataBean instance = new CreateOrderEntity.DataBean();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // When the data value is null or not an object, the outer entity's data field becomes null.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips the whole value of an unrecognised field that holds an object or array. For scalar
      // values it does nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(CreateOrderEntity.DataBean instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("id".equals(fieldName)) {
      instance.id = jsonParser.getValueAsString((String) null);
    } else if ("orderSn".equals(fieldName)) {
      instance.orderSn = jsonParser.getValueAsString((String) null);
    } else if ("sn".equals(fieldName)) {
      instance.sn = jsonParser.getValueAsString((String) null);
    } else if ("status".equals(fieldName)) {
      // status is a string here, unlike the int status of the outer entity, so a numeric 2 is
      // stored as "2".
      instance.status = jsonParser.getValueAsString((String) null);
    }
  }

  @Override
  public void serialize(CreateOrderEntity.DataBean object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }

    if (object.id != null) {
      jsonGenerator.writeStringField("id", object.id);
    }

    if (object.orderSn != null) {
      jsonGenerator.writeStringField("orderSn", object.orderSn);
    }

    if (object.sn != null) {
      jsonGenerator.writeStringField("sn", object.sn);
    }

    if (object.status != null) {
      jsonGenerator.writeStringField("status", object.status);
    }

    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
