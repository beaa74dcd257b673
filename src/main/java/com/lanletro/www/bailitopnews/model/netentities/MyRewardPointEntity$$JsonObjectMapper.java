/*
 * Maps a JSON object with data, msg and status keys to MyRewardPointEntity and back through
 * Jackson's streaming parser and generator. parse loops over the keys. parseField stores msg and
 * status directly and passes the data value to the RewardData mapper obtained from LoganSquare.
 * serialize writes the fields in the order data, msg, status.
 */
package com.lanletro.www.bailitopnews.model.netentities;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class MyRewardPointEntity$$JsonObjectMapper extends JsonMapper<MyRewardPointEntity> {

  /**
   * Resolved once when this class is initialised and reused by every call.
   */
  private static final JsonMapper<MyRewardPointEntity.RewardData> REWARD_DATA_MAPPER = LoganSquare.mapperFor(MyRewardPointEntity.RewardData.class);

  @Override
  public MyRewardPointEntity parse(JsonParser jsonParser)
      throws IOException {
    MyRewardPointEntity instance = new MyRewardPointEntity();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A top-level value that is not an object, for example JSON null or an array, is skipped and
    // makes parse return null instead of an empty entity.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Steps over an object or array value that parseField ignored, so the next nextToken reaches
      // the following key.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(MyRewardPointEntity instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("data".equals(fieldName)) {
      instance.data = REWARD_DATA_MAPPER.parse(jsonParser);
    } else if ("msg".equals(fieldName)) {
      instance.msg = jsonParser.getValueAsString((String) null);
    } else if ("status".equals(fieldName)) {
      // Yields 0 when the key is missing or the value is not convertible to an int.
      instance.status = jsonParser.getValueAsInt();
    }
  }

  @Override
  public void serialize(MyRewardPointEntity object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }

    // Null data and msg are skipped. status is written even when it was never set, as 0.
    if (object.data != null) {
      jsonGenerator.writeFieldName("data");
      REWARD_DATA_MAPPER.serialize(object.data, jsonGenerator, true);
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
