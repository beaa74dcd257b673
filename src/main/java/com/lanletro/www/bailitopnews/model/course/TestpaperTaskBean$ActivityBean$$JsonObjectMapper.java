package com.lanletro.www.bailitopnews.model.course;

import com.a.a.b_2;
import com.a.a.c_2;
import com.b.a.a.d_2;
import com.b.a.a.g;
import com.b.a.a.j;

import java.io.IOException;

public final class TestpaperTaskBean$ActivityBean$$JsonObjectMapper extends b_2<TestpaperTaskBean.ActivityBean> {
  /**
   * Looked up once per class load and reused for every nested testpaperInfo.
   */
  private static final b_2<TestpaperTaskBean.ActivityBean.TestpaperInfoBean> TESTPAPER_INFO_BEAN_MAPPER = c_2.c(TestpaperTaskBean.ActivityBean.TestpaperInfoBean.class);
  @Override
  public TestpaperTaskBean.ActivityBean parse(g jsonParser) throws IOException {
    TestpaperTaskBean.ActivityBean instance = new TestpaperTaskBean.ActivityBean();
    if (jsonParser.c() == null) {
      jsonParser.a();
    }
    if (jsonParser.c() != j.START_OBJECT) {
      // Input that is not START_OBJECT yields null, so a task's activity can be null even when the
      // key is present.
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
  public void parseField(TestpaperTaskBean.ActivityBean instance, String fieldName, g jsonParser) throws IOException {
    // Every key here except testpaperInfo is read as a string.
    if ("finishData".equals(fieldName)) {
      instance.finishData = jsonParser.a((String) null);
    } else if ("finishDetail".equals(fieldName)) {
      instance.finishDetail = jsonParser.a((String) null);
    } else if ("finishType".equals(fieldName)) {
      instance.finishType = jsonParser.a((String) null);
    } else if ("id".equals(fieldName)) {
      instance.id = jsonParser.a((String) null);
    } else if ("testpaperInfo".equals(fieldName)) {
      // This becomes null when testpaperInfo is absent or not an object, so getEndTime callers
      // need a null check.
      instance.testpaperInfo = TESTPAPER_INFO_BEAN_MAPPER.parse(jsonParser);
    }
  }

  @Override
  public void serialize(TestpaperTaskBean.ActivityBean object, d_2 jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.c();
    }
    if (object.finishData != null) {
      jsonGenerator.a("finishData", object.finishData);
    }
    if (object.finishDetail != null) {
      jsonGenerator.a("finishDetail", object.finishDetail);
    }
    if (object.finishType != null) {
      jsonGenerator.a("finishType", object.finishType);
    }
    if (object.id != null) {
      jsonGenerator.a("id", object.id);
    }
    if (object.testpaperInfo != null) {
      jsonGenerator.a("testpaperInfo");
      // Passes true for writeStartAndEnd so the nested bean carries its own start and end, the
      // shape parse expects to read.
      TESTPAPER_INFO_BEAN_MAPPER.serialize(object.testpaperInfo, jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.d();
    }
  }
}
