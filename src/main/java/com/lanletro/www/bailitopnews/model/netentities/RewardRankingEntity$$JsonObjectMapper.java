package com.lanletro.www.bailitopnews.model.netentities;

import com.a.a.b_2;
import com.a.a.c_2;
import com.b.a.a.d_2;
import com.b.a.a.g;
import com.b.a.a.j;

import java.io.IOException;

public final class RewardRankingEntity$$JsonObjectMapper extends b_2<RewardRankingEntity> {
  /**
   * Obtained once when the class loads and shared by every parse and serialize call on this
   * mapper.
   */
  private static final b_2<RewardRankingEntity.Data> COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_NETENTITIES_REWARDRANKINGENTITY_DATA__JSONOBJECTMAPPER = c_2.c(RewardRankingEntity.Data.class);

  @Override
  public RewardRankingEntity parse(g jsonParser) throws IOException {
    RewardRankingEntity instance = new RewardRankingEntity();
    if (jsonParser.c() == null) {
      jsonParser.a();
    }
    // Input that does not begin an object yields null, not an empty instance.
    if (jsonParser.c() != j.START_OBJECT) {
      jsonParser.b();
      return null;
    }
    // Keys other than data, msg and status reach parseField and are ignored there.
    while (jsonParser.a() != j.END_OBJECT) {
      String fieldName = jsonParser.d();
      jsonParser.a();
      parseField(instance, fieldName, jsonParser);
      jsonParser.b();
    }
    return instance;
  }

  @Override
  public void parseField(RewardRankingEntity instance, String fieldName, g jsonParser)
      throws IOException {
    if ("data".equals(fieldName)) {
      instance.data = COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_NETENTITIES_REWARDRANKINGENTITY_DATA__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("msg".equals(fieldName)) {
      instance.msg = jsonParser.a((String) null);
    } else if ("status".equals(fieldName)) {
      // status is a primitive, so when the key is absent it stays 0.
      instance.status = jsonParser.m();
    }
  }

  @Override
  public void serialize(RewardRankingEntity object, d_2 jsonGenerator,
      boolean writeStartAndEnd) throws IOException {
    // The bracketing calls run only when writeStartAndEnd is true. Nested mappers are always
    // called with true.
    if (writeStartAndEnd) {
      jsonGenerator.c();
    }
    if (object.data != null) {
      jsonGenerator.a("data");
      COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_NETENTITIES_REWARDRANKINGENTITY_DATA__JSONOBJECTMAPPER.serialize(object.data, jsonGenerator, true);
    }
    if (object.msg != null) {
      jsonGenerator.a("msg", object.msg);
    }
    // data and msg are omitted when null, but status is always written, as 0 if it was never set.
    jsonGenerator.a("status", object.status);
    if (writeStartAndEnd) {
      jsonGenerator.d();
    }
  }
}
