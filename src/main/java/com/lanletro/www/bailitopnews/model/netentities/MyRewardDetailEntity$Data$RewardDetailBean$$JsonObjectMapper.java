/*
 * Converts one reward entry between JSON and RewardDetailBean, handling amount, createdTime, type,
 * way and wayName. parse drives the key loop and parseField assigns the values it matches.
 * serialize writes them back, always including createdTime but the string fields only when they
 * are non-null. The bean's asHeader field is neither read nor written here, so it stays false
 * after parsing and never appears in output.
 */
package com.lanletro.www.bailitopnews.model.netentities;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class MyRewardDetailEntity$Data$RewardDetailBean$$JsonObjectMapper extends JsonMapper<MyRewardDetailEntity.Data.RewardDetailBean> {

  @Override
  public MyRewardDetailEntity.Data.RewardDetailBean parse(JsonParser jsonParser)
      throws IOException {
    MyRewardDetailEntity.Data.RewardDetailBean instance = new MyRewardDetailEntity.Data.RewardDetailBean();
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
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(MyRewardDetailEntity.Data.RewardDetailBean instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("amount".equals(fieldName)) {
      // amount is kept as text, so a JSON number like 12.5 becomes the string "12.5" and no
      // numeric conversion happens here.
      instance.amount = jsonParser.getValueAsString((String) null);
    } else if ("createdTime".equals(fieldName)) {
      // Read as a long. A numeric string such as "1500" gives 1500, and a null or unconvertible
      // value gives 0.
      instance.createdTime = jsonParser.getValueAsLong();
    } else if ("type".equals(fieldName)) {
      instance.type = jsonParser.getValueAsString((String) null);
    } else if ("way".equals(fieldName)) {
      instance.way = jsonParser.getValueAsString((String) null);
    } else if ("wayName".equals(fieldName)) {
      instance.wayName = jsonParser.getValueAsString((String) null);
    }
  }

  @Override
  public void serialize(MyRewardDetailEntity.Data.RewardDetailBean object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }

    // Null strings are left out entirely instead of being written as JSON null.
    if (object.amount != null) {
      jsonGenerator.writeStringField("amount", object.amount);
    }
    // Written unconditionally, so an entry whose input had no createdTime comes back out with 0.
    jsonGenerator.writeNumberField("createdTime", object.createdTime);
    if (object.type != null) {
      jsonGenerator.writeStringField("type", object.type);
    }
    if (object.way != null) {
      jsonGenerator.writeStringField("way", object.way);
    }
    if (object.wayName != null) {
      jsonGenerator.writeStringField("wayName", object.wayName);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
