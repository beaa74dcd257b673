package com.lanletro.www.bailitopnews.model.course;

import com.a.a.b_2;
import com.b.a.a.d_2;
import com.b.a.a.g;
import com.b.a.a.j;

import java.io.IOException;

/**
 * Mapper for SummaryEntity.DataBean. Every key holds a plain value, and isVip is the only int.
 */
public final class SummaryEntity$DataBean$$JsonObjectMapper extends b_2<SummaryEntity.DataBean> {

  @Override
  public SummaryEntity.DataBean parse(g jsonParser) throws IOException {
    SummaryEntity.DataBean instance = new SummaryEntity.DataBean();
    if (jsonParser.c() == null) {
      jsonParser.a();
    }
    // Returns null for non-object input, and the parent stores that null as data.
    if (jsonParser.c() != j.START_OBJECT) {
      jsonParser.b();
      return null;
    }
    while (jsonParser.a() != j.END_OBJECT) {
      String fieldName = jsonParser.d();
      jsonParser.a();
      // Keys not listed in parseField are skipped.
      parseField(instance, fieldName, jsonParser);
      jsonParser.b();
    }
    return instance;
  }

  @Override
  public void parseField(SummaryEntity.DataBean instance, String fieldName, g jsonParser) throws IOException {
    if ("isVip".equals(fieldName)) {
      instance.isVip = jsonParser.m();
    } else if ("price".equals(fieldName)) {
      // price is kept as text, so any string in the JSON is accepted here; only isFree()
      // interprets it as a number.
      instance.price = jsonParser.a((String) null);
    } else if ("setId".equals(fieldName)) {
      instance.setId = jsonParser.a((String) null);
    } else if ("setTitle".equals(fieldName)) {
      instance.setTitle = jsonParser.a((String) null);
    } else if ("setType".equals(fieldName)) {
      instance.setType = jsonParser.a((String) null);
    } else if ("studentNum".equals(fieldName)) {
      instance.studentNum = jsonParser.a((String) null);
    } else if ("summary".equals(fieldName)) {
      instance.summary = jsonParser.a((String) null);
    }
  }

  @Override
  public void serialize(SummaryEntity.DataBean object, d_2 jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.c();
    }
    // isVip is always written, as 0 when absent, while each string field is left out when null.
    jsonGenerator.a("isVip", object.isVip);
    if (object.price != null) {
      jsonGenerator.a("price", object.price);
    }
    if (object.setId != null) {
      jsonGenerator.a("setId", object.setId);
    }
    if (object.setTitle != null) {
      jsonGenerator.a("setTitle", object.setTitle);
    }
    if (object.setType != null) {
      jsonGenerator.a("setType", object.setType);
    }
    if (object.studentNum != null) {
      jsonGenerator.a("studentNum", object.studentNum);
    }
    if (object.summary != null) {
      jsonGenerator.a("summary", object.summary);
    }
    if (writeStartAndEnd) {
      jsonGenerator.d();
    }
  }
}
