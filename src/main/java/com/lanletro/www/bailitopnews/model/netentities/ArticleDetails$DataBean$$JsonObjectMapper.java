/*
 * Mapper for ArticleDetails.DataBean that reads and writes its three string fields, description,
 * favorites and isstart, and drops every other key.
 */
package com.lanletro.www.bailitopnews.model.netentities;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class ArticleDetails$DataBean$$JsonObjectMapper extends JsonMapper<ArticleDetails.DataBean> {

  @Override
  public ArticleDetails.DataBean parse(JsonParser jsonParser) throws IOException {
    ArticleDetails.DataBean instance = new ArticleDetails.DataBean();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // When the outer "data" value is not an object, it is skipped and null goes back to the outer
    // mapper.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Stops on this object's END_OBJECT. The outer parse loop's skipChildren leaves that token in
    // place, so the outer loop continues with the next key.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ArticleDetails.DataBean instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("description".equals(fieldName)) {
      // getValueAsString converts numbers and booleans to text, so "favorites": 12 is stored as
      // "12", and a JSON null stores null.
      instance.description = jsonParser.getValueAsString((String) null);
    } else if ("favorites".equals(fieldName)) {
      instance.favorites = jsonParser.getValueAsString((String) null);
    } else if ("isstart".equals(fieldName)) {
      instance.isstart = jsonParser.getValueAsString((String) null);
    }
  }

  @Override
  public void serialize(ArticleDetails.DataBean object, JsonGenerator jsonGenerator, boolean writeStartAndEnd)
      throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Null fields are left out of the output, so a bean with all three fields null is written as
    // {}.
    if (object.description != null) {
      jsonGenerator.writeStringField("description", object.description);
    }
    if (object.favorites != null) {
      jsonGenerator.writeStringField("favorites", object.favorites);
    }
    if (object.isstart != null) {
      jsonGenerator.writeStringField("isstart", object.isstart);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
