/*
 * Maps TaskDetailsEntity.TaskData.Content to and from JSON. previewUrl, resultId and status are
 * strings, and resource is an array of strings. parse accepts only an object, returning null
 * otherwise, and sends each key to parseField. serialize writes the strings and the array only
 * when they are non-null. The status here is read and written as text, not as a number.
 */
package com.lanletro.www.bailitopnews.model.course;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;

public final class TaskDetailsEntity$TaskData$Content$$JsonObjectMapper extends JsonMapper<TaskDetailsEntity.TaskData.Content> {

  @Override
  public TaskDetailsEntity.TaskData.Content parse(JsonParser jsonParser) throws IOException {
    TaskDetailsEntity.TaskData.Content instance = new TaskDetailsEntity.TaskData.Content();
    // Advances only when the parser has not been read yet.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Values that are not objects, JSON null included, produce null.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips nested values under unknown keys so the next token read is a field name.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(TaskDetailsEntity.TaskData.Content instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("previewUrl".equals(fieldName)) {
      instance.previewUrl = jsonParser.getValueAsString((String) null);
    } else if ("resource".equals(fieldName)) {
      // Any value that is not an array, null included, sets resource to null rather than to an
      // empty list.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<String> collection26 = new ArrayList<String>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // Each scalar element is read as text, so a number 5 becomes "5", and a JSON null
          // element adds a null entry.
          String mapped26 = jsonParser.getValueAsString((String) null);
          collection26.add(mapped26);
        }
        instance.resource = collection26;
      } else {
        instance.resource = null;
      }
    } else if ("resultId".equals(fieldName)) {
      instance.resultId = jsonParser.getValueAsString((String) null);
    } else if ("status".equals(fieldName)) {
      // Read as a string, so a numeric status of 1 is stored as "1".
      instance.status = jsonParser.getValueAsString((String) null);
    }
  }

  @Override
  public void serialize(TaskDetailsEntity.TaskData.Content object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.previewUrl != null) {
      jsonGenerator.writeStringField("previewUrl", object.previewUrl);
    }
    // resource is declared as an ArrayList, so the list built in parseField is assigned with no
    // conversion.
    ArrayList<String> lslist = object.resource;
    if (lslist != null) {
      jsonGenerator.writeFieldName("resource");
      jsonGenerator.writeStartArray();
      for (String _item : lslist) {
        // Null strings are dropped, so ["a", null] is written as ["a"].
        if (_item != null) {
          jsonGenerator.writeString(_item);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (object.resultId != null) {
      jsonGenerator.writeStringField("resultId", object.resultId);
    }
    // Written back as a JSON string even if it arrived as a number.
    if (object.status != null) {
      jsonGenerator.writeStringField("status", object.status);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
