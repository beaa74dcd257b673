/*
 * Converts TestpaperTaskBean to and from JSON using LoganSquare's streaming Jackson parser and
 * generator. parse walks the object's fields and hands each one to parseField. parseField fills
 * the three string fields directly and passes the nested activity object to the ActivityBean
 * mapper. serialize mirrors this and writes only non-null fields.
 */
package com.lanletro.www.bailitopnews.model.course;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class TestpaperTaskBean$$JsonObjectMapper extends JsonMapper<TestpaperTaskBean> {
  /**
   * Looked up once from LoganSquare and shared by parse and serialize for the nested activity
   * object.
   */
  private static final JsonMapper<TestpaperTaskBean.ActivityBean> ACTIVITY_BEAN_MAPPER = LoganSquare.mapperFor(TestpaperTaskBean.ActivityBean.class);
  @Override
  public TestpaperTaskBean parse(JsonParser jsonParser) throws IOException {
    TestpaperTaskBean instance = new TestpaperTaskBean();
    // A fresh parser has no current token yet, so it is advanced once to reach the opening brace.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any value other than an object, such as JSON null, is skipped and gives null, so a null
    // activity parses to a null field.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips any object or array value that parseField left unread, so the loop stays on the next
      // field name; scalars and values already consumed are unaffected.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(TestpaperTaskBean instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("activity".equals(fieldName)) {
      instance.activity = ACTIVITY_BEAN_MAPPER.parse(jsonParser);
    } else if ("id".equals(fieldName)) {
      instance.id = jsonParser.getValueAsString((String) null);
    } else if ("title".equals(fieldName)) {
      instance.title = jsonParser.getValueAsString((String) null);
    } else if ("type".equals(fieldName)) {
      instance.type = jsonParser.getValueAsString((String) null);
    }
  }

  @Override
  public void serialize(TestpaperTaskBean object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.activity != null) {
      jsonGenerator.writeFieldName("activity");
      ACTIVITY_BEAN_MAPPER.serialize(object.activity, jsonGenerator, true);
    }
    if (object.id != null) {
      jsonGenerator.writeStringField("id", object.id);
    }
    if (object.title != null) {
      jsonGenerator.writeStringField("title", object.title);
    }
    if (object.type != null) {
      jsonGenerator.writeStringField("type", object.type);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
