/*
 * Converts a JSON object with message, status and vision members into a VersionInfo and back.
 * parse loops over the members, and parseField stores message as text and status as an int, and
 * passes the vision object to the VersionMessage mapper. serialize writes message, status and
 * vision in that order, leaving out null references. Unknown keys are ignored.
 */
package com.lanletro.www.bailitopnews.model.netentities;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class VersionInfo$$JsonObjectMapper extends JsonMapper<VersionInfo> {
  /**
   * Obtained once when the class is initialized and used both to read and to write the vision
   * member.
   */
  private static final JsonMapper<VersionInfo.VersionMessage> COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_NETENTITIES_VERSIONINFO_VERSIONMESSAGE__JSONOBJECTMAPPER = LoganSquare.mapperFor(VersionInfo.VersionMessage.class);

  @Override
  public VersionInfo parse(JsonParser parser) throws IOException {
    VersionInfo instance = new VersionInfo();
    if (parser.getCurrentToken() == null) {
      parser.nextToken();
    }
    if (parser.getCurrentToken() != JsonToken.START_OBJECT) {
      parser.skipChildren();
      // A JSON null or any non-object value gives null rather than an empty VersionInfo.
      return null;
    }
    while (parser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = parser.getCurrentName();
      parser.nextToken();
      parseField(instance, fieldName, parser);
      // After a nested vision parse the parser is on its END_OBJECT, so this call only does work
      // for containers under unknown keys.
      parser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(VersionInfo instance, String fieldName, JsonParser parser) throws IOException {
    if ("message".equals(fieldName)) {
      instance.message = parser.getValueAsString((String) null);
    } else if ("status".equals(fieldName)) {
      instance.status = parser.getValueAsInt();
    } else if ("vision".equals(fieldName)) {
      instance.vision = COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_NETENTITIES_VERSIONINFO_VERSIONMESSAGE__JSONOBJECTMAPPER.parse(parser);
    }
  }

  @Override
  public void serialize(VersionInfo object, JsonGenerator generator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      generator.writeStartObject();
    }
    if (object.message != null) {
      generator.writeStringField("message", object.message);
    }
    // status is always written; a missing value goes out as 0.
    generator.writeNumberField("status", object.status);
    if (object.vision != null) {
      generator.writeFieldName("vision");
      COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_NETENTITIES_VERSIONINFO_VERSIONMESSAGE__JSONOBJECTMAPPER.serialize(object.vision, generator, true);
    }
    if (writeStartAndEnd) {
      generator.writeEndObject();
    }
  }
}
