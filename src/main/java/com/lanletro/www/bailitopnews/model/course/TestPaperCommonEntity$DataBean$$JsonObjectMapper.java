/*
 * Reads and writes the data object of a test paper response, which is made of five nested objects:
 * accuracy, items, task, testpaper and testpaperResult. parse loops over the keys, and parseField
 * sends each known key to the mapper for its type, so the whole tree is read in one pass over the
 * same parser. serialize writes each non-null child under its key by calling that child's mapper
 * with writeStartAndEnd set to true, so the child opens and closes its own braces.
 */
package com.lanletro.www.bailitopnews.model.course;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class TestPaperCommonEntity$DataBean$$JsonObjectMapper extends JsonMapper<TestPaperCommonEntity.DataBean> {
  /**
   * Each child mapper is fetched from LoganSquare once at class load, and all five are shared by
   * parse and serialize.
   */
  private static final JsonMapper<TestpaperBean> COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_TESTPAPERBEAN__JSONOBJECTMAPPER = LoganSquare.mapperFor(TestpaperBean.class);

  private static final JsonMapper<TestpaperResultBean> COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_TESTPAPERRESULTBEAN__JSONOBJECTMAPPER = LoganSquare.mapperFor(TestpaperResultBean.class);

  private static final JsonMapper<AccuracyBean> COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_ACCURACYBEAN__JSONOBJECTMAPPER = LoganSquare.mapperFor(AccuracyBean.class);

  private static final JsonMapper<TestpaperTaskBean> COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_TESTPAPERTASKBEAN__JSONOBJECTMAPPER = LoganSquare.mapperFor(TestpaperTaskBean.class);

  private static final JsonMapper<QuestionItems> COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_QUESTIONITEMS__JSONOBJECTMAPPER = LoganSquare.mapperFor(QuestionItems.class);

  @Override
  public TestPaperCommonEntity.DataBean parse(JsonParser jsonParser) throws IOException {
    com.lanletro.www.bailitopnews.model.course.TestPaperCommonEntity.DataBean instance = new com.lanletro.www.bailitopnews.model.course.TestPaperCommonEntity.DataBean();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any value other than an object, for example JSON null or an array, yields null after its
    // contents are skipped, so a caller gets data == null rather than an empty DataBean.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // After a nested mapper returns, the parser sits on that child's END_OBJECT and this call
      // does nothing; for an unknown key whose value is an object or array, it skips the whole
      // value.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(TestPaperCommonEntity.DataBean instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Keys not listed here are ignored, and a repeated key overwrites the earlier value. A child
    // that is JSON null is stored as null, since each nested parse returns null for it.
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
  public void serialize(TestPaperCommonEntity.DataBean object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // With writeStartAndEnd false, only the fields are written, so a caller can merge them into an
    // object it has already opened.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }

    if (object.accuracy != null) {
      jsonGenerator.writeFieldName("accuracy");
      COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_ACCURACYBEAN__JSONOBJECTMAPPER.serialize(object.accuracy, jsonGenerator, true);
    }

    if (object.items != null) {
      jsonGenerator.writeFieldName("items");
      COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_QUESTIONITEMS__JSONOBJECTMAPPER.serialize(object.items, jsonGenerator, true);
    }

    if (object.task != null) {
      jsonGenerator.writeFieldName("task");
      COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_TESTPAPERTASKBEAN__JSONOBJECTMAPPER.serialize(object.task, jsonGenerator, true);
    }

    if (object.testpaper != null) {
      jsonGenerator.writeFieldName("testpaper");
      COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_TESTPAPERBEAN__JSONOBJECTMAPPER.serialize(object.testpaper, jsonGenerator, true);
    }

    if (object.testpaperResult != null) {
      jsonGenerator.writeFieldName("testpaperResult");
      COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_TESTPAPERRESULTBEAN__JSONOBJECTMAPPER.serialize(object.testpaperResult, jsonGenerator, true);
    }

    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
