package com.lanletro.www.bailitopnews.model.netentities;

import com.a.a.b_2;
import com.b.a.a.d_2;
import com.b.a.a.g;
import com.b.a.a.j;

import java.io.IOException;

public final class MyRewardPointEntity$RewardData$$JsonObjectMapper extends b_2<MyRewardPointEntity.RewardData> {

  @Override
  public MyRewardPointEntity.RewardData parse(g jsonParser)
      throws IOException {
    MyRewardPointEntity.RewardData instance = new MyRewardPointEntity.RewardData();
    if (jsonParser.c() == null) {
      jsonParser.a();
    }
    // Non-object input returns null, leaving the envelope's data null.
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
  public void parseField(MyRewardPointEntity.RewardData instance, String fieldName, g jsonParser) throws IOException {
    // All three values are kept as strings; unknown keys are ignored and missing ones stay null.
    if ("balance".equals(fieldName)) {
      instance.balance = jsonParser.a((String) null);
    } else if ("title".equals(fieldName)) {
      instance.title = jsonParser.a((String) null);
    } else if ("userId".equals(fieldName)) {
      instance.userId = jsonParser.a((String) null);
    }
  }

  @Override
  public void serialize(MyRewardPointEntity.RewardData object, d_2 jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.c();
    }

    // Null fields are omitted, so a round trip drops keys that were missing or null in the input.
    if (object.balance != null) {
      jsonGenerator.a("balance", object.balance);
    }

    if (object.title != null) {
      jsonGenerator.a("title", object.title);
    }

    if (object.userId != null) {
      jsonGenerator.a("userId", object.userId);
    }
    if (writeStartAndEnd) {
      jsonGenerator.d();
    }
  }
}
