/*
 * Converts between JSON and an ExamEntity using a streaming Jackson parser and generator. parse
 * confirms that the parser is on an object and feeds each field to parseField, which sets status,
 * message and data. The data object is delegated to the ExamEntity.DataBean mapper. serialize
 * writes the keys back as data, message, status and omits a null data or message.
 */
package com.lanletro.www.bailitopnews.model.netentities;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * JsonObjectMapper for ExamEntity
 */
public final class ExamEntity$$JsonObjectMapper extends JsonMapper<ExamEntity> {

  /**
   * Resolved once through LoganSquare at class initialisation and shared by parse and serialize
   * for the data value.
   */
  private static final JsonMapper<ExamEntity.DataBean> COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_NETENTITIES_EXAMENTITY_DATABEAN__JSONOBJECTMAPPER = LoganSquare.mapperFor(ExamEntity.DataBean.class);

  @Override
  public ExamEntity parse(JsonParser jsonParser) throws IOException {
    ExamEntity instance = new ExamEntity();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Returns null for a JSON null or any non-object body, after skipping over that value.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != com.fasterxml.jackson.core.JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      // Moves past the field name so that parseField starts on the value.
      jsonParser.nextToken();

      parseField(instance, fieldName, jsonParser);
      // Skips an object or array under an unrecognised key. After data has been parsed, the parser
      // is already on its END_OBJECT, and this does nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ExamEntity instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("data".equals(fieldName)) {
      instance.data = COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_NETENTITIES_EXAMENTITY_DATABEAN__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("message".equals(fieldName)) {
      instance.message = jsonParser.getValueAsString((String) null);
    } else if ("status".equals(fieldName)) {
      // Non-numeric or null values read as 0 through getValueAsInt's default.
      instance.status = jsonParser.getValueAsInt();
    }
  }

  @Override
  public void serialize(ExamEntity object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.data != null) {
      jsonGenerator.writeFieldName("data");
      COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_NETENTITIES_EXAMENTITY_DATABEAN__JSONOBJECTMAPPER.serialize(object.data, jsonGenerator, true);
    }
    if (object.message != null) {
      jsonGenerator.writeStringField("message", object.message);
    }
    // Always written, even when 0, because an int field has no null state.
    jsonGenerator.writeNumberField("status", object.status);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
