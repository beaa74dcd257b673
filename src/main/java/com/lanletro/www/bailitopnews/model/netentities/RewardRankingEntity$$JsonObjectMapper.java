/*
 * Converts the top-level ranking response between JSON and RewardRankingEntity using Jackson's
 * streaming parser and generator. parse walks one JSON object key by key and hands each value to
 * parseField. parseField sets msg and status directly and passes the nested data object to the
 * Data mapper. serialize writes the same keys back.
 */
package com.lanletro.www.bailitopnews.model.netentities;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class RewardRankingEntity$$JsonObjectMapper extends JsonMapper<RewardRankingEntity> {
  /**
   * Looked up once through LoganSquare.mapperFor and reused for every data value, in both parsing
   * and serializing.
   */
  private static final JsonMapper<RewardRankingEntity.Data> COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_NETENTITIES_REWARDRANKINGENTITY_DATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(RewardRankingEntity.Data.class);

  @Override
  public RewardRankingEntity parse(JsonParser jsonParser) throws IOException {
    RewardRankingEntity instance = new RewardRankingEntity();
    // A fresh parser has no current token yet, so it is advanced once. A parser already placed on
    // a value by an enclosing mapper is left where it is.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any value other than an object, such as JSON null, is skipped and gives null.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // For an unknown key holding an object or array, this skips to its end so the next nextToken
      // lands on a key. After a handled field it does nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(RewardRankingEntity instance, String fieldName, JsonParser jsonParser)
      throws IOException {
    if ("data".equals(fieldName)) {
      instance.data = COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_NETENTITIES_REWARDRANKINGENTITY_DATA__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("msg".equals(fieldName)) {
      instance.msg = jsonParser.getValueAsString((String) null);
    } else if ("status".equals(fieldName)) {
      // A numeric string such as "200" becomes 200. JSON null or a value that can't be converted
      // gives 0.
      instance.status = jsonParser.getValueAsInt();
    }
  }

  @Override
  public void serialize(RewardRankingEntity object, JsonGenerator jsonGenerator,
      boolean writeStartAndEnd) throws IOException {
    // When false, the caller has already opened the object, and only the fields are written into
    // it.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.data != null) {
      jsonGenerator.writeFieldName("data");
      COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_NETENTITIES_REWARDRANKINGENTITY_DATA__JSONOBJECTMAPPER.serialize(object.data, jsonGenerator, true);
    }
    if (object.msg != null) {
      jsonGenerator.writeStringField("msg", object.msg);
    }
    // Unlike msg and data, status is always written, so an unset status comes out as "status":0.
    jsonGenerator.writeNumberField("status", object.status);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
