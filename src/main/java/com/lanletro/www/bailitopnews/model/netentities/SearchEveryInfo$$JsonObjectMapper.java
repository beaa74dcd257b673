/*
 * Maps SearchEveryInfo to and from JSON. parse confirms the value is an object, reads field names
 * one by one, and lets parseField assign status, message and data while discarding the values of
 * any other keys. The data value goes to a DataBean mapper held in a static field. serialize
 * writes data through that mapper, then message, then status.
 */
package com.lanletro.www.bailitopnews.model.netentities;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class SearchEveryInfo$$JsonObjectMapper extends JsonMapper<SearchEveryInfo> {

  private static final JsonMapper<SearchEveryInfo.DataBean> COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_NETENTITIES_SEARCHEVERYINFO_DATABEAN__JSONOBJECTMAPPER = LoganSquare.mapperFor(SearchEveryInfo.DataBean.class);

  @Override
  public SearchEveryInfo parse(JsonParser jsonParser) throws IOException {
    SearchEveryInfo instance = (SearchEveryInfo) new SearchEveryInfo();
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
      // Needed because parseField ignores unknown keys: without it, an unknown key holding an
      // array would leave the parser inside that array and its contents would be read as if they
      // were fields.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(SearchEveryInfo instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("data".equals(fieldName)) {
      instance.data = COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_NETENTITIES_SEARCHEVERYINFO_DATABEAN__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("message".equals(fieldName)) {
      instance.message = (String) jsonParser.getValueAsString((String) null);
    } else if ("status".equals(fieldName)) {
      instance.status = jsonParser.getValueAsInt();
    }
  }

  @Override
  public void serialize(SearchEveryInfo object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // Passing false lets a caller that has already opened an enclosing object write these keys
    // into it; the nested data call passes true so data gets its own braces.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.data != null) {
      jsonGenerator.writeFieldName("data");
      COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_NETENTITIES_SEARCHEVERYINFO_DATABEAN__JSONOBJECTMAPPER.serialize(object.data, jsonGenerator, true);
    }
    if (object.message != null) {
      jsonGenerator.writeStringField("message", object.message);
    }
    jsonGenerator.writeNumberField("status", object.status);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }

}
