/*
 * Converts a JSON object with data, message and status members into a VisitorId and back. parse
 * loops over the members, and parseField stores message as text and status as an int, and hands
 * data to the DataBean mapper. serialize writes data, message and status in that order, leaving
 * out null references. Any other keys are skipped.
 */
package com.lanletro.www.bailitopnews.model.netentities;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class VisitorId$$JsonObjectMapper extends JsonMapper<VisitorId> {
  /**
   * Looked up once when the class is initialized and used for the data member in both parse and
   * serialize.
   */
  private static final JsonMapper<VisitorId.DataBean> COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_NETENTITIES_VISITORID_DATABEAN__JSONOBJECTMAPPER = LoganSquare.mapperFor(VisitorId.DataBean.class);

  @Override
  public VisitorId parse(JsonParser parser) throws IOException {
    VisitorId instance = new VisitorId();
    if (parser.getCurrentToken() == null) {
      parser.nextToken();
    }
    if (parser.getCurrentToken() != JsonToken.START_OBJECT) {
      parser.skipChildren();
      // A JSON null or any non-object value returns null instead of an empty VisitorId.
      return null;
    }
    while (parser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = parser.getCurrentName();
      parser.nextToken();
      parseField(instance, fieldName, parser);
      // Skips a container under an unknown key so the next pass starts on a field name.
      parser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(VisitorId instance, String fieldName, JsonParser parser) throws IOException {
    if ("data".equals(fieldName)) {
      instance.data = COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_NETENTITIES_VISITORID_DATABEAN__JSONOBJECTMAPPER.parse(parser);
    } else if ("message".equals(fieldName)) {
      instance.message = parser.getValueAsString((String) null);
    } else if ("status".equals(fieldName)) {
      instance.status = parser.getValueAsInt();
    }
  }

  @Override
  public void serialize(VisitorId object, JsonGenerator generator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      generator.writeStartObject();
    }
    if (object.data != null) {
      generator.writeFieldName("data");
      COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_NETENTITIES_VISITORID_DATABEAN__JSONOBJECTMAPPER.serialize(object.data, generator, true);
    }
    if (object.message != null) {
      generator.writeStringField("message", object.message);
    }
    // Always written because status is an int; a missing status is emitted as "status":0.
    generator.writeNumberField("status", object.status);
    if (writeStartAndEnd) {
      generator.writeEndObject();
    }
  }
}
