/*
 * Maps TestpaperBean to and from JSON. parse checks for an object and feeds each key to
 * parseField, and serialize writes the six fields back under the same names, skipping null
 * strings.
 */
package com.lanletro.www.bailitopnews.model.course;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class TestpaperBean$$JsonObjectMapper extends JsonMapper<TestpaperBean> {
  @Override
  public TestpaperBean parse(JsonParser jsonParser) throws IOException {
    TestpaperBean instance = new TestpaperBean();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Returns null for JSON null or any other non-object value after skipping over it.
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
  public void parseField(TestpaperBean instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("description".equals(fieldName)) {
      instance.description = jsonParser.getValueAsString((String) null);
    } else if ("id".equals(fieldName)) {
      instance.id = jsonParser.getValueAsString((String) null);
    } else if ("itemCount".equals(fieldName)) {
      // itemCount and score are kept as text even when the JSON holds numbers, because
      // getValueAsString returns a scalar's text: the value 20 is stored as "20", and JSON null as
      // null.
      instance.itemCount = jsonParser.getValueAsString((String) null);
    } else if ("limitedTime".equals(fieldName)) {
      // limitedTime is the only integer field; a numeric string such as "60" is read as 60, while
      // JSON null or non-numeric text gives 0.
      instance.limitedTime = jsonParser.getValueAsInt();
    } else if ("name".equals(fieldName)) {
      instance.name = jsonParser.getValueAsString((String) null);
    } else if ("score".equals(fieldName)) {
      instance.score = jsonParser.getValueAsString((String) null);
    }
  }

  @Override
  public void serialize(TestpaperBean object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }

    if (object.description != null) {
      jsonGenerator.writeStringField("description", object.description);
    }

    if (object.id != null) {
      jsonGenerator.writeStringField("id", object.id);
    }

    if (object.itemCount != null) {
      jsonGenerator.writeStringField("itemCount", object.itemCount);
    }

    // limitedTime is written on every call, even when it is 0, whereas each null string field is
    // left out of the output.
    jsonGenerator.writeNumberField("limitedTime", object.limitedTime);

    if (object.name != null) {
      jsonGenerator.writeStringField("name", object.name);
    }

    if (object.score != null) {
      jsonGenerator.writeStringField("score", object.score);
    }

    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
