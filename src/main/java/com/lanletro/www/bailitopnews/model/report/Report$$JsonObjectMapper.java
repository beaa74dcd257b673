/*
 * Reads and writes the top-level report JSON object. parse walks its fields and hands each to
 * parseField, which fills status, message and data, passing data to the nested mapper. serialize
 * writes the same three fields back.
 */
package com.lanletro.www.bailitopnews.model.report;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class Report$$JsonObjectMapper extends JsonMapper<Report> {
  /**
   * Looked up once when the class initializes, then shared by parse and serialize for the nested
   * data object.
   */
  private static final JsonMapper<Report.DataBeanXX> COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_REPORT_REPORT_DATABEANXX__JSONOBJECTMAPPER = LoganSquare.mapperFor(Report.DataBeanXX.class);

  @Override
  public Report parse(JsonParser jsonParser) throws IOException {
    Report instance = new Report();
    // A fresh parser has no current token yet, so it advances once. A parser already positioned by
    // an outer mapper is left where it is.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any non-object value, such as a JSON null, is skipped and yields null rather than an empty
    // Report.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren(); return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips any array or object value that parseField left unread, so an unknown nested field
      // cannot desynchronise the loop.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(Report instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("data".equals(fieldName)) {
      instance.data = COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_REPORT_REPORT_DATABEANXX__JSONOBJECTMAPPER.parse(jsonParser);

    } else if ("message".equals(fieldName)) {
      instance.message = jsonParser.getValueAsString((String) null);
    } else if ("status".equals(fieldName)) {
      instance.status = jsonParser.getValueAsInt();
    }
  }

  @Override
  public void serialize(Report object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.data != null) {
      jsonGenerator.writeFieldName("data");
      COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_REPORT_REPORT_DATABEANXX__JSONOBJECTMAPPER.serialize(object.data, jsonGenerator, true);
    }
    if (object.message != null) {
      jsonGenerator.writeStringField("message", object.message);
    }
    // status is a primitive int, so it is always written, as 0 when never set.
    jsonGenerator.writeNumberField("status", object.status);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
