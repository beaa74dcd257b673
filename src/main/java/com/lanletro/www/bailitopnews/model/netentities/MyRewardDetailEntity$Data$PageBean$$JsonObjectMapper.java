package com.lanletro.www.bailitopnews.model.netentities;

import com.a.a.b_2;
import com.b.a.a.d_2;
import com.b.a.a.g;
import com.b.a.a.j;

import java.io.IOException;

public final class MyRewardDetailEntity$Data$PageBean$$JsonObjectMapper extends b_2<MyRewardDetailEntity.Data.PageBean> {

  @Override
  public MyRewardDetailEntity.Data.PageBean parse(g jsonParser)
      throws IOException {
    MyRewardDetailEntity.Data.PageBean instance = new MyRewardDetailEntity.Data.PageBean();
    if (jsonParser.c() == null) {
      jsonParser.a();
    }
    // Non-object input returns null instead of a PageBean with totalPage 0.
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
  public void parseField(MyRewardDetailEntity.Data.PageBean instance, String fieldName, g jsonParser) throws IOException {
    if ("totalPage".equals(fieldName)) {
      // A missing "totalPage" leaves the int at 0, so 0 can mean either absent or zero pages.
      instance.totalPage = jsonParser.m();
    }
  }

  @Override
  public void serialize(MyRewardDetailEntity.Data.PageBean object, d_2 jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.c();
    }
    // Written unconditionally, so serialized paging always carries totalPage, even when it was
    // absent from the input.
    jsonGenerator.a("totalPage", object.totalPage);
    if (writeStartAndEnd) {
      jsonGenerator.d();
    }
  }
}
