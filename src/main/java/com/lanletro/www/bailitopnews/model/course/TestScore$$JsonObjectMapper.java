/*
 * Maps TestScore to and from a flat JSON object of seven integer counts and a type string. parse
 * routes each key through parseField, and serialize writes every field back under the same key.
 */
package com.lanletro.www.bailitopnews.model.course;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class TestScore$$JsonObjectMapper extends JsonMapper<TestScore> {
  @Override
  public TestScore parse(JsonParser jsonParser) throws IOException {
    TestScore instance = new TestScore();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A non-object value, including JSON null, makes parse return null instead of a TestScore, so
    // callers must check for null.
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
  public void parseField(TestScore instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("all".equals(fieldName)) {
      // getValueAsInt turns the number 7 or the string "7" into 7 and truncates 7.9 to 7; JSON
      // null or non-numeric text becomes 0, the same as an absent key.
      instance.all = jsonParser.getValueAsInt();
    } else if ("noAnswer".equals(fieldName)) {
      instance.noAnswer = jsonParser.getValueAsInt();
    } else if ("partRight".equals(fieldName)) {
      instance.partRight = jsonParser.getValueAsInt();
    } else if ("right".equals(fieldName)) {
      instance.right = jsonParser.getValueAsInt();
    } else if ("score".equals(fieldName)) {
      instance.score = jsonParser.getValueAsInt();
    } else if ("totalScore".equals(fieldName)) {
      instance.totalScore = jsonParser.getValueAsInt();
    } else if ("type".equals(fieldName)) {
      // getValueAsString with a null default gives null for JSON null and the text of any other
      // scalar, so the number 3 is stored as "3".
      instance.type = jsonParser.getValueAsString((String) null);
    } else if ("wrong".equals(fieldName)) {
      instance.wrong = jsonParser.getValueAsInt();
    }
  }

  @Override
  public void serialize(TestScore object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }

    // Integer fields are always written, so an object parsed from JSON that lacked a key writes it
    // back as 0; only type is omitted when null.
    jsonGenerator.writeNumberField("all", object.all);

    jsonGenerator.writeNumberField("noAnswer", object.noAnswer);

    jsonGenerator.writeNumberField("partRight", object.partRight);

    jsonGenerator.writeNumberField("right", object.right);

    jsonGenerator.writeNumberField("score", object.score);

    jsonGenerator.writeNumberField("totalScore", object.totalScore);

    if (object.type != null) {
      jsonGenerator.writeStringField("type", object.type);
    }

    jsonGenerator.writeNumberField("wrong", object.wrong);

    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
