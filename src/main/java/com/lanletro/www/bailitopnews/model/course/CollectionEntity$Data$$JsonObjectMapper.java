/*
 * Converts the Data part of CollectionEntity to and from JSON, reading two boolean flags with
 * Jackson's lenient conversion and always writing both.
 */
package com.lanletro.www.bailitopnews.model.course;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class CollectionEntity$Data$$JsonObjectMapper extends JsonMapper<CollectionEntity.Data> {

  @Override
  public CollectionEntity.Data parse(JsonParser jsonParser) throws IOException {
    CollectionEntity.Data instance = new CollectionEntity.Data();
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
  public void parseField(CollectionEntity.Data instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("isFavorite".equals(fieldName)) {
      // true, "true" and nonzero integers read as true; 0, null, "false" and other text read as
      // false, and a missing key leaves false.
      instance.isFavorite = jsonParser.getValueAsBoolean();
    } else if ("success".equals(fieldName)) {
      instance.success = jsonParser.getValueAsBoolean();
    }
  }

  @Override
  public void serialize(CollectionEntity.Data object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Both flags are primitives and are always written, so an input that omitted one comes back
    // with it set to false.
    jsonGenerator.writeBooleanField("isFavorite", object.isFavorite);
    jsonGenerator.writeBooleanField("success", object.success);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
