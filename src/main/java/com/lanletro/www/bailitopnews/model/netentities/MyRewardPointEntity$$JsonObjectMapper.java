package com.lanletro.www.bailitopnews.model.netentities;

import com.a.a.b_2;
import com.a.a.c_2;
import com.b.a.a.d_2;
import com.b.a.a.g;
import com.b.a.a.j;

import java.io.IOException;

public final class MyRewardPointEntity$$JsonObjectMapper extends b_2<MyRewardPointEntity> {

  /**
   * Static, so every envelope parse and serialize reuses one RewardData mapper.
   */
  private static final b_2<MyRewardPointEntity.RewardData> REWARD_DATA_MAPPER = c_2.c(MyRewardPointEntity.RewardData.class);

  @Override
  public MyRewardPointEntity parse(g jsonParser)
      throws IOException {
    MyRewardPointEntity instance = new MyRewardPointEntity();
    if (jsonParser.c() == null) {
      jsonParser.a();
    }
    // Any value other than an object, such as JSON null, yields null rather than an empty entity.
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
  public void parseField(MyRewardPointEntity instance, String fieldName, g jsonParser) throws IOException {
    // Keys not listed here are ignored, and a missing "status" leaves 0.
    if ("data".equals(fieldName)) {
      instance.data = REWARD_DATA_MAPPER.parse(jsonParser);
    } else if ("msg".equals(fieldName)) {
      instance.msg = jsonParser.a((String) null);
    } else if ("status".equals(fieldName)) {
      instance.status = jsonParser.m();
    }
  }

  @Override
  public void serialize(MyRewardPointEntity object, d_2 jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.c();
    }

    if (object.data != null) {
      jsonGenerator.a("data");
      REWARD_DATA_MAPPER.serialize(object.data, jsonGenerator, true);
    }

    if (object.msg != null) {
      jsonGenerator.a("msg", object.msg);
    }
    // status is a primitive, so it is always written, as 0 when the input had none.
    jsonGenerator.a("status", object.status);
    if (writeStartAndEnd) {
      jsonGenerator.d();
    }
  }
}
