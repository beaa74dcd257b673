/*
 * Converts between a JSON object and OtherChannel, reading and writing status, message and a
 * nested DataBean. parse checks for an object and passes each key's value to parseField. The data
 * value is delegated to the DataBean mapper kept in a static field, and serialize writes the same
 * keys back, leaving out null references.
 */
package com.lanletro.www.bailitopnews.model.netentities;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class OtherChannel$$JsonObjectMapper extends JsonMapper<OtherChannel> {
  /**
   * Looked up once when the class loads and shared by every call that reads or writes data.
   */
  private static final JsonMapper<OtherChannel.DataBean> COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_NETENTITIES_OTHERCHANNEL_DATABEAN__JSONOBJECTMAPPER = LoganSquare.mapperFor(OtherChannel.DataBean.class);

  @Override
  public OtherChannel parse(JsonParser jsonParser) throws IOException {
    OtherChannel instance = new OtherChannel();
    // Moves a fresh parser onto its first token; a nested call is already positioned on its value.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A non-object value makes the whole channel null, not an empty instance.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Object or array values under unknown keys are skipped here; known nested values leave the
      // parser on their closing token, so this does nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(OtherChannel instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("data".equals(fieldName)) {
      // A data value that is not an object leaves data null.
      instance.data = COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_NETENTITIES_OTHERCHANNEL_DATABEAN__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("message".equals(fieldName)) {
      instance.message = jsonParser.getValueAsString((String)null);
    } else if ("status".equals(fieldName)) {
      // A missing or non-numeric status leaves 0.
      instance.status = jsonParser.getValueAsInt();
    }
  }

  @Override
  public void serialize(OtherChannel instance, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Null data is omitted rather than written as JSON null.
    if (instance.data != null) {
      jsonGenerator.writeFieldName("data");
      COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_NETENTITIES_OTHERCHANNEL_DATABEAN__JSONOBJECTMAPPER.serialize(instance.data, jsonGenerator, true);
    }
    if (instance.message != null) {
      jsonGenerator.writeStringField("message", instance.message);
    }
    // Always written, since an int has no null; a never-set status comes out as 0.
    jsonGenerator.writeNumberField("status", instance.status);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
