/*
 * Converts the vision object of a VersionInfo into a VersionMessage and back. parse requires an
 * opening brace and dispatches each member to parseField, which reads id and type as ints and the
 * other seven members as text. serialize writes members in alphabetical key order, always
 * including id and type, and skipping string members that are null.
 */
package com.lanletro.www.bailitopnews.model.netentities;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class VersionInfo$VersionMessage$$JsonObjectMapper extends JsonMapper<VersionInfo.VersionMessage> {
  
  @Override
  public VersionInfo.VersionMessage parse(JsonParser parser) throws IOException {
    VersionInfo.VersionMessage instance = new VersionInfo.VersionMessage();
    // A fresh parser has no current token, so it takes one step before checking for START_OBJECT.
    if (parser.getCurrentToken() == null) {
      parser.nextToken();
    }
    if (parser.getCurrentToken() != JsonToken.START_OBJECT) {
      parser.skipChildren();
      // A JSON null or any non-object yields null, so VersionInfo.vision stays null.
      return null;
    }
    while (parser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = parser.getCurrentName();
      parser.nextToken();
      parseField(instance, fieldName, parser);
      // Skips any object or array left under an unknown key so the loop stays on field names.
      parser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(VersionInfo.VersionMessage instance, String fieldName, JsonParser parser) throws IOException {
    if ("describe".equals(fieldName)) {
      instance.describe = parser.getValueAsString((String) null);
    } else if ("explain".equals(fieldName)) {
      instance.explain = parser.getValueAsString((String) null);
    } else if ("forced_update".equals(fieldName)) {
      // Read as text, so a JSON true becomes "true", 1 becomes "1" and null stays null; callers
      // compare the string.
      instance.forced_update = parser.getValueAsString((String) null);
    } else if ("id".equals(fieldName)) {
      // getValueAsInt parses numeric strings, so "7" gives 7, while a value that cannot be read as
      // an int gives 0.
      instance.id = parser.getValueAsInt();
    } else if ("title".equals(fieldName)) {
      instance.title = parser.getValueAsString((String) null);
    } else if ("type".equals(fieldName)) {
      instance.type = parser.getValueAsInt();
    } else if ("updatetime".equals(fieldName)) {
      instance.updatetime = parser.getValueAsString((String) null);
    } else if ("url".equals(fieldName)) {
      instance.url = parser.getValueAsString((String) null);
    } else if ("vision".equals(fieldName)) {
      instance.vision = parser.getValueAsString((String) null);
    }
  }

  @Override
  public void serialize(VersionInfo.VersionMessage object, JsonGenerator generator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      generator.writeStartObject();
    }
    if (object.describe != null) {
      generator.writeStringField("describe", object.describe);
    }
    if (object.explain != null) {
      generator.writeStringField("explain", object.explain);
    }
    if (object.forced_update != null) {
      generator.writeStringField("forced_update", object.forced_update);
    }
    // id and type are always written, so an absent id comes back out as "id":0.
    generator.writeNumberField("id", object.id);
    if (object.title != null) {
      generator.writeStringField("title", object.title);
    }
    generator.writeNumberField("type", object.type);
    if (object.updatetime != null) {
      generator.writeStringField("updatetime", object.updatetime);
    }
    if (object.url != null) {
      generator.writeStringField("url", object.url);
    }
    if (object.vision != null) {
      generator.writeStringField("vision", object.vision);
    }
    if (writeStartAndEnd) {
      generator.writeEndObject();
    }
  }
}
