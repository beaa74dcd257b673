/*
 * Reads and writes the SetDetailEntity envelope: a msg string, an int status and a nested data
 * object handled by the SetData mapper. parse walks the fields through parseField. serialize
 * writes data with its own braces, then msg and status.
 */
package com.lanletro.www.bailitopnews.model.course;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class SetDetailEntity$$JsonObjectMapper extends JsonMapper<SetDetailEntity> {
  private static final JsonMapper<SetDetailEntity.SetData> SET_DATA_MAPPER = LoganSquare.mapperFor(SetDetailEntity.SetData.class);

  @Override
  public SetDetailEntity parse(JsonParser jsonParser) throws IOException {
    SetDetailEntity instance = new SetDetailEntity();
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
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(SetDetailEntity instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("data".equals(fieldName)) {
      // The nested mapper reads the whole object and returns null when the value is not an object,
      // such as JSON null or an array, so data ends up null in those cases.
      instance.data = SET_DATA_MAPPER.parse(jsonParser);
    } else if ("msg".equals(fieldName)) {
      instance.msg = jsonParser.getValueAsString((String) null);
    } else if ("status".equals(fieldName)) {
      instance.status = jsonParser.getValueAsInt();
    }
  }

  @Override
  public void serialize(SetDetailEntity object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }

    if (object.data != null) {
      // The key is written first, and the nested mapper is then told to open and close its own
      // braces, because this generator is already in the middle of an object.
      jsonGenerator.writeFieldName("data");
      SET_DATA_MAPPER.serialize(object.data, jsonGenerator, true);
    }
    if (object.msg != null) {
      jsonGenerator.writeStringField("msg", object.msg);
    }
    // status is always written, 0 when unset, while a null msg is left out.
    jsonGenerator.writeNumberField("status", object.status);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
