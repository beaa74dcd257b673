/*
 * Reads and writes LiveUrlEntity.DataBean, the object under the "data" key of a live URL response.
 * parse steps through one JSON object's fields, and parseField keeps only pollUrl and pwd.
 * serialize writes back whichever of the two are non-null.
 */
package com.lanletro.www.bailitopnews.model.course;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class LiveUrlEntity$DataBean$$JsonObjectMapper extends JsonMapper<LiveUrlEntity.DataBean> {
  @Override
  public LiveUrlEntity.DataBean parse(JsonParser jsonParser) throws IOException {
    LiveUrlEntity.DataBean instance = new LiveUrlEntity.DataBean();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Anything but an object, such as JSON null, is skipped and gives null, which leaves
    // LiveUrlEntity.data null.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Unknown fields holding objects or arrays are skipped whole, so the next loop step lands on
      // a field name.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(LiveUrlEntity.DataBean instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("pollUrl".equals(fieldName)) {
      // With a null default, a JSON number comes back as its text, while null or a nested value
      // gives null.
      instance.pollUrl = jsonParser.getValueAsString((String) null);
    } else if ("pwd".equals(fieldName)) {
      instance.pwd = jsonParser.getValueAsString((String) null);
    }
  }

  @Override
  public void serialize(LiveUrlEntity.DataBean object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Null fields are omitted rather than written as JSON null, so a round trip keeps absent keys
    // absent.
    if (object.pollUrl != null) {
      jsonGenerator.writeStringField("pollUrl", object.pollUrl);
    }
    if (object.pwd != null) {
      jsonGenerator.writeStringField("pwd", object.pwd);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
