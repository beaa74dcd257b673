/*
 * Converts between JSON and a DiscoverEnterprise using a streaming Jackson parser and generator.
 * parse checks that the parser is on an object and walks its fields in order. It hands each name
 * and value to parseField, which fills status, message and data. The nested data object goes to
 * the DataBean mapper held in a static field. serialize writes the same three keys back and leaves
 * out a null message or data.
 */
package com.lanletro.www.bailitopnews.model.netentities;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * JsonObjectMapper for DiscoverEnterprise
 */
public final class DiscoverEnterprise$$JsonObjectMapper extends JsonMapper<DiscoverEnterprise> {

  /**
   * Looked up through LoganSquare once, when the class is initialised, and reused for every data
   * value in both directions.
   */
  private static final JsonMapper<DiscoverEnterprise.DataBean> COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_NETENTITIES_DISCOVERENTERPRISE_DATABEAN__JSONOBJECTMAPPER = LoganSquare.mapperFor(DiscoverEnterprise.DataBean.class);

  @Override
  public DiscoverEnterprise parse(JsonParser jsonParser) throws IOException {
    DiscoverEnterprise instance = new DiscoverEnterprise();
    // A fresh parser has no current token yet, so it is advanced once. When an outer mapper has
    // already positioned the parser, its token is kept.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any value other than an object, such as JSON null or an array, is skipped whole and gives
    // null instead of an empty instance.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != com.fasterxml.jackson.core.JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      // Steps from the field name onto its value, which is where parseField expects the parser to
      // be.
      jsonParser.nextToken();

      parseField(instance, fieldName, jsonParser);
      // For an unknown key whose value is an object or array, this skips the whole value. It does
      // nothing for scalars or for values parseField has already read to their closing token.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(DiscoverEnterprise instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("data".equals(fieldName)) {
      instance.data = COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_NETENTITIES_DISCOVERENTERPRISE_DATABEAN__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("message".equals(fieldName)) {
      instance.message = jsonParser.getValueAsString((String) null);
    } else if ("status".equals(fieldName)) {
      // getValueAsInt falls back to 0 when the value cannot be read as an int, so a null or text
      // status reads as 0.
      instance.status = jsonParser.getValueAsInt();
    }
  }

  @Override
  public void serialize(DiscoverEnterprise object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // Passing false lets a caller write these fields inside an object it has already opened.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.data != null) {
      jsonGenerator.writeFieldName("data");
      COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_NETENTITIES_DISCOVERENTERPRISE_DATABEAN__JSONOBJECTMAPPER.serialize(object.data, jsonGenerator, true);
    }
    if (object.message != null) {
      jsonGenerator.writeStringField("message", object.message);
    }
    // status is a primitive, so it is always written, 0 included, unlike the null-checked keys
    // above.
    jsonGenerator.writeNumberField("status", object.status);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
