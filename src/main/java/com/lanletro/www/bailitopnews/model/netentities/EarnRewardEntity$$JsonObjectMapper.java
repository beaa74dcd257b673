/*
 * Turns JSON into EarnRewardEntity objects and back under LoganSquare's JsonMapper contract, with
 * Jackson's streaming parser and generator doing the token work. parse checks that it stands on an
 * object, then loops over the keys and passes each one to parseField, which sets msg and status
 * directly and hands the nested "data" value to the Data mapper in DATA_MAPPER. serialize writes
 * the same keys, again delegating the nested object to that mapper.
 */
package com.lanletro.www.bailitopnews.model.netentities;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class EarnRewardEntity$$JsonObjectMapper extends JsonMapper<EarnRewardEntity> {
  /**
   * Looked up once, when the class is initialised, and shared by every parse and serialize call.
   */
  private static final JsonMapper<EarnRewardEntity.Data> DATA_MAPPER = LoganSquare.mapperFor(EarnRewardEntity.Data.class);

  @Override
  public EarnRewardEntity parse(JsonParser jsonReader) throws IOException {
    EarnRewardEntity instance = new EarnRewardEntity();
    if (jsonReader.getCurrentToken() == null) {
      jsonReader.nextToken();
    }
    if (jsonReader.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonReader.skipChildren();
      return null;
    }
    while (jsonReader.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonReader.getCurrentName();
      jsonReader.nextToken();
      parseField(instance, fieldName, jsonReader);
      // Steps over any object or array that a key left unread, such as one under an unknown name;
      // after DATA_MAPPER.parse the parser sits on END_OBJECT, where this does nothing.
      jsonReader.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(EarnRewardEntity instance, String fieldName, JsonParser jsonReader) throws IOException {
    if ("data".equals(fieldName)) {
      instance.data = DATA_MAPPER.parse(jsonReader);
    } else if ("msg".equals(fieldName)) {
      instance.msg = jsonReader.getValueAsString((String) null);
    } else if ("status".equals(fieldName)) {
      instance.status = jsonReader.getValueAsInt();
    }
  }

  @Override
  public void serialize(EarnRewardEntity object, JsonGenerator jsonWriter, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonWriter.writeStartObject();
    }
    if (object.data != null) {
      jsonWriter.writeFieldName("data");
      DATA_MAPPER.serialize(object.data, jsonWriter, true);
    }

    if (object.msg != null) {
      jsonWriter.writeStringField("msg", object.msg);
    }
    // Written even when the input had no status, as 0, because an int field cannot be null.
    jsonWriter.writeNumberField("status", object.status);
    if (writeStartAndEnd) {
      jsonWriter.writeEndObject();
    }
  }
}
