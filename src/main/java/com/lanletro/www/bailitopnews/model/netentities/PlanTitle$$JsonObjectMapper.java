/*
 * Converts between PlanTitle objects and JSON using Jackson's streaming parser and generator under
 * LoganSquare's JsonMapper contract. parse checks for an opening brace, then loops over field
 * names and hands each value to parseField, which sets status, message or data and ignores other
 * keys. The nested data object goes through a Beandata mapper held in a static field, and
 * serialize writes the same three keys back, leaving out message and data when they are null.
 */
package com.lanletro.www.bailitopnews.model.netentities;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class PlanTitle$$JsonObjectMapper extends JsonMapper<PlanTitle> {

  /**
   * Fetched from LoganSquare's registry when the class initialises, and reused by both parse and
   * serialize for the data key.
   */
  private static final JsonMapper<PlanTitle.Beandata> COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_NETENTITIES_PLANTITLE_BEANDATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(PlanTitle.Beandata.class);

  @Override
  public PlanTitle parse(JsonParser jsonParser) throws IOException {
    PlanTitle instance = (PlanTitle) new PlanTitle();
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
      // When a value is an object or array that parseField did not read, such as an unknown key
      // holding an object, this skips to its matching end so the next nextToken reaches the
      // following field name.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(PlanTitle instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("data".equals(fieldName)) {
      instance.data = COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_NETENTITIES_PLANTITLE_BEANDATA__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("message".equals(fieldName)) {
      instance.message = (String) jsonParser.getValueAsString((String) null);
    } else if ("status".equals(fieldName)) {
      instance.status = jsonParser.getValueAsInt();
    }
  }

  @Override
  public void serialize(PlanTitle object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.data != null) {
      jsonGenerator.writeFieldName("data");
      COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_NETENTITIES_PLANTITLE_BEANDATA__JSONOBJECTMAPPER.serialize(object.data, jsonGenerator, true);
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
