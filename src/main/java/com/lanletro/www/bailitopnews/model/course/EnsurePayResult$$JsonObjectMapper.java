package com.lanletro.www.bailitopnews.model.course;

import com.a.a.b_2;
import com.a.a.c_2;
import com.b.a.a.d_2;
import com.b.a.a.g;
import com.b.a.a.j;

import java.io.IOException;

/**
 * Maps EnsurePayResult to and from JSON. Key names must match exactly, because equals is
 * case-sensitive.
 */
public final class EnsurePayResult$$JsonObjectMapper extends b_2<EnsurePayResult> {
  private static final b_2<EnsurePayResult.DataBean> DATA_BEAN_MAPPER = c_2.c(EnsurePayResult.DataBean.class);

  @Override
  public EnsurePayResult parse(g jsonParser) throws IOException {
    EnsurePayResult instance = new EnsurePayResult();
    if (jsonParser.c() == null) {
      jsonParser.a();
    }
    // Any value other than an object yields null rather than an empty instance, so callers must
    // null-check the result.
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
  public void parseField(EnsurePayResult instance, String fieldName, g jsonParser) throws IOException {
    // Unrecognised keys match no branch and are ignored.
    if ("data".equals(fieldName)) {
      instance.data = DATA_BEAN_MAPPER.parse(jsonParser);
    } else if ("message".equals(fieldName)) {
      instance.message = jsonParser.a((String) null);
    } else if ("status".equals(fieldName)) {
      instance.status = jsonParser.m();
    }
  }

  @Override
  public void serialize(EnsurePayResult object, d_2 jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.c();
    }
    // Null fields are left out of the output. status is always written, so an absent status reads
    // back as 0.
    if (object.data != null) {
      jsonGenerator.a("data");
      DATA_BEAN_MAPPER.serialize(object.data, jsonGenerator, true);
    }

    if (object.message != null) {
      jsonGenerator.a("message", object.message);
    }

    jsonGenerator.a("status", object.status);
    if (writeStartAndEnd) {
      jsonGenerator.d();
    }
  }
}
