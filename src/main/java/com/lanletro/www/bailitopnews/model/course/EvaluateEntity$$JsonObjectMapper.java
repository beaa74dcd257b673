package com.lanletro.www.bailitopnews.model.course;

import com.a.a.b_2;
import com.a.a.c_2;
import com.b.a.a.d_2;
import com.b.a.a.g;
import com.b.a.a.j;

import java.io.IOException;

/**
 * Top-level mapper. Its text key is "msg", whereas EnsurePayResult uses "message", so the two
 * shapes are not interchangeable.
 */
public final class EvaluateEntity$$JsonObjectMapper extends b_2<EvaluateEntity> {
  private static final b_2<EvaluateEntity.Data> DATA_MAPPER = c_2.c(EvaluateEntity.Data.class);

  @Override
  public EvaluateEntity parse(g jsonParser) throws IOException {
    EvaluateEntity instance = new EvaluateEntity();
    if (jsonParser.c() == null) {
      jsonParser.a();
    }
    // A non-object value returns null instead of an empty EvaluateEntity.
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
  public void parseField(EvaluateEntity instance, String fieldName, g jsonParser) throws IOException {
    // Unknown keys reach no branch and are dropped.
    if ("data".equals(fieldName)) {
      instance.data = DATA_MAPPER.parse(jsonParser);
    } else if ("msg".equals(fieldName)) {
      instance.msg = jsonParser.a((String) null);
    } else if ("status".equals(fieldName)) {
      instance.status = jsonParser.m();
    }
  }

  @Override
  public void serialize(EvaluateEntity object, d_2 jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.c();
    }
    if (object.data != null) {
      jsonGenerator.a("data");
      DATA_MAPPER.serialize(object.data, jsonGenerator, true);
    }

    if (object.msg != null) {
      jsonGenerator.a("msg", object.msg);
    }

    // status is always written, so a missing status reads back as 0.
    jsonGenerator.a("status", object.status);
    if (writeStartAndEnd) {
      jsonGenerator.d();
    }
  }
}
