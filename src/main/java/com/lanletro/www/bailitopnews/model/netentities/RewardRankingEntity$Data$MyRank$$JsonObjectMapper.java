/*
 * Converts the caller's own ranking entry, a balance and a rank both kept as text, between JSON
 * and RewardRankingEntity.Data.MyRank. parse drives the key loop, and parseField assigns the two
 * known keys. serialize writes back whichever of the two are non-null.
 */
package com.lanletro.www.bailitopnews.model.netentities;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class RewardRankingEntity$Data$MyRank$$JsonObjectMapper extends JsonMapper<RewardRankingEntity.Data.MyRank> {
  @Override
  public RewardRankingEntity.Data.MyRank parse(JsonParser jsonParser) throws IOException {
    RewardRankingEntity.Data.MyRank instance = new RewardRankingEntity.Data.MyRank();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A non-object value, such as JSON null, is skipped and gives null, which the Data mapper
    // stores as a null myRank.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips the body of an unknown key's nested value. After a handled scalar it does nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(RewardRankingEntity.Data.MyRank instance, String fieldName,
      JsonParser jsonParser) throws IOException {
    if ("balance".equals(fieldName)) {
      // Scalars are turned into text, so a number 12.5 is stored as "12.5". JSON null, or an
      // object or array, leaves the field null.
      instance.balance = jsonParser.getValueAsString((String) null);
    } else if ("rank".equals(fieldName)) {
      instance.rank = jsonParser.getValueAsString((String) null);
    }
  }

  @Override
  public void serialize(RewardRankingEntity.Data.MyRank object, JsonGenerator jsonGenerator,
      boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Null fields are left out rather than written as JSON null. Parsing the output therefore
    // restores them as null.
    if (object.balance != null) {
      jsonGenerator.writeStringField("balance", object.balance);
    }
    if (object.rank != null) {
      jsonGenerator.writeStringField("rank", object.rank);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
