/*
 * Converts the top-level GenseeCertification JSON object. status and msg are read as scalars, and
 * data is one nested object handed to the GenseeData mapper, which in turn handles its LiveInfo
 * and Video parts. Unlike the exam mappers, data here is a single object rather than an array.
 */
package com.lanletro.www.bailitopnews.model.course;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class GenseeCertification$$JsonObjectMapper extends JsonMapper<GenseeCertification> {
  private static final JsonMapper<GenseeCertification.GenseeData> COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_GENSEECERTIFICATION_GENSEEDATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(GenseeCertification.GenseeData.class);

  @Override
  public GenseeCertification parse(JsonParser jp) throws IOException {
    GenseeCertification instance = new GenseeCertification();
    if (jp.getCurrentToken() == null){
      jp.nextToken();
    }
    if (jp.getCurrentToken() != JsonToken.START_OBJECT) {
      jp.skipChildren();
      return null;
    }
    while (jp.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jp.getCurrentName();
      jp.nextToken();
      parseField(instance, fieldName, jp);
      jp.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(GenseeCertification instance, String fieldName, JsonParser jp) throws IOException {
    if ("data".equals(fieldName)) {
      // The nested mapper consumes the whole object and leaves the parser on its closing brace, so
      // the skipChildren that follows has nothing to skip. A value that is not an object, such as
      // null or a string, sets data to null.
      instance.data = COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_GENSEECERTIFICATION_GENSEEDATA__JSONOBJECTMAPPER.parse(jp);
    } else if ("msg".equals(fieldName)) {
      instance.msg = jp.getValueAsString((String) null);
    } else if ("status".equals(fieldName)) {
      instance.status = jp.getValueAsInt();
    }
  }

  @Override
  public void serialize(GenseeCertification object, JsonGenerator jgen, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jgen.writeStartObject();
    }
    if (object.data != null) {
      jgen.writeFieldName("data");
      // The key is written here, and the nested mapper opens and closes its own braces because it
      // is passed true, which gives "data":{...}.
      COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_GENSEECERTIFICATION_GENSEEDATA__JSONOBJECTMAPPER.serialize(object.data, jgen, true);
    }
    if (object.msg != null) {
      jgen.writeStringField("msg", object.msg);
    }
    // Always written, so a response parsed without status is written back with "status":0.
    jgen.writeNumberField("status", object.status);
    if (writeStartAndEnd) {
      jgen.writeEndObject();
    }
  }
}
