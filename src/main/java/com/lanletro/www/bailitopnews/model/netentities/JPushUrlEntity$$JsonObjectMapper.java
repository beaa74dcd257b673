/*
 * Converts JPushUrlEntity to and from a flat JSON object with the text keys location_flag and url.
 * parse positions the parser on the opening brace and then feeds each key to parseField. serialize
 * writes the two keys back, leaving out whichever one is null.
 */
package com.lanletro.www.bailitopnews.model.netentities;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class JPushUrlEntity$$JsonObjectMapper extends JsonMapper<JPushUrlEntity> {

  @Override
  public JPushUrlEntity parse(JsonParser jsonReader) throws IOException {
    JPushUrlEntity instance = new JPushUrlEntity();
    if (jsonReader.getCurrentToken() == null) {
      jsonReader.nextToken();
    }
    // Input that is not an object, such as a bare string or an array, yields null instead of an
    // empty entity.
    if (jsonReader.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonReader.skipChildren();
      return null;
    }
    while (jsonReader.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonReader.getCurrentName();
      jsonReader.nextToken();
      parseField(instance, fieldName, jsonReader);
      // Needed because parseField never reads object or array values; without it the next
      // nextToken would land inside such a value.
      jsonReader.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(JPushUrlEntity instance, String fieldName, JsonParser jsonReader) throws IOException {
    if ("location_flag".equals(fieldName)) {
      instance.location_flag = jsonReader.getValueAsString((String) null);
    } else if ("url".equals(fieldName)) {
      instance.url = jsonReader.getValueAsString((String) null);
    }
  }

  @Override
  public void serialize(JPushUrlEntity object, JsonGenerator jsonWriter, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonWriter.writeStartObject();
    }
    if (object.location_flag != null) {
      jsonWriter.writeStringField("location_flag", object.location_flag);
    }
    if (object.url != null) {
      jsonWriter.writeStringField("url", object.url);
    }
    if (writeStartAndEnd) {
      jsonWriter.writeEndObject();
    }
  }
}
