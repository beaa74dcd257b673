package com.lanletro.www.bailitopnews.model.course;

import com.a.a.b_2;
import com.a.a.c_2;
import com.b.a.a.d_2;
import com.b.a.a.g;
import com.b.a.a.j;

import java.io.IOException;

public final class TestPaperEntity$$JsonObjectMapper extends b_2<TestPaperEntity> {

  /**
   * Static and final, so one DataBean mapper is shared by every parse and serialize call.
   */
  private static final b_2<TestPaperEntity.DataBean> COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_TESTPAPERENTITY_DATABEAN__JSONOBJECTMAPPER = c_2.c(TestPaperEntity.DataBean.class);

  @Override
  public TestPaperEntity parse(g jsonParser) throws IOException {
    TestPaperEntity instance = new TestPaperEntity();
    if (jsonParser.c() == null) {
      jsonParser.a();
    }
    // Input that is not START_OBJECT returns null, not an empty instance, so callers must check
    // data for null.
    if (jsonParser.c() != j.START_OBJECT) {
      jsonParser.b();
      return null;
    }
    // Keys are matched by name, so input order does not matter. A key that parseField does not
    // list is not assigned.
    while (jsonParser.a() != j.END_OBJECT) {
      String fieldName = jsonParser.d();
      jsonParser.a();
      parseField(instance, fieldName, jsonParser);
      jsonParser.b();
    }
    return instance;
  }

  @Override
  public void parseField(TestPaperEntity instance, String fieldName, g jsonParser) throws IOException {
    // A repeated key is assigned again, so the last occurrence wins.
    if ("data".equals(fieldName)) {
      instance.data = COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_TESTPAPERENTITY_DATABEAN__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("message".equals(fieldName)) {
      instance.message = jsonParser.a((String) null);
    } else if ("status".equals(fieldName)) {
      instance.status = jsonParser.m();
    }
  }

  @Override
  public void serialize(TestPaperEntity object, d_2 jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // The enclosing c() and d() calls are made only when writeStartAndEnd is true. With false, the
    // caller must make them.
    if (writeStartAndEnd) {
      jsonGenerator.c();
    }
    // A null data or message is left out, but status is always written, so an absent status is
    // written as 0.
    if (object.data != null) {
      jsonGenerator.a("data");
      COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_TESTPAPERENTITY_DATABEAN__JSONOBJECTMAPPER.serialize(object.data, jsonGenerator, true);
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
