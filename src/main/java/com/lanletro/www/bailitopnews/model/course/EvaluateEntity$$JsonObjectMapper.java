/*
 * Reads and writes EvaluateEntity, a reply holding status, msg and a nested "data" object. parse
 * loops over the keys of one JSON object, and parseField stores status and msg itself and sends
 * "data" to the Data mapper. serialize writes data, msg and status in that order, leaving out null
 * references.
 */
package com.lanletro.www.bailitopnews.model.course;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class EvaluateEntity$$JsonObjectMapper extends JsonMapper<EvaluateEntity> {
  /**
   * Resolved once at class load, and both parse and serialize go through it for the nested object.
   */
  private static final JsonMapper<EvaluateEntity.Data> DATA_MAPPER = LoganSquare.mapperFor(EvaluateEntity.Data.class);

  @Override
  public EvaluateEntity parse(JsonParser jsonParser) throws IOException {
    EvaluateEntity instance = new EvaluateEntity();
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
      // Skips a nested value that parseField left unread, so an unknown key holding an object or
      // array does not throw the loop off its next field name.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(EvaluateEntity instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("data".equals(fieldName)) {
      instance.data = DATA_MAPPER.parse(jsonParser);
    } else if ("msg".equals(fieldName)) {
      instance.msg = jsonParser.getValueAsString((String) null);
    } else if ("status".equals(fieldName)) {
      instance.status = jsonParser.getValueAsInt();
    }
  }

  @Override
  public void serialize(EvaluateEntity object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.data != null) {
      jsonGenerator.writeFieldName("data");
      DATA_MAPPER.serialize(object.data, jsonGenerator, true);
    }

    if (object.msg != null) {
      jsonGenerator.writeStringField("msg", object.msg);
    }

    // Always written, as 0 when the input had no status.
    jsonGenerator.writeNumberField("status", object.status);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
