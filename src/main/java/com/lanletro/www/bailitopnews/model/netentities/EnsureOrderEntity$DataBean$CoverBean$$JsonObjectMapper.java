package com.lanletro.www.bailitopnews.model.netentities;

import com.a.a.b_2;
import com.b.a.a.d_2;
import com.b.a.a.g;
import com.b.a.a.j;

import java.io.IOException;

/**
 * The cover has three String fields only. Each is omitted on output when null, so a cover with all
 * three null writes no keys.
 */
public final class EnsureOrderEntity$DataBean$CoverBean$$JsonObjectMapper extends b_2<EnsureOrderEntity.DataBean.CoverBean> {

  @Override
  public EnsureOrderEntity.DataBean.CoverBean parse(g jsonParser) throws IOException {
    EnsureOrderEntity.DataBean.CoverBean instance = new EnsureOrderEntity.DataBean.CoverBean();
    if (jsonParser.c() == null) {
      jsonParser.a();
    }
    // Returns null rather than an empty cover when the value fails the START_OBJECT check.
    // DataBean then stores that null in cover.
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
  public void parseField(EnsureOrderEntity.DataBean.CoverBean instance, String fieldName, g jsonParser) throws IOException {
    // Keys are matched case-sensitively, so a key such as Large sets nothing.
    if ("large".equals(fieldName)) {
      instance.large = jsonParser.a((String) null);
    }
    else if ("middle".equals(fieldName)) {
      instance.middle = jsonParser.a((String) null);
    }
    else if ("small".equals(fieldName)) {
      instance.small = jsonParser.a((String) null);
    }
  }

  @Override
  public void serialize(EnsureOrderEntity.DataBean.CoverBean object, d_2 jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.c();
    }
    if (object.large != null) {
      jsonGenerator.a("large", object.large);
    }
    if (object.middle != null) {
      jsonGenerator.a("middle", object.middle);
    }
    if (object.small != null) {
      jsonGenerator.a("small", object.small);
    }
    if (writeStartAndEnd) {
      jsonGenerator.d();
    }
  }
}
