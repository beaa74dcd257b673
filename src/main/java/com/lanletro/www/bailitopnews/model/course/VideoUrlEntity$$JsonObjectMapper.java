/*
 * Converts VideoUrlEntity to and from JSON, reading and writing a message string and an integer
 * status through the same parse, parseField and serialize steps as the course mappers.
 */
package com.lanletro.www.bailitopnews.model.course;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class VideoUrlEntity$$JsonObjectMapper extends JsonMapper<VideoUrlEntity> {
  @Override
  public VideoUrlEntity parse(JsonParser jsonParser) throws IOException {
    VideoUrlEntity instance = new VideoUrlEntity();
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
      // Discards any object or array value under a key that parseField does not recognise.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(VideoUrlEntity instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("message".equals(fieldName)) {
      instance.message = jsonParser.getValueAsString((String) null);
    } else if ("status".equals(fieldName)) {
      // A missing or unreadable status stays 0, both from the int default and from getValueAsInt's
      // fallback.
      instance.status = jsonParser.getValueAsInt();
    }
  }

  @Override
  public void serialize(VideoUrlEntity object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.message != null) {
      jsonGenerator.writeStringField("message", object.message);
    }
    // status is always written while a null message is left out, so with writeStartAndEnd true an
    // entity holding only status 0 serializes to {"status":0}.
    jsonGenerator.writeNumberField("status", object.status);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
