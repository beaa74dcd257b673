/*
 * Converts DocUrlEntity to and from JSON, reading the nested message object inline rather than
 * through a separate mapper. Only status and message.url are mapped, and any other key at either
 * level is skipped together with its whole value.
 */
package com.lanletro.www.bailitopnews.model.course;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * Maps DocUrlEntity and its message object.
 */
public final class DocUrlEntity$$JsonObjectMapper extends JsonMapper<DocUrlEntity> {

  @Override
  public DocUrlEntity parse(JsonParser jp) throws IOException {
    DocUrlEntity object = new DocUrlEntity();
    if (jp.getCurrentToken() == null) {
      jp.nextToken();
    }
    if (jp.getCurrentToken() != JsonToken.START_OBJECT) {
      jp.skipChildren();
      return null;
    }
    while (jp.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jp.getCurrentName();
      jp.nextToken();
      parseField(object, fieldName, jp);
      jp.skipChildren();
    }
    return object;
  }

  @Override
  public void parseField(DocUrlEntity object, String fieldName, JsonParser jp) throws IOException {
    if ("status".equals(fieldName)) {
      // getValueAsInt turns a numeric string into its number and reads other non-numeric values as
      // 0.
      object.status = jp.getValueAsInt();
    } else if ("message".equals(fieldName) && jp.getCurrentToken() == JsonToken.START_OBJECT) {
      // A message that is not an object, such as null, leaves message null.
      object.message = new DocUrlEntity.Message();
      while (jp.nextToken() != JsonToken.END_OBJECT) {
        String name = jp.getCurrentName();
        jp.nextToken();
        if ("url".equals(name)) {
          object.message.url = jp.getValueAsString((String) null);
        }
        // Passes over nested values under other message keys, so the loop stays at the message
        // level.
        jp.skipChildren();
      }
    }
  }

  @Override
  public void serialize(DocUrlEntity object, JsonGenerator jgen, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jgen.writeStartObject();
    }
    // status is always written, 0 if never set; message is written as an object, possibly empty,
    // whenever it is not null.
    jgen.writeNumberField("status", object.status);
    if (object.message != null) {
      jgen.writeFieldName("message");
      jgen.writeStartObject();
      if (object.message.url != null) {
        jgen.writeStringField("url", object.message.url);
      }
      jgen.writeEndObject();
    }
    if (writeStartAndEnd) {
      jgen.writeEndObject();
    }
  }
}
