/*
 * Reads and writes the object found under a test paper's "data" key: two integer fields plus a
 * nested "date" object, which goes to a shared DateBean mapper in both directions. parse,
 * parseField and serialize follow the same token-walking scheme as the outer mapper. The outer
 * mapper calls parse with the parser already on this value's first token.
 */
package com.lanletro.www.bailitopnews.model.course;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class TestPaperEntity$DataBean$$JsonObjectMapper extends JsonMapper<TestPaperEntity.DataBean> {

  /**
   * Shared DateBean mapper, fetched once at class load and used for the "date" key on both the
   * read and write paths.
   */
  private static final JsonMapper<TestPaperEntity.DataBean.DateBean> COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_TESTPAPERENTITY_DATABEAN_DATEBEAN__JSONOBJECTMAPPER = LoganSquare.mapperFor(TestPaperEntity.DataBean.DateBean.class);

  @Override
  public TestPaperEntity.DataBean parse(JsonParser jsonParser) throws IOException {
    TestPaperEntity.DataBean instance = new TestPaperEntity.DataBean();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      // Returning null here leaves the enclosing entity's data field null when the input has, for
      // example, "data": null or "data": [].
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(TestPaperEntity.DataBean instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("date".equals(fieldName)) {
      // The nested parse consumes the date object through its END_OBJECT, so the skipChildren in
      // parse that follows has nothing to skip.
      instance.date = COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_TESTPAPERENTITY_DATABEAN_DATEBEAN__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("limitedTime".equals(fieldName)) {
      // Both ints fall back to 0 for a JSON null or unparseable text. After parsing, a 0 cannot be
      // told apart from a missing key.
      instance.limitedTime = jsonParser.getValueAsInt();
    } else if ("resultId".equals(fieldName)) {
      instance.resultId = jsonParser.getValueAsInt();
    }
  }

  @Override
  public void serialize(TestPaperEntity.DataBean object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.date != null) {
      jsonGenerator.writeFieldName("date");
      COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_TESTPAPERENTITY_DATABEAN_DATEBEAN__JSONOBJECTMAPPER.serialize(object.date, jsonGenerator, true);
    }
    // Primitive fields are written on every call, so input without limitedTime is written back as
    // "limitedTime":0.
    jsonGenerator.writeNumberField("limitedTime", object.limitedTime);
    jsonGenerator.writeNumberField("resultId", object.resultId);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }

}
