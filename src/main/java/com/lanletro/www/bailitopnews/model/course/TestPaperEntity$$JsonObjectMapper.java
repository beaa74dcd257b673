/*
 * Converts between JSON and TestPaperEntity objects by streaming tokens through Jackson's
 * JsonParser and JsonGenerator. parse walks the top-level object and passes each key to
 * parseField, which fills message and status itself and hands the nested "data" object to a shared
 * DataBean mapper. serialize writes the same three keys back and again delegates "data". Keys it
 * does not recognise are skipped, and each nested level follows the same pattern.
 */
package com.lanletro.www.bailitopnews.model.course;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class TestPaperEntity$$JsonObjectMapper extends JsonMapper<TestPaperEntity> {

  /**
   * Looked up once from LoganSquare when the class loads, then reused by every parse and serialize
   * call for the "data" key.
   */
  private static final JsonMapper<TestPaperEntity.DataBean> COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_TESTPAPERENTITY_DATABEAN__JSONOBJECTMAPPER = LoganSquare.mapperFor(TestPaperEntity.DataBean.class);

  @Override
  public TestPaperEntity parse(JsonParser jsonParser) throws IOException {
    TestPaperEntity instance = new TestPaperEntity();
    // A fresh parser sits before its first token, so it is advanced once here. A parser already
    // positioned by an enclosing caller is left where it is.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any value that is not an object, such as a JSON null or a number, yields null rather than an
    // empty entity. If the value is an array, skipChildren consumes the whole array.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Once parseField returns, this skips the body of any object or array value it ignored, such
      // as one under an unknown key, so the next nextToken lands on a field name. For values
      // already consumed, it does nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(TestPaperEntity instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("data".equals(fieldName)) {
      instance.data = COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_TESTPAPERENTITY_DATABEAN__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("message".equals(fieldName)) {
      instance.message = jsonParser.getValueAsString((String) null);
    } else if ("status".equals(fieldName)) {
      // getValueAsInt gives 0 for a JSON null or non-numeric text and parses numeric text, so "3"
      // becomes 3.
      instance.status = jsonParser.getValueAsInt();
    }
  }

  @Override
  public void serialize(TestPaperEntity object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // The enclosing writeStartObject() and writeEndObject() calls are made only when
    // writeStartAndEnd is true. With false, the caller must make them.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.data != null) {
      jsonGenerator.writeFieldName("data");
      COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_TESTPAPERENTITY_DATABEAN__JSONOBJECTMAPPER.serialize(object.data, jsonGenerator, true);
    }
    if (object.message != null) {
      jsonGenerator.writeStringField("message", object.message);
    }
    // status is a primitive, so it is written on every call, as 0 when parse never saw the key.
    jsonGenerator.writeNumberField("status", object.status);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }

}
