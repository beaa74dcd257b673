package com.lanletro.www.bailitopnews.model.netentities;

import com.a.a.b_2;
import com.b.a.a.d_2;
import com.b.a.a.g;
import com.b.a.a.j;

import java.io.IOException;

/**
 * Maps one accounts entry. Only balance and nickname are read, and other keys are ignored.
 */
public final class RewardRankingEntity$Data$RankingUser$$JsonObjectMapper extends b_2<RewardRankingEntity.Data.RankingUser> {
  @Override
  public RewardRankingEntity.Data.RankingUser parse(g jsonParser) throws IOException {
    RewardRankingEntity.Data.RankingUser instance = new RewardRankingEntity.Data.RankingUser();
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
  public void parseField(RewardRankingEntity.Data.RankingUser instance, String fieldName,
      g jsonParser) throws IOException {
    if ("balance".equals(fieldName)) {
      instance.balance = jsonParser.a((String) null);
    } else if ("nickname".equals(fieldName)) {
      instance.nickname = jsonParser.a((String) null);
    }
  }

  @Override
  public void serialize(RewardRankingEntity.Data.RankingUser object, d_2 jsonGenerator,
      boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.c();
    }
    // Null fields are omitted, and asHeader is never written.
    if (object.balance != null) {
      jsonGenerator.a("balance", object.balance);
    }
    if (object.nickname != null) {
      jsonGenerator.a("nickname", object.nickname);
    }
    if (writeStartAndEnd) {
      jsonGenerator.d();
    }
  }
}
