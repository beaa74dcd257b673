/*
 * Converts one entry of the accounts list, a balance and a nickname kept as text, between JSON and
 * RewardRankingEntity.Data.RankingUser. parse walks the object's keys and lets parseField assign
 * the two it knows. Other keys are skipped. serialize writes only the non-null fields.
 */
package com.lanletro.www.bailitopnews.model.netentities;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class RewardRankingEntity$Data$RankingUser$$JsonObjectMapper extends JsonMapper<RewardRankingEntity.Data.RankingUser> {
  @Override
  public RewardRankingEntity.Data.RankingUser parse(JsonParser jsonParser) throws IOException {
    RewardRankingEntity.Data.RankingUser instance = new RewardRankingEntity.Data.RankingUser();
    // Inside the accounts array the Data mapper has already advanced onto the element, so this
    // step only runs for a standalone parse.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A null or scalar array element ends up here and gives null, which the caller still adds to
    // its list.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Keeps the loop aligned when an unknown key holds an object or array.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(RewardRankingEntity.Data.RankingUser instance, String fieldName,
      JsonParser jsonParser) throws IOException {
    if ("balance".equals(fieldName)) {
      // A numeric balance such as 30 is kept as the text "30". JSON null leaves the field null.
      instance.balance = jsonParser.getValueAsString((String) null);
    } else if ("nickname".equals(fieldName)) {
      instance.nickname = jsonParser.getValueAsString((String) null);
    }
  }

  @Override
  public void serialize(RewardRankingEntity.Data.RankingUser object, JsonGenerator jsonGenerator,
      boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Each field is written only when non-null, so an empty RankingUser serializes as {}.
    if (object.balance != null) {
      jsonGenerator.writeStringField("balance", object.balance);
    }
    if (object.nickname != null) {
      jsonGenerator.writeStringField("nickname", object.nickname);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
