/*
 * Converts the RewardData object, which has three string fields (balance, title and userId),
 * between JSON and MyRewardPointEntity.RewardData. parse advances to the object if needed. For
 * each key it steps onto the value, lets parseField store any of the three it recognises, and
 * skips the value of any other key. serialize writes back only the non-null fields, so a
 * RewardData with every field null becomes {} when writeStartAndEnd is true.
 */
package com.lanletro.www.bailitopnews.model.netentities;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class MyRewardPointEntity$RewardData$$JsonObjectMapper extends JsonMapper<MyRewardPointEntity.RewardData> {

  @Override
  public MyRewardPointEntity.RewardData parse(JsonParser jsonParser)
      throws IOException {
    MyRewardPointEntity.RewardData instance = new MyRewardPointEntity.RewardData();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Non-object input returns null, so a data key holding null, a string or an array ends up as a
    // null RewardData.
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
  public void parseField(MyRewardPointEntity.RewardData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("balance".equals(fieldName)) {
      // balance is stored as text even when the JSON holds a number, so 30 becomes "30".
      instance.balance = jsonParser.getValueAsString((String) null);
    } else if ("title".equals(fieldName)) {
      instance.title = jsonParser.getValueAsString((String) null);
    } else if ("userId".equals(fieldName)) {
      // A numeric id such as 1024 is kept as the string "1024".
      instance.userId = jsonParser.getValueAsString((String) null);
    }
  }

  @Override
  public void serialize(MyRewardPointEntity.RewardData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }

    if (object.balance != null) {
      jsonGenerator.writeStringField("balance", object.balance);
    }

    if (object.title != null) {
      jsonGenerator.writeStringField("title", object.title);
    }

    if (object.userId != null) {
      jsonGenerator.writeStringField("userId", object.userId);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
