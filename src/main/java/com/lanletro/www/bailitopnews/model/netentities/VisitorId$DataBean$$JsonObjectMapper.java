/*
 * Converts the data object of a VisitorId into a DataBean and back: verify_time is read as an int
 * and visitid as text. parse returns null for non-objects, and serialize always writes verify_time
 * but writes visitid only when it is not null.
 */
package com.lanletro.www.bailitopnews.model.netentities;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class VisitorId$DataBean$$JsonObjectMapper extends JsonMapper<VisitorId.DataBean> {
  
  @Override
  public VisitorId.DataBean parse(JsonParser parser) throws IOException {
    VisitorId.DataBean instance = new VisitorId.DataBean();
    if (parser.getCurrentToken() == null) {
      parser.nextToken();
    }
    if (parser.getCurrentToken() != JsonToken.START_OBJECT) {
      // A JSON null or any non-object value makes data null in the parent.
      parser.skipChildren();
      return null;
    }
    while (parser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = parser.getCurrentName();
      parser.nextToken();
      parseField(instance, fieldName, parser);
      parser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(VisitorId.DataBean instance, String fieldName, JsonParser parser) throws IOException {
    if ("verify_time".equals(fieldName)) {
      // A numeric string such as "30" gives 30, and an unreadable value gives 0.
      instance.verify_time = parser.getValueAsInt();
    } else if ("visitid".equals(fieldName)) {
      // A numeric visitid such as 123 is stored as "123".
      instance.visitid = parser.getValueAsString((String) null);
    }
  }

  @Override
  public void serialize(VisitorId.DataBean object, JsonGenerator generator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      generator.writeStartObject();
    }
    generator.writeNumberField("verify_time", object.verify_time);
    if (object.visitid != null) {
      generator.writeStringField("visitid", object.visitid);
    }
    if (writeStartAndEnd) {
      generator.writeEndObject();
    }
  }
}
