package com.lanletro.www.bailitopnews.model.netentities;

import com.a.a.b_2;
import com.b.a.a.d_2;
import com.b.a.a.g;
import com.b.a.a.j;

import java.io.IOException;

public final class EarnRewardEntity$Data$$JsonObjectMapper extends b_2<EarnRewardEntity.Data> {

  @Override
  public EarnRewardEntity.Data parse(g jsonReader) throws IOException {
    EarnRewardEntity.Data instance = new EarnRewardEntity.Data();
    if (jsonReader.c() == null) {
      jsonReader.a();
    }
    // A non-object value under "data" returns null, which the parent stores as data.
    if (jsonReader.c() != j.START_OBJECT) {
      jsonReader.b();
      return null;
    }
    while (jsonReader.a() != j.END_OBJECT) {
      String fieldName = jsonReader.d();
      jsonReader.a();
      parseField(instance, fieldName, jsonReader);
      jsonReader.b();
    }
    return instance;
  }

  @Override
  public void parseField(EarnRewardEntity.Data instance, String fieldName, g jsonReader) throws IOException {
    // Both fields are read the same way. Any other key is ignored and leaves the field null.
    if ("msg".equals(fieldName)) {
      instance.msg = jsonReader.a((String) null);
    } else if ("num".equals(fieldName)) {
      instance.num = jsonReader.a((String) null);
    }
  }

  @Override
  public void serialize(EarnRewardEntity.Data object, d_2 jsonWriter, boolean writeStartAndEnd) throws IOException {
    // The parent mapper always passes true here.
    if (writeStartAndEnd) {
      jsonWriter.c();
    }
    // A Data with both fields null writes no entries at all.
    if (object.msg != null) {
      jsonWriter.a("msg", object.msg);
    }
    if (object.num != null) {
      jsonWriter.a("num", object.num);
    }
    if (writeStartAndEnd) {
      jsonWriter.d();
    }
  }
}
