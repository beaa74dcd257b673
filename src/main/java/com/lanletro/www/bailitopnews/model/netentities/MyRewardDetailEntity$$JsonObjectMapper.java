/*
 * Converts a JSON object with data, msg and status keys into a MyRewardDetailEntity and back,
 * using Jackson streaming tokens. parse walks the object's keys and hands each value to
 * parseField, which reads msg and status itself and passes the data value to the Data mapper it
 * gets from LoganSquare. serialize writes the same keys and nests the Data mapper's output under
 * data.
 */
package com.lanletro.www.bailitopnews.model.netentities;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class MyRewardDetailEntity$$JsonObjectMapper extends JsonMapper<MyRewardDetailEntity> {

  /**
   * Fetched once when the class is initialised and shared by every parse and serialize call for
   * the nested data object.
   */
  private static final JsonMapper<MyRewardDetailEntity.Data> DATA_MAPPER = LoganSquare.mapperFor(MyRewardDetailEntity.Data.class);

  @Override
  public MyRewardDetailEntity parse(JsonParser jsonParser)
      throws IOException {
    MyRewardDetailEntity instance = new MyRewardDetailEntity();
    // A fresh parser has no current token, so it is advanced once. A parser that an outer mapper
    // already placed on this object's START_OBJECT is left where it is.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any non-object value, for example a JSON null or a string, is skipped and yields null rather
    // than an empty entity.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      // Steps from the key to its value so parseField sees the value token.
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Moves past an object or array value that parseField did not consume, such as one under an
      // unknown key. After a consumed nested object the current token is already END_OBJECT and
      // nothing is skipped.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(MyRewardDetailEntity instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("data".equals(fieldName)) {
      instance.data = DATA_MAPPER.parse(jsonParser);
    } else if ("msg".equals(fieldName)) {
      // Non-string scalars are turned into text, and a JSON null gives null.
      instance.msg = jsonParser.getValueAsString((String) null);
    } else if ("status".equals(fieldName)) {
      // Yields 0 when the value cannot be read as an int, and a missing key also leaves 0, so
      // neither can be told apart from a real status of 0.
      instance.status = jsonParser.getValueAsInt();
    }
  }

  @Override
  public void serialize(MyRewardDetailEntity object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }

    // Null references are left out rather than written as JSON null, while the primitive status is
    // always written.
    if (object.data != null) {
      jsonGenerator.writeFieldName("data");
      DATA_MAPPER.serialize(object.data, jsonGenerator, true);
    }

    if (object.msg != null) {
      jsonGenerator.writeStringField("msg", object.msg);
    }
    jsonGenerator.writeNumberField("status", object.status);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
