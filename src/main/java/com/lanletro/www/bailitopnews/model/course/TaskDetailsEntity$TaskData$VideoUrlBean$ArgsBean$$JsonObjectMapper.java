/*
 * Converts TaskDetailsEntity.TaskData.VideoUrlBean.ArgsBean to and from JSON, with a single
 * playlist string. parse returns null unless the value is an object and otherwise reads playlist
 * via parseField, ignoring other keys. serialize writes playlist only when it is non-null.
 */
package com.lanletro.www.bailitopnews.model.course;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class TaskDetailsEntity$TaskData$VideoUrlBean$ArgsBean$$JsonObjectMapper extends JsonMapper<TaskDetailsEntity.TaskData.VideoUrlBean.ArgsBean> {

  @Override
  public TaskDetailsEntity.TaskData.VideoUrlBean.ArgsBean parse(JsonParser jsonParser) throws IOException {
    TaskDetailsEntity.TaskData.VideoUrlBean.ArgsBean instance = new TaskDetailsEntity.TaskData.VideoUrlBean.ArgsBean();
    // The parent mapper leaves the parser on the value, so advancing happens only for a fresh
    // parser.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Returns null for a JSON null or any value that is not an object.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips nested objects or arrays under any key other than playlist.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(TaskDetailsEntity.TaskData.VideoUrlBean.ArgsBean instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("playlist".equals(fieldName)) {
      // Null for JSON null or a value that is not a scalar; a number is kept as its text.
      instance.playlist = jsonParser.getValueAsString((String) null);
    }
  }

  @Override
  public void serialize(TaskDetailsEntity.TaskData.VideoUrlBean.ArgsBean object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // False lets a caller write playlist into an object it has already opened.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.playlist != null) {
      jsonGenerator.writeStringField("playlist", object.playlist);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
