/*
 * Reads and writes LiveUrlEntity as JSON with LoganSquare on top of Jackson's streaming parser and
 * generator. parse walks one JSON object field by field and hands each value to parseField, which
 * fills status directly and hands the nested "data" object to the DataBean mapper. serialize
 * mirrors that, delegating data to the same nested mapper.
 */
package com.lanletro.www.bailitopnews.model.course;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class LiveUrlEntity$$JsonObjectMapper extends JsonMapper<LiveUrlEntity> {
  /**
   * The nested mapper is looked up once and shared by every parse and serialize call.
   */
  private static final JsonMapper<LiveUrlEntity.DataBean> COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_LIVEURLENTITY_DATABEAN__JSONOBJECTMAPPER = LoganSquare.mapperFor(LiveUrlEntity.DataBean.class);

  @Override
  public LiveUrlEntity parse(JsonParser jsonParser) throws IOException {
    LiveUrlEntity instance = new LiveUrlEntity();
    // A fresh parser has no current token yet, so the first one is pulled before checking for an
    // object.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      // Any non-object value, including JSON null, is skipped as a whole and yields null instead
      // of a half-filled instance.
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // skipChildren passes over nested objects or arrays of unknown fields. After the "data"
      // branch the parser already sits on that object's END_OBJECT, so the call does nothing
      // there.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(LiveUrlEntity instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("data".equals(fieldName)) {
      instance.data = COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_LIVEURLENTITY_DATABEAN__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("status".equals(fieldName)) {
      // A missing or non-numeric status leaves 0.
      instance.status = jsonParser.getValueAsInt();
    }
  }

  @Override
  public void serialize(LiveUrlEntity object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // Passing false lets a caller write these fields into an object it has already opened.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // A null data is left out entirely, while status is always written because an int has no null.
    if (object.data != null) {
      jsonGenerator.writeFieldName("data");
      COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_LIVEURLENTITY_DATABEAN__JSONOBJECTMAPPER.serialize(object.data, jsonGenerator, true);
    }
    jsonGenerator.writeNumberField("status", object.status);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
