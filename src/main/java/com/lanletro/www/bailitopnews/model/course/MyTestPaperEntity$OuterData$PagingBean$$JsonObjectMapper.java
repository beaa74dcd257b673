package com.lanletro.www.bailitopnews.model.course;

import com.a.a.b_2;
import com.b.a.a.d_2;
import com.b.a.a.g;
import com.b.a.a.j;

import java.io.IOException;

/**
 * Maps paging, which has a single key, totalPage.
 */
public final class MyTestPaperEntity$OuterData$PagingBean$$JsonObjectMapper extends b_2<MyTestPaperEntity.OuterData.PagingBean> {
  @Override
  public MyTestPaperEntity.OuterData.PagingBean parse(g jsonParser) throws IOException {
    MyTestPaperEntity.OuterData.PagingBean instance = new MyTestPaperEntity.OuterData.PagingBean();
    if (jsonParser.c() == null) {
      jsonParser.a();
    }
    // A non-object value gives null, so OuterData.paging can be null even when the key is present.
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
  public void parseField(MyTestPaperEntity.OuterData.PagingBean instance, String fieldName, g jsonParser) throws IOException {
    if ("totalPage".equals(fieldName)) {
      // totalPage is an int. An absent key leaves 0, and serialize then writes 0, the same as a
      // real zero.
      instance.totalPage = jsonParser.m();
    }
  }

  @Override
  public void serialize(MyTestPaperEntity.OuterData.PagingBean object, d_2 jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.c();
    }
    jsonGenerator.a("totalPage", object.totalPage);
    if (writeStartAndEnd) {
      jsonGenerator.d();
    }
  }
}
