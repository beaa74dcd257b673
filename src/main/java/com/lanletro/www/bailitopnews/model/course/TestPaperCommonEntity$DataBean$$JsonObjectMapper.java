package com.lanletro.www.bailitopnews.model.course;

import com.a.a.b_2;
import com.a.a.c_2;
import com.b.a.a.d_2;
import com.b.a.a.g;
import com.b.a.a.j;

import java.io.IOException;

/**
 * Maps the data payload; each of its five fields is an object handled by its own mapper.
 */
public final class TestPaperCommonEntity$DataBean$$JsonObjectMapper extends b_2<TestPaperCommonEntity.DataBean> {
  /**
   * These mappers are static final, so they are resolved once when this class loads.
   */
  private static final b_2<TestpaperBean> COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_TESTPAPERBEAN__JSONOBJECTMAPPER = c_2.c(TestpaperBean.class);

  private static final b_2<TestpaperResultBean> COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_TESTPAPERRESULTBEAN__JSONOBJECTMAPPER = c_2.c(TestpaperResultBean.class);

  private static final b_2<AccuracyBean> COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_ACCURACYBEAN__JSONOBJECTMAPPER = c_2.c(AccuracyBean.class);

  private static final b_2<TestpaperTaskBean> COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_TESTPAPERTASKBEAN__JSONOBJECTMAPPER = c_2.c(TestpaperTaskBean.class);

  private static final b_2<QuestionItems> COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_QUESTIONITEMS__JSONOBJECTMAPPER = c_2.c(QuestionItems.class);

  @Override
  public TestPaperCommonEntity.DataBean parse(g jsonParser) throws IOException {
    com.lanletro.www.bailitopnews.model.course.TestPaperCommonEntity.DataBean instance = new com.lanletro.www.bailitopnews.model.course.TestPaperCommonEntity.DataBean();
    if (jsonParser.c() == null) {
      jsonParser.a();
    }
    // A value that is not START_OBJECT gives a null DataBean, so callers must null-check data.
    if (jsonParser.c() != j.START_OBJECT) {
      jsonParser.b();
      return null;
    }
    // Loops until the object's END_OBJECT; each pass handles one name and its value.
    while (jsonParser.a() != j.END_OBJECT) {
      String fieldName = jsonParser.d();
      jsonParser.a();
      // Every field, known or not, passes through parseField and then the same call below.
      parseField(instance, fieldName, jsonParser);
      jsonParser.b();
    }
    return instance;
  }

  @Override
  public void parseField(TestPaperCommonEntity.DataBean instance, String fieldName, g jsonParser) throws IOException {
    // A field missing from the input leaves its reference null; a nested value that is not an
    // object also yields null.
    if ("accuracy".equals(fieldName)) {
      instance.accuracy = COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_ACCURACYBEAN__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("items".equals(fieldName)) {
      instance.items = COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_QUESTIONITEMS__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("task".equals(fieldName)) {
      instance.task = COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_TESTPAPERTASKBEAN__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("testpaper".equals(fieldName)) {
      instance.testpaper = COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_TESTPAPERBEAN__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("testpaperResult".equals(fieldName)) {
      instance.testpaperResult = COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_TESTPAPERRESULTBEAN__JSONOBJECTMAPPER.parse(jsonParser);
    }
  }

  @Override
  public void serialize(TestPaperCommonEntity.DataBean object, d_2 jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // Pass false to write only the fields into an object the caller has already opened.
    if (writeStartAndEnd) {
      jsonGenerator.c();
    }

    // Null sub-objects are left out entirely rather than written as JSON null, so a round trip
    // keeps them absent.
    if (object.accuracy != null) {
      jsonGenerator.a("accuracy");
      // Nested calls pass true so each sub-object is written as its own complete object.
      COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_ACCURACYBEAN__JSONOBJECTMAPPER.serialize(object.accuracy, jsonGenerator, true);
    }

    if (object.items != null) {
      jsonGenerator.a("items");
      COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_QUESTIONITEMS__JSONOBJECTMAPPER.serialize(object.items, jsonGenerator, true);
    }

    if (object.task != null) {
      jsonGenerator.a("task");
      COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_TESTPAPERTASKBEAN__JSONOBJECTMAPPER.serialize(object.task, jsonGenerator, true);
    }

    if (object.testpaper != null) {
      jsonGenerator.a("testpaper");
      COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_TESTPAPERBEAN__JSONOBJECTMAPPER.serialize(object.testpaper, jsonGenerator, true);
    }

    if (object.testpaperResult != null) {
      jsonGenerator.a("testpaperResult");
      COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_TESTPAPERRESULTBEAN__JSONOBJECTMAPPER.serialize(object.testpaperResult, jsonGenerator, true);
    }

    if (writeStartAndEnd) {
      jsonGenerator.d();
    }
  }
}
