package com.lanletro.www.bailitopnews.model.netentities;

import com.a.a.b_2;
import com.b.a.a.d_2;
import com.b.a.a.g;
import com.b.a.a.j;

import java.io.IOException;

/**
 * Maps the myRank object. Only balance and rank are read, and other keys are ignored.
 */
public final class RewardRankingEntity$Data$MyRank$$JsonObjectMapper extends b_2<RewardRankingEntity.Data.MyRank> {
  @Override
  public RewardRankingEntity.Data.MyRank parse(g jsonParser) throws IOException {
    RewardRankingEntity.Data.MyRank instance = new RewardRankingEntity.Data.MyRank();
    if (jsonParser.c() == null) {
      jsonParser.a();
    }
    if (jsonParser.c() != j.START_OBJECT) {
      jsonParser.b();
      // Non-object input gives null, which the Data mapper stores as myRank.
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
  public void parseField(RewardRankingEntity.Data.MyRank instance, String fieldName,
      g jsonParser) throws IOException {
    if ("balance".equals(fieldName)) {
      instance.balance = jsonParser.a((String) null);
    } else if ("rank".equals(fieldName)) {
      instance.rank = jsonParser.a((String) null);
    }
  }

  @Override
  public void serialize(RewardRankingEntity.Data.MyRank object, d_2 jsonGenerator,
      boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.c();
    }
    // Null fields are omitted, so an instance with neither field set serializes as an empty
    // object.
    if (object.balance != null) {
      jsonGenerator.a("balance", object.balance);
    }
    if (object.rank != null) {
      jsonGenerator.a("rank", object.rank);
    }
    if (writeStartAndEnd) {
      jsonGenerator.d();
    }
  }
}
