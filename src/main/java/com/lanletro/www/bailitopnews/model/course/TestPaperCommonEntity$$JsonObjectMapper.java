/*
 * Converts TestPaperCommonEntity to and from JSON using LoganSquare and Jackson streaming. parse
 * walks the top-level object and hands each field to parseField, which stores status and msg
 * directly and passes the data object to the DataBean mapper; serialize writes the same three keys
 * back.
 */
package com.lanletro.www.bailitopnews.model.course;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class TestPaperCommonEntity$$JsonObjectMapper extends JsonMapper<TestPaperCommonEntity> {
  /**
   * Looked up once when the class loads and reused for every nested data object, on both parse and
   * serialize.
   */
  private static final JsonMapper<TestPaperCommonEntity.DataBean> COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_TESTPAPERCOMMONENTITY_DATABEAN__JSONOBJECTMAPPER = LoganSquare.mapperFor(TestPaperCommonEntity.DataBean.class);

  @Override
  public TestPaperCommonEntity parse(JsonParser jsonParser) throws IOException {
    TestPaperCommonEntity instance = new TestPaperCommonEntity();
    // A fresh parser has no current token yet, so one is read; a parser already on a value, as for
    // a nested field, is left in place.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Moves past the rest of an object or array value that parseField did not read, such as one
      // under an unknown key, so the loop resumes at the next field name.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(TestPaperCommonEntity instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("data".equals(fieldName)) {
      instance.data = COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_TESTPAPERCOMMONENTITY_DATABEAN__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("msg".equals(fieldName)) {
      instance.msg = jsonParser.getValueAsString((String) null);
    } else if ("status".equals(fieldName)) {
      instance.status = jsonParser.getValueAsInt();
    }
  }

  @Override
  public void serialize(TestPaperCommonEntity object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }

    if (object.data != null) {
      jsonGenerator.writeFieldName("data");
      COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_TESTPAPERCOMMONENTITY_DATABEAN__JSONOBJECTMAPPER.serialize(object.data, jsonGenerator, true);
    }

    if (object.msg != null) {
      jsonGenerator.writeStringField("msg", object.msg);
    }

    jsonGenerator.writeNumberField("status", object.status);

    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
