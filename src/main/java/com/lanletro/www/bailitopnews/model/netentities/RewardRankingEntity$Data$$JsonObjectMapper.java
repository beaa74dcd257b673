package com.lanletro.www.bailitopnews.model.netentities;

import com.a.a.b_2;
import com.a.a.c_2;
import com.b.a.a.d_2;
import com.b.a.a.g;
import com.b.a.a.j;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class RewardRankingEntity$Data$$JsonObjectMapper extends b_2<RewardRankingEntity.Data> {
  /**
   * Both nested mappers are obtained once at class load and shared across calls.
   */
  private static final b_2<RewardRankingEntity.Data.MyRank> COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_NETENTITIES_REWARDRANKINGENTITY_DATA_MYRANK__JSONOBJECTMAPPER = c_2.c(RewardRankingEntity.Data.MyRank.class);

  private static final b_2<RewardRankingEntity.Data.RankingUser> COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_NETENTITIES_REWARDRANKINGENTITY_DATA_RANKINGUSER__JSONOBJECTMAPPER = c_2.c(RewardRankingEntity.Data.RankingUser.class);

  @Override
  public RewardRankingEntity.Data parse(g jsonParser) throws IOException {
    RewardRankingEntity.Data instance = new RewardRankingEntity.Data();
    if (jsonParser.c() == null) {
      jsonParser.a();
    }
    if (jsonParser.c() != j.START_OBJECT) {
      jsonParser.b();
      return null;
    }
    while (jsonParser.a() != j.END_OBJECT) {
      String fieldName = jsonParser.d();
      jsonParser.a();
      parseField(instance, fieldName, jsonParser);
      jsonParser.b();
    }
    return instance;
  }

  @Override
  public void parseField(RewardRankingEntity.Data instance, String fieldName, g jsonParser)
      throws IOException {
    if ("accounts".equals(fieldName)) {
      // Anything other than an array, such as a JSON null, leaves accounts null rather than empty.
      // An empty array gives an empty list.
      if (jsonParser.c() == j.START_ARRAY) {
        List<RewardRankingEntity.Data.RankingUser> collection1;
        collection1 = new ArrayList<RewardRankingEntity.Data.RankingUser>();
        while (jsonParser.a() != j.END_ARRAY) {
          RewardRankingEntity.Data.RankingUser collection1Item;
          // A non-object element parses to null and is still added, so the list may hold null
          // entries.
          collection1Item = COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_NETENTITIES_REWARDRANKINGENTITY_DATA_RANKINGUSER__JSONOBJECTMAPPER.parse(jsonParser);
          collection1.add(collection1Item);
        }
        instance.accounts = collection1;
      } else {
        instance.accounts = null;
      }
    } else if ("myRank".equals(fieldName)) {
      // myRank is null when the value is not an object.
      instance.myRank = COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_NETENTITIES_REWARDRANKINGENTITY_DATA_MYRANK__JSONOBJECTMAPPER.parse(jsonParser);
    }
  }

  @Override
  public void serialize(RewardRankingEntity.Data object, d_2 jsonGenerator,
      boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.c();
    }
    List<RewardRankingEntity.Data.RankingUser> lslocalaccounts = object.accounts;
    // A null list omits the key, while an empty list writes an empty array.
    if (lslocalaccounts != null) {
      jsonGenerator.a("accounts");
      jsonGenerator.a();
      for (RewardRankingEntity.Data.RankingUser element : lslocalaccounts) {
        // Null entries are skipped, so a round trip can shrink the list: two parsed entries, one
        // of them null, serialize back as one.
        if (element != null) {
          COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_NETENTITIES_REWARDRANKINGENTITY_DATA_RANKINGUSER__JSONOBJECTMAPPER.serialize(element, jsonGenerator, true);
        }
      }
      jsonGenerator.b();
    }
    if (object.myRank != null) {
      jsonGenerator.a("myRank");
      COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_NETENTITIES_REWARDRANKINGENTITY_DATA_MYRANK__JSONOBJECTMAPPER.serialize(object.myRank, jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.d();
    }
  }
}
