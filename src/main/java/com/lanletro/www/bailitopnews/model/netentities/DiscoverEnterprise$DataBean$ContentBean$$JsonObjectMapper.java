/*
 * Converts between JSON and a DiscoverEnterprise.DataBean.ContentBean, a flat record of four
 * strings. parse walks the object's fields, and parseField copies id, thumb, title and url while
 * ignoring any other key. serialize writes each of these that is not null, always in the order id,
 * thumb, title, url, whatever order the input used.
 */
package com.lanletro.www.bailitopnews.model.netentities;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * JsonObjectMapper for ContentBean
 */
public final class DiscoverEnterprise$DataBean$ContentBean$$JsonObjectMapper extends JsonMapper<DiscoverEnterprise.DataBean.ContentBean> {

  @Override
  public DiscoverEnterprise.DataBean.ContentBean parse(JsonParser jsonParser) throws IOException {
    DiscoverEnterprise.DataBean.ContentBean instance = new DiscoverEnterprise.DataBean.ContentBean();
    // Advances a fresh parser onto its first token. Inside the content array, the parser already
    // sits on the element's start token.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // An array element that is not an object, such as null, is skipped and returned as null.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != com.fasterxml.jackson.core.JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();

      parseField(instance, fieldName, jsonParser);
      // Skips nested objects or arrays under unknown keys, so the loop's next call reaches a field
      // name or this object's END_OBJECT.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(DiscoverEnterprise.DataBean.ContentBean instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("id".equals(fieldName)) {
      // getValueAsString with a null default returns null for JSON null or an object or array
      // value. For numbers and booleans it returns their text, so "id": 42 is stored as "42".
      instance.id = jsonParser.getValueAsString((String) null);
    } else if ("thumb".equals(fieldName)) {
      instance.thumb = jsonParser.getValueAsString((String) null);
    } else if ("title".equals(fieldName)) {
      instance.title = jsonParser.getValueAsString((String) null);
    } else if ("url".equals(fieldName)) {
      instance.url = jsonParser.getValueAsString((String) null);
    }
  }

  @Override
  public void serialize(DiscoverEnterprise.DataBean.ContentBean object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Null strings are left out instead of being written as JSON null, so a missing key parses
    // back to null as well.
    if (object.id != null) {
      jsonGenerator.writeStringField("id", object.id);
    }
    if (object.thumb != null) {
      jsonGenerator.writeStringField("thumb", object.thumb);
    }
    if (object.title != null) {
      jsonGenerator.writeStringField("title", object.title);
    }
    if (object.url != null) {
      jsonGenerator.writeStringField("url", object.url);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
