/*
 * Converts SetLearningCourseEntity to and from JSON, where data is a plain array of strings rather
 * than nested objects, alongside msg and status. parse hands each field to parseField, which reads
 * the array items directly with getValueAsString. serialize writes the list back item by item,
 * followed by msg and status.
 */
package com.lanletro.www.bailitopnews.model.course;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class SetLearningCourseEntity$$JsonObjectMapper extends JsonMapper<SetLearningCourseEntity> {

  @Override
  public SetLearningCourseEntity parse(JsonParser jsonParser) throws IOException {
    SetLearningCourseEntity instance = new SetLearningCourseEntity();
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
  public void parseField(SetLearningCourseEntity instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("data".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<String> collection1 = new ArrayList<String>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // A number item such as 12 is stored as the text "12"; a JSON null item is stored as
          // null.
          collection1.add(jsonParser.getValueAsString((String) null));
        }
        instance.data = collection1;
      } else {
        // Any data value that is not an array, JSON null included, leaves the list null rather
        // than empty.
        instance.data = null;
      }
    } else if ("msg".equals(fieldName)) {
      instance.msg = jsonParser.getValueAsString((String) null);
    } else if ("status".equals(fieldName)) {
      instance.status = jsonParser.getValueAsInt();
    }
  }

  @Override
  public void serialize(SetLearningCourseEntity object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }

    List<String> lslocaldata = object.data;
    if (lslocaldata != null) {
      jsonGenerator.writeFieldName("data");
      jsonGenerator.writeStartArray();
      for (String element : lslocaldata) {
        // Null items are skipped, so ["a", null] is written back as ["a"].
        if (element != null) {
          jsonGenerator.writeString(element);
        }
      }
      jsonGenerator.writeEndArray();
    }

    if (object.msg != null) {
      jsonGenerator.writeStringField("msg", object.msg);
    }
    // status is always written, 0 when unset; msg is written only when non-null.
    jsonGenerator.writeNumberField("status", object.status);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
