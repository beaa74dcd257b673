/*
 * Converts TaskDetailsEntity.TaskData.VideoUrlBean to and from JSON. It holds a string under first
 * and a nested args object, which it hands to the ArgsBean mapper fetched once at class load.
 * parse returns null for a value that is not an object and otherwise dispatches keys to
 * parseField. serialize writes each field only when it is non-null.
 */
package com.lanletro.www.bailitopnews.model.course;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class TaskDetailsEntity$TaskData$VideoUrlBean$$JsonObjectMapper extends JsonMapper<TaskDetailsEntity.TaskData.VideoUrlBean> {
	/**
	 * Static, so every args value shares one mapper lookup.
	 */
	private static final JsonMapper<TaskDetailsEntity.TaskData.VideoUrlBean.ArgsBean> ARGS_BEAN_MAPPER = LoganSquare.mapperFor(TaskDetailsEntity.TaskData.VideoUrlBean.ArgsBean.class);

  @Override
  public TaskDetailsEntity.TaskData.VideoUrlBean parse(JsonParser jsonParser) throws IOException {
    TaskDetailsEntity.TaskData.VideoUrlBean instance = new TaskDetailsEntity.TaskData.VideoUrlBean();
    // Only a parser that has not been read is advanced; the TaskData mapper passes one already on
    // the value.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Produces null for a videoUrl that is JSON null or not an object.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips nested structures under unrecognised keys so iteration stays on field names.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(TaskDetailsEntity.TaskData.VideoUrlBean instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("args".equals(fieldName)) {
      // args is null unless the value is an object.
      instance.args = ARGS_BEAN_MAPPER.parse(jsonParser);
    } else if ("first".equals(fieldName)) {
      // JSON null gives null; a scalar such as a number is kept as its text.
      instance.first = jsonParser.getValueAsString((String) null);
    }
  }

  @Override
  public void serialize(TaskDetailsEntity.TaskData.VideoUrlBean object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.args != null) {
      // The key is written here, and true makes the ArgsBean mapper supply its own braces.
      jsonGenerator.writeFieldName("args");
      ARGS_BEAN_MAPPER.serialize(object.args, jsonGenerator, true);
    }
    if (object.first != null) {
      jsonGenerator.writeStringField("first", object.first);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
