/*
 * Converts between JSON and LearningCourseEntity, the outer response holding "data", "msg" and
 * "status". parse walks one JSON object key by key and hands each value to parseField, which
 * stores scalars directly and passes the "data" object to the LearningData mapper. serialize
 * writes the same keys back and nests that mapper for "data".
 */
package com.lanletro.www.bailitopnews.model.netentities;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class LearningCourseEntity$$JsonObjectMapper extends JsonMapper<LearningCourseEntity> {
  private static final JsonMapper<LearningCourseEntity.LearningData> LEARNING_DATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(LearningCourseEntity.LearningData.class);

  @Override
  public LearningCourseEntity parse(JsonParser jsonParser) throws IOException {
    LearningCourseEntity object = new LearningCourseEntity();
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
      parseField(object, fieldName, jsonParser);
      // Runs after parseField so that an object or array under an unknown key is skipped as a
      // whole. When a nested mapper has already consumed its object, the token is END_OBJECT and
      // this call does nothing.
      jsonParser.skipChildren();
    }
    return object;
  }

  @Override
  public void parseField(LearningCourseEntity object, String fieldName, JsonParser jsonParser) throws IOException {
    if ("data".equals(fieldName)) {
      object.data = LEARNING_DATA__JSONOBJECTMAPPER.parse(jsonParser);
    } else  if ("msg".equals(fieldName)) {
      object.msg = jsonParser.getValueAsString((String) null);
    } else  if ("status".equals(fieldName)) {
      object.status = jsonParser.getValueAsInt();
    }
  }

  @Override
  public void serialize(LearningCourseEntity object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.data != null) {
      jsonGenerator.writeFieldName("data");
      LEARNING_DATA__JSONOBJECTMAPPER.serialize(object.data, jsonGenerator, true);
    }
    if (object.msg != null) {
      jsonGenerator.writeStringField("msg", object.msg);
    }
    // Written even when the key was absent on parse, so a missing "status" comes back out as 0.
    jsonGenerator.writeNumberField("status", object.status);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
