/*
 * Converts between JSON and a MyHomeworkEntity object, reading and writing the keys status, msg
 * and data. parse walks the object's keys and hands each one to parseField, which sets one field
 * and passes the data value to the shared OuterData mapper. serialize writes the same keys back
 * out and sends data through that mapper as well.
 */
package com.lanletro.www.bailitopnews.model.course;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class MyHomeworkEntity$$JsonObjectMapper extends JsonMapper<com.lanletro.www.bailitopnews.model.course.MyHomeworkEntity> {
  /**
   * Looked up once when the class loads and reused for every nested data object, both when parsing
   * and when serializing.
   */
  private static final JsonMapper<com.lanletro.www.bailitopnews.model.course.MyHomeworkEntity.OuterData> COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_MYHOMEWORKENTITY_OUTERDATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(com.lanletro.www.bailitopnews.model.course.MyHomeworkEntity.OuterData.class);

  @Override
  public com.lanletro.www.bailitopnews.model.course.MyHomeworkEntity parse(JsonParser jsonParser) throws IOException {
    com.lanletro.www.bailitopnews.model.course.MyHomeworkEntity instance = new com.lanletro.www.bailitopnews.model.course.MyHomeworkEntity();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Anything other than an object, such as a JSON null, a scalar or an array, yields null; for
    // an array, skipChildren discards the whole value first.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips the rest of a nested value that parseField did not read, such as an object under an
      // unknown key. After a nested mapper has read its object, the parser already sits on
      // END_OBJECT and this call does nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(com.lanletro.www.bailitopnews.model.course.MyHomeworkEntity instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("data".equals(fieldName)) {
      instance.data = COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_MYHOMEWORKENTITY_OUTERDATA__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("msg".equals(fieldName)) {
      instance.msg = jsonParser.getValueAsString(null);
    } else if ("status".equals(fieldName)) {
      instance.status = jsonParser.getValueAsInt();
    }
  }

  @Override
  public void serialize(com.lanletro.www.bailitopnews.model.course.MyHomeworkEntity object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.data != null) {
      jsonGenerator.writeFieldName("data");
      COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_MYHOMEWORKENTITY_OUTERDATA__JSONOBJECTMAPPER.serialize(object.data, jsonGenerator, true);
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
