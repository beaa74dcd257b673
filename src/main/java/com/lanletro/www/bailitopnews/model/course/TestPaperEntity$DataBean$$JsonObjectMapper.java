package com.lanletro.www.bailitopnews.model.course;

import com.a.a.b_2;
import com.a.a.c_2;
import com.b.a.a.d_2;
import com.b.a.a.g;
import com.b.a.a.j;

import java.io.IOException;

public final class TestPaperEntity$DataBean$$JsonObjectMapper extends b_2<TestPaperEntity.DataBean> {

  /**
   * Static and final, so one DateBean mapper is shared across all calls.
   */
  private static final b_2<TestPaperEntity.DataBean.DateBean> COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_TESTPAPERENTITY_DATABEAN_DATEBEAN__JSONOBJECTMAPPER = c_2.c(TestPaperEntity.DataBean.DateBean.class);

  @Override
  public TestPaperEntity.DataBean parse(g jsonParser) throws IOException {
    TestPaperEntity.DataBean instance = new TestPaperEntity.DataBean();
    if (jsonParser.c() == null) {
      jsonParser.a();
    }
    // A "date" value that is not START_OBJECT leaves date null.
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
  public void parseField(TestPaperEntity.DataBean instance, String fieldName, g jsonParser) throws IOException {
    if ("date".equals(fieldName)) {
      instance.date = COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_TESTPAPERENTITY_DATABEAN_DATEBEAN__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("limitedTime".equals(fieldName)) {
      instance.limitedTime = jsonParser.m();
    } else if ("resultId".equals(fieldName)) {
      instance.resultId = jsonParser.m();
    }
  }

  @Override
  public void serialize(TestPaperEntity.DataBean object, d_2 jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.c();
    }
    if (object.date != null) {
      jsonGenerator.a("date");
      // Passing true makes the nested mapper write its own enclosing calls.
      COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_TESTPAPERENTITY_DATABEAN_DATEBEAN__JSONOBJECTMAPPER.serialize(object.date, jsonGenerator, true);
    }
    // Both ints are always written, so a key missing from the input is written back as 0.
    jsonGenerator.a("limitedTime", object.limitedTime);
    jsonGenerator.a("resultId", object.resultId);
    if (writeStartAndEnd) {
      jsonGenerator.d();
    }
  }

}
