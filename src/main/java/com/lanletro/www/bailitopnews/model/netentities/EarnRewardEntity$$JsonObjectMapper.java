package com.lanletro.www.bailitopnews.model.netentities;

import com.a.a.b_2;
import com.a.a.c_2;
import com.b.a.a.d_2;
import com.b.a.a.g;
import com.b.a.a.j;

import java.io.IOException;

public final class EarnRewardEntity$$JsonObjectMapper extends b_2<EarnRewardEntity> {
  /**
   * A static final field, so every parse and serialize call shares one nested mapper.
   */
  private static final b_2<EarnRewardEntity.Data> DATA_MAPPER = c_2.c(EarnRewardEntity.Data.class);

  @Override
  public EarnRewardEntity parse(g jsonReader) throws IOException {
    EarnRewardEntity instance = new EarnRewardEntity();
    if (jsonReader.c() == null) {
      jsonReader.a();
    }
    // Anything other than START_OBJECT gives null rather than an exception, so callers must
    // null-check the result.
    if (jsonReader.c() != j.START_OBJECT) {
      jsonReader.b();
      return null;
    }
    // Every key, known or not, passes through parseField until END_OBJECT.
    while (jsonReader.a() != j.END_OBJECT) {
      String fieldName = jsonReader.d();
      jsonReader.a();
      parseField(instance, fieldName, jsonReader);
      jsonReader.b();
    }
    return instance;
  }

  @Override
  public void parseField(EarnRewardEntity instance, String fieldName, g jsonReader) throws IOException {
    // Keys match exactly and case-sensitively. Unknown keys change nothing, and a repeated key
    // keeps its last value.
    if ("data".equals(fieldName)) {
      instance.data = DATA_MAPPER.parse(jsonReader);
    } else if ("msg".equals(fieldName)) {
      instance.msg = jsonReader.a((String) null);
    } else if ("status".equals(fieldName)) {
      instance.status = jsonReader.m();
    }
  }

  @Override
  public void serialize(EarnRewardEntity object, d_2 jsonWriter, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonWriter.c();
    }
    // Null fields are left out, but status is always written, so a missing status comes back as 0.
    if (object.data != null) {
      jsonWriter.a("data");
      DATA_MAPPER.serialize(object.data, jsonWriter, true);
    }

    if (object.msg != null) {
      jsonWriter.a("msg", object.msg);
    }
    jsonWriter.a("status", object.status);
    if (writeStartAndEnd) {
      jsonWriter.d();
    }
  }
}
