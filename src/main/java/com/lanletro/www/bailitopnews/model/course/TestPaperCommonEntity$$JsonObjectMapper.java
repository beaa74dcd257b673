package com.lanletro.www.bailitopnews.model.course;

import com.a.a.b_2;
import com.a.a.c_2;
import com.b.a.a.d_2;
import com.b.a.a.g;
import com.b.a.a.j;

import java.io.IOException;

/**
 * Maps the top-level response; the nested data object is handed to its own mapper.
 */
public final class TestPaperCommonEntity$$JsonObjectMapper extends b_2<TestPaperCommonEntity> {
  /**
   * Static final, so it is looked up once when this class loads and shared by all calls.
   */
  private static final b_2<TestPaperCommonEntity.DataBean> COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_TESTPAPERCOMMONENTITY_DATABEAN__JSONOBJECTMAPPER = c_2.c(TestPaperCommonEntity.DataBean.class);

  @Override
  public TestPaperCommonEntity parse(g jsonParser) throws IOException {
    TestPaperCommonEntity instance = new TestPaperCommonEntity();
    if (jsonParser.c() == null) {
      jsonParser.a();
    }
    // If the token checked here is not START_OBJECT, the whole value yields null rather than an
    // entity.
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
  public void parseField(TestPaperCommonEntity instance, String fieldName, g jsonParser) throws IOException {
    // Names matching no branch are dropped; a status absent from the input stays 0.
    if ("data".equals(fieldName)) {
      instance.data = COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_TESTPAPERCOMMONENTITY_DATABEAN__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("msg".equals(fieldName)) {
      instance.msg = jsonParser.a((String) null);
    } else if ("status".equals(fieldName)) {
      instance.status = jsonParser.m();
    }
  }

  @Override
  public void serialize(TestPaperCommonEntity object, d_2 jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.c();
    }

    if (object.data != null) {
      jsonGenerator.a("data");
      COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_TESTPAPERCOMMONENTITY_DATABEAN__JSONOBJECTMAPPER.serialize(object.data, jsonGenerator, true);
    }

    if (object.msg != null) {
      jsonGenerator.a("msg", object.msg);
    }

    // status is an int with no null check, so it is always written, even when it was absent in the
    // input.
    jsonGenerator.a("status", object.status);

    if (writeStartAndEnd) {
      jsonGenerator.d();
    }
  }
}
