/*
 * Converts the ranking payload between JSON and RewardRankingEntity.Data. The payload holds a list
 * of users under "accounts" and the caller's own entry under "myRank". parse loops over the
 * object's keys and passes each one to parseField. parseField builds the list element by element
 * with the RankingUser mapper and hands myRank to the MyRank mapper. serialize writes both back
 * through the same two cached mappers.
 */
package com.lanletro.www.bailitopnews.model.netentities;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class RewardRankingEntity$Data$$JsonObjectMapper extends JsonMapper<RewardRankingEntity.Data> {
  /**
   * Resolved once and shared by parse and serialize for every myRank value.
   */
  private static final JsonMapper<RewardRankingEntity.Data.MyRank> COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_NETENTITIES_REWARDRANKINGENTITY_DATA_MYRANK__JSONOBJECTMAPPER = LoganSquare.mapperFor(RewardRankingEntity.Data.MyRank.class);

  /**
   * Resolved once and used for each element of accounts in both directions.
   */
  private static final JsonMapper<RewardRankingEntity.Data.RankingUser> COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_NETENTITIES_REWARDRANKINGENTITY_DATA_RANKINGUSER__JSONOBJECTMAPPER = LoganSquare.mapperFor(RewardRankingEntity.Data.RankingUser.class);

  @Override
  public RewardRankingEntity.Data parse(JsonParser jsonParser) throws IOException {
    RewardRankingEntity.Data instance = new RewardRankingEntity.Data();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Each pass reads a key, steps onto its value, fills the field, then skips any value left
    // unread. The loop ends at the object's END_OBJECT.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(RewardRankingEntity.Data instance, String fieldName, JsonParser jsonParser)
      throws IOException {
    if ("accounts".equals(fieldName)) {
      // Only a JSON array builds a list, and [] gives an empty list. null or any other value sets
      // accounts to null, not to an empty list.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        List<RewardRankingEntity.Data.RankingUser> collection1;
        collection1 = new ArrayList<RewardRankingEntity.Data.RankingUser>();
        // Each nextToken moves onto the next element. The RankingUser mapper consumes an object up
        // to its END_OBJECT, so the loop stops at the array's closing bracket. A null or
        // non-object element makes that mapper return null, and the null is still added to the
        // list.
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          RewardRankingEntity.Data.RankingUser collection1Item;
          collection1Item = COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_NETENTITIES_REWARDRANKINGENTITY_DATA_RANKINGUSER__JSONOBJECTMAPPER.parse(jsonParser);
          collection1.add(collection1Item);
        }
        instance.accounts = collection1;
      } else {
        instance.accounts = null;
      }
    } else if ("myRank".equals(fieldName)) {
      instance.myRank = COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_NETENTITIES_REWARDRANKINGENTITY_DATA_MYRANK__JSONOBJECTMAPPER.parse(jsonParser);
    }
  }

  @Override
  public void serialize(RewardRankingEntity.Data object, JsonGenerator jsonGenerator,
      boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Null entries are skipped when writing. A list parsed from [{...}, null] is therefore written
    // back as a one-element array.
    List<RewardRankingEntity.Data.RankingUser> lslocalaccounts = object.accounts;
    if (lslocalaccounts != null) {
      jsonGenerator.writeFieldName("accounts");
      jsonGenerator.writeStartArray();
      for (RewardRankingEntity.Data.RankingUser element : lslocalaccounts) {
        if (element != null) {
          COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_NETENTITIES_REWARDRANKINGENTITY_DATA_RANKINGUSER__JSONOBJECTMAPPER.serialize(element, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    // A null myRank is left out entirely, not written as JSON null.
    if (object.myRank != null) {
      jsonGenerator.writeFieldName("myRank");
      COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_NETENTITIES_REWARDRANKINGENTITY_DATA_MYRANK__JSONOBJECTMAPPER.serialize(object.myRank, jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
