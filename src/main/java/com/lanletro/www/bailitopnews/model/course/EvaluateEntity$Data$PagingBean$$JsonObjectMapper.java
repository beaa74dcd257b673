package com.lanletro.www.bailitopnews.model.course;

import com.a.a.b_2;
import com.b.a.a.d_2;
import com.b.a.a.g;
import com.b.a.a.j;

import java.io.IOException;

/**
 * Reads only totalPage. Other paging keys are ignored.
 */
public final class EvaluateEntity$Data$PagingBean$$JsonObjectMapper extends b_2<EvaluateEntity.Data.PagingBean> {
  @Override
  public EvaluateEntity.Data.PagingBean parse(g jsonParser) throws IOException {
    EvaluateEntity.Data.PagingBean instance = new EvaluateEntity.Data.PagingBean();
    if (jsonParser.c() == null) {
      jsonParser.a();
    }
    // A non-object paging value yields null, so Data.paging must be null-checked before reading
    // totalPage.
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
  public void parseField(EvaluateEntity.Data.PagingBean instance, String fieldName, g jsonParser) throws IOException {
    if ("totalPage".equals(fieldName)) {
      instance.totalPage = jsonParser.m();
    }
  }

  @Override
  public void serialize(EvaluateEntity.Data.PagingBean object, d_2 jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.c();
    }
    // totalPage is always written, so a missing key round-trips as 0 pages.
    jsonGenerator.a("totalPage", object.totalPage);
    if (writeStartAndEnd) {
      jsonGenerator.d();
    }
  }
}
