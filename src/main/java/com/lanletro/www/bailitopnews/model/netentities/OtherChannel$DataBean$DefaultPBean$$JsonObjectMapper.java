package com.lanletro.www.bailitopnews.model.netentities;

import com.a.a.b_2;
import com.b.a.a.d_2;
import com.b.a.a.g;
import com.b.a.a.j;

import java.io.IOException;

/**
 * Reads and writes one default_p entry. Only labelid and title are read; every other key in the
 * object is ignored.
 */
public final class OtherChannel$DataBean$DefaultPBean$$JsonObjectMapper extends b_2<OtherChannel.DataBean.DefaultPBean> {

  @Override
  public OtherChannel.DataBean.DefaultPBean parse(g jsonParser) throws IOException {
    OtherChannel.DataBean.DefaultPBean instance = new OtherChannel.DataBean.DefaultPBean();
    if (jsonParser.c() == null) {
      jsonParser.a();
    }
    // Non-object input returns null, and the DataBean mapper adds that null to its list as it is.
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
  public void parseField(OtherChannel.DataBean.DefaultPBean instance, String fieldName, g jsonParser) throws IOException {
    if ("labelid".equals(fieldName)) {
      instance.labelid = jsonParser.a((String)null);
    } else if ("title".equals(fieldName)) {
      instance.title = jsonParser.a((String)null);
    }
  }

  @Override
  public void serialize(OtherChannel.DataBean.DefaultPBean instance, d_2 jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.c();
    }
    // Null fields are omitted, so an entry with neither value writes no keys.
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
