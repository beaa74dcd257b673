/*
 * Converts CollectionEntity to and from JSON. The parse loop passes each key to parseField, which
 * takes msg as a string and status as an int and hands data to the nested Data mapper. serialize
 * writes data and msg only when they are non-null, and status always.
 */
package com.lanletro.www.bailitopnews.model.course;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class CollectionEntity$$JsonObjectMapper extends JsonMapper<CollectionEntity> {

  /**
   * Fetched once from LoganSquare and reused for every nested data object read or written.
   */
  private static final JsonMapper<CollectionEntity.Data> COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_COLLECTIONENTITY_DATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(CollectionEntity.Data.class);

  @Override
  public CollectionEntity parse(JsonParser jsonParser) throws IOException {
    CollectionEntity instance = new CollectionEntity();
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
  public void parseField(CollectionEntity instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("data".equals(fieldName)) {
      // When data is not an object, for example null, the nested mapper returns null and the field
      // stays null.
      instance.data = COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_COLLECTIONENTITY_DATA__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("msg".equals(fieldName)) {
      // Numbers under msg are stored as their text; null, objects and arrays give null.
      instance.msg = jsonParser.getValueAsString((String) null);
    } else if ("status".equals(fieldName)) {
      // Non-numeric or missing status leaves 0.
      instance.status = jsonParser.getValueAsInt();
    }
  }

  @Override
  public void serialize(CollectionEntity object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.data != null) {
      jsonGenerator.writeFieldName("data");
      COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_COLLECTIONENTITY_DATA__JSONOBJECTMAPPER.serialize(object.data, jsonGenerator, true);
    }
    // msg is skipped when null, so output for a parsed response without msg also lacks it.
    if (object.msg != null) {
      jsonGenerator.writeStringField("msg", object.msg);
    }
    jsonGenerator.writeNumberField("status", object.status);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
