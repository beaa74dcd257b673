/*
 * Reads and writes a TaskDetailsEntity as JSON. parse checks for an opening object, walks each key
 * and lets parseField set status, msg or data. data is a single nested object that is handed to
 * the TaskData mapper. serialize emits data and msg only when non-null and always emits status.
 */
package com.lanletro.www.bailitopnews.model.course;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class TaskDetailsEntity$$JsonObjectMapper extends JsonMapper<TaskDetailsEntity> {
	/**
	 * Resolved once at class load and reused for every nested data value.
	 */
	private static final JsonMapper<TaskDetailsEntity.TaskData> TASK_DATA_MAPPER = LoganSquare.mapperFor(TaskDetailsEntity.TaskData.class);

  @Override
  public TaskDetailsEntity parse(JsonParser jsonParser) throws IOException {
    TaskDetailsEntity instance = new TaskDetailsEntity();
    // Advances only a parser that has not yet been read.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A value that does not open an object gives null.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips leftover nested content under unknown keys so the loop stays on field names.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(TaskDetailsEntity instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("data".equals(fieldName)) {
      // The TaskData mapper returns null for a value that is not an object, such as JSON null, so
      // data becomes null. After an object it stops on the closing brace, so the skip in parse
      // does nothing.
      instance.data = TASK_DATA_MAPPER.parse(jsonParser);
    } else if ("msg".equals(fieldName)) {
      instance.msg = jsonParser.getValueAsString((String) null);
    } else if ("status".equals(fieldName)) {
      // 0 when the value is null or not numeric.
      instance.status = jsonParser.getValueAsInt();
    }
  }

  @Override
  public void serialize(TaskDetailsEntity object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.data != null) {
      // The key is written here, and the child is passed true so it writes its own braces as the
      // value.
      jsonGenerator.writeFieldName("data");
      TASK_DATA_MAPPER.serialize(object.data, jsonGenerator, true);
    }
    if (object.msg != null) {
      jsonGenerator.writeStringField("msg", object.msg);
    }
    // Always present in the output, as 0 by default.
    jsonGenerator.writeNumberField("status", object.status);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
