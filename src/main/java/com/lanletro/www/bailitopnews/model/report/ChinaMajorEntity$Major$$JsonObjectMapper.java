/*
 * Reads and writes one Major, an id and title pair, as JSON. parse walks the object's keys and
 * routes each value to parseField, and serialize writes the two strings back. The ChinaMajorEntity
 * mapper calls parse once per array element, with the parser already on that element.
 */
package com.lanletro.www.bailitopnews.model.report;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class ChinaMajorEntity$Major$$JsonObjectMapper extends JsonMapper<ChinaMajorEntity.Major> {

  @Override
  public ChinaMajorEntity.Major parse(JsonParser jsonParser) throws IOException {
    ChinaMajorEntity.Major instance = new ChinaMajorEntity.Major();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Non-object tokens, including a JSON null array element, return null, which the caller stores
    // as-is in its list.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips an object or array value under any key, since neither known key reads nested values.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ChinaMajorEntity.Major instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("id".equals(fieldName)) {
      // With a null default, getValueAsString gives null for JSON null, objects and arrays, and
      // turns numbers and booleans into text, so "id":5 is stored as "5".
      instance.id = jsonParser.getValueAsString((String) null);
    } else if ("title".equals(fieldName)) {
      instance.title = jsonParser.getValueAsString((String) null);
    }
  }

  @Override
  public void serialize(ChinaMajorEntity.Major object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Null fields are left out, so a Major whose fields are both null is written as {}.
    if (object.id != null) {
      jsonGenerator.writeStringField("id", object.id);
    }
    if (object.title != null) {
      jsonGenerator.writeStringField("title", object.title);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
