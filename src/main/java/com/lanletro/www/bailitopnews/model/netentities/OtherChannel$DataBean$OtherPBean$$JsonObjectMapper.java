package com.lanletro.www.bailitopnews.model.netentities;

import com.a.a.b_2;
import com.b.a.a.d_2;
import com.b.a.a.g;
import com.b.a.a.j;

import java.io.IOException;

/**
 * Reads and writes one other_p entry. Its fields match DefaultPBean, but each type has its own
 * mapper.
 */
public final class OtherChannel$DataBean$OtherPBean$$JsonObjectMapper extends b_2<OtherChannel.DataBean.OtherPBean> {

  @Override
  public OtherChannel.DataBean.OtherPBean parse(g jsonParser) throws IOException {
    OtherChannel.DataBean.OtherPBean instance = new OtherChannel.DataBean.OtherPBean();
    if (jsonParser.c() == null) {
      jsonParser.a();
    }
    // Non-object input returns null, and the DataBean mapper stores that null in other_p
    // unchanged.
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
  public void parseField(OtherChannel.DataBean.OtherPBean instance, String fieldName, g jsonParser) throws IOException {
    if ("labelid".equals(fieldName)) {
      instance.labelid = jsonParser.a((String)null);
    } else if ("title".equals(fieldName)) {
      instance.title = jsonParser.a((String)null);
    }
  }

  @Override
  public void serialize(OtherChannel.DataBean.OtherPBean instance, d_2 jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.c();
    }
    // An absent value produces no key rather than a JSON null, so it reads back as null.
    if (instance.labelid != null) {
      jsonGenerator.a("labelid", instance.labelid);
    }
    if (instance.title != null) {
      jsonGenerator.a("title", instance.title);
    }
    if (writeStartAndEnd) {
      jsonGenerator.d();
    }
  }
}
