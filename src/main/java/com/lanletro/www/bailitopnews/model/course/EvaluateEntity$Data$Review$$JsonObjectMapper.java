/*
 * Reads and writes one EvaluateEntity.Data.Review, an element of the review list. The Data mapper
 * calls parse once per array element, and it returns null for anything but an object. parseField
 * converts the seven known keys, and serialize writes them back, omitting null strings.
 */
package com.lanletro.www.bailitopnews.model.course;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class EvaluateEntity$Data$Review$$JsonObjectMapper extends JsonMapper<EvaluateEntity.Data.Review> {
  @Override
  public EvaluateEntity.Data.Review parse(JsonParser jsonParser) throws IOException {
    EvaluateEntity.Data.Review instance = new EvaluateEntity.Data.Review();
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
  public void parseField(EvaluateEntity.Data.Review instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("content".equals(fieldName)) {
      // getValueAsString yields the text of a number or boolean, and null for a JSON null, object
      // or array.
      instance.content = jsonParser.getValueAsString((String) null);
    } else if ("createdTime".equals(fieldName)) {
      instance.createdTime = jsonParser.getValueAsLong();
    } else if ("id".equals(fieldName)) {
      // id is kept as text, so a numeric id such as 42 becomes "42".
      instance.id = jsonParser.getValueAsString((String) null);
    } else if ("large".equals(fieldName)) {
      instance.large = jsonParser.getValueAsString((String) null);
    } else if ("nickname".equals(fieldName)) {
      instance.nickname = jsonParser.getValueAsString((String) null);
    } else if ("parentId".equals(fieldName)) {
      // Stored as text, so a numeric 0 in the JSON is read as "0" and matches the field's
      // documented value for a top-level review.
      instance.parentId = jsonParser.getValueAsString((String) null);
    } else if ("rating".equals(fieldName)) {
      // Narrowed from double to float. 4.5 survives exactly, though values needing more than about
      // seven significant digits lose precision.
      instance.rating = (float) jsonParser.getValueAsDouble();
    }
  }

  @Override
  public void serialize(EvaluateEntity.Data.Review object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.content != null) {
      jsonGenerator.writeStringField("content", object.content);
    }

    // createdTime and rating are primitives and are always written, as 0 when they were absent.
    jsonGenerator.writeNumberField("createdTime", object.createdTime);
    if (object.id != null) {
      jsonGenerator.writeStringField("id", object.id);
    }

    if (object.large != null) {
      jsonGenerator.writeStringField("large", object.large);
    }

    if (object.nickname != null) {
      jsonGenerator.writeStringField("nickname", object.nickname);
    }
    if (object.parentId != null) {
      jsonGenerator.writeStringField("parentId", object.parentId);
    }

    jsonGenerator.writeNumberField("rating", object.rating);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
