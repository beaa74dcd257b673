/*
 * Converts between a JSON object and MainNewsChannel using Jackson's streaming parser and
 * generator under LoganSquare's JsonMapper contract. parse walks the object's keys and hands each
 * value to parseField, which fills status, message or data. The nested data object is read and
 * written by the NewsTitle mapper held in a static field. serialize writes the same three keys
 * back and leaves out null references.
 */
package com.lanletro.www.bailitopnews.model.netentities;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class MainNewsChannel$$JsonObjectMapper extends JsonMapper<MainNewsChannel> {
  /**
   * Resolved once when the class loads, so every parse and serialize of data reuses the same
   * NewsTitle mapper.
   */
  private static final JsonMapper<MainNewsChannel.NewsTitle> COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_NETENTITIES_MAINNEWSCHANNEL_NEWSTITLE__JSONOBJECTMAPPER = LoganSquare.mapperFor(MainNewsChannel.NewsTitle.class);

  @Override
  public MainNewsChannel parse(JsonParser jsonParser) throws IOException {
    MainNewsChannel instance = new MainNewsChannel();
    // A fresh parser has no current token, so it is advanced once onto the first token; a nested
    // call already sits on its value and skips this.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any non-object value, JSON null included, yields null; skipChildren consumes an array's
    // whole body so the caller's loop resumes after it.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // A value under an unknown key that is an object or array is skipped whole here; after a
      // known nested value the parser already sits on its closing token, so this does nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(MainNewsChannel instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("data".equals(fieldName)) {
      instance.data = COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_NETENTITIES_MAINNEWSCHANNEL_NEWSTITLE__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("message".equals(fieldName)) {
      instance.message = jsonParser.getValueAsString((String)null);
    } else if ("status".equals(fieldName)) {
      // A value that cannot be read as a number gives 0, the same as an absent key.
      instance.status = jsonParser.getValueAsInt();
    }
  }

  @Override
  public void serialize(MainNewsChannel instance, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // Passing false lets a caller write these fields into an object it has already opened.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Null references are left out rather than written as JSON null, so a missing key stays
    // missing after a round trip.
    if (instance.data != null) {
      jsonGenerator.writeFieldName("data");
      COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_NETENTITIES_MAINNEWSCHANNEL_NEWSTITLE__JSONOBJECTMAPPER.serialize(instance.data, jsonGenerator, true);
    }
    if (instance.message != null) {
      jsonGenerator.writeStringField("message", instance.message);
    }
    // status is a primitive, so it is written every time, as 0 when never set.
    jsonGenerator.writeNumberField("status", instance.status);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
