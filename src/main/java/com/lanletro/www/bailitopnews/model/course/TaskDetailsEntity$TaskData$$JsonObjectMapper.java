/*
 * Converts TaskDetailsEntity.TaskData to and from JSON. Five keys are plain strings read directly,
 * while content and videoUrl are nested objects passed to two child mappers resolved once at class
 * load. parse positions the parser, returns null for a value that is not an object, and feeds
 * every key to parseField. serialize writes each non-null field in a fixed order, recursing into
 * the child mappers for the nested objects.
 */
package com.lanletro.www.bailitopnews.model.course;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class TaskDetailsEntity$TaskData$$JsonObjectMapper extends JsonMapper<TaskDetailsEntity.TaskData> {
	/**
	 * Both child mappers are static, so the registry is consulted once, not on every parse.
	 */
	private static final JsonMapper<TaskDetailsEntity.TaskData.Content> CONTENT_MAPPER = LoganSquare.mapperFor(TaskDetailsEntity.TaskData.Content.class);
	private static final JsonMapper<TaskDetailsEntity.TaskData.VideoUrlBean> VIDEO_URL_BEAN_MAPPER = LoganSquare.mapperFor(TaskDetailsEntity.TaskData.VideoUrlBean.class);

  @Override
  public TaskDetailsEntity.TaskData parse(JsonParser jsonParser) throws IOException {
    TaskDetailsEntity.TaskData instance = new TaskDetailsEntity.TaskData();
    // Only a parser that has not been read is advanced; the parent's parser already points at the
    // value.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A JSON null for data lands here and yields null.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips the value of any unrecognised key that is an object or array, keeping the loop on
      // field names.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(TaskDetailsEntity.TaskData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("content".equals(fieldName)) {
      // The Content mapper returns null for a JSON null or any value that is not an object.
      instance.content = CONTENT_MAPPER.parse(jsonParser);
    } else if ("mediaId".equals(fieldName)) {
      // With a null default, JSON null gives null and a number such as 7 becomes "7"; the same
      // holds for the other string keys.
      instance.mediaId = jsonParser.getValueAsString((String) null);
    } else if ("mediaText".equals(fieldName)) {
      instance.mediaText = jsonParser.getValueAsString((String) null);
    } else if ("mediaUri".equals(fieldName)) {
      instance.mediaUri = jsonParser.getValueAsString((String) null);
    } else if ("text".equals(fieldName)) {
      instance.text = jsonParser.getValueAsString((String) null);
    } else if ("type".equals(fieldName)) {
      instance.type = jsonParser.getValueAsString((String) null);
    } else if ("videoUrl".equals(fieldName)) {
      // Becomes null unless the value is an object.
      instance.videoUrl = VIDEO_URL_BEAN_MAPPER.parse(jsonParser);
    }
  }

  @Override
  public void serialize(TaskDetailsEntity.TaskData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.content != null) {
      // The field name goes first; passing true makes the child open and close the nested object
      // itself.
      jsonGenerator.writeFieldName("content");
      CONTENT_MAPPER.serialize(object.content, jsonGenerator, true);
    }
    if (object.mediaId != null) {
      jsonGenerator.writeStringField("mediaId", object.mediaId);
    }
    if (object.mediaText != null) {
      jsonGenerator.writeStringField("mediaText", object.mediaText);
    }
    if (object.mediaUri != null) {
      jsonGenerator.writeStringField("mediaUri", object.mediaUri);
    }
    if (object.text != null) {
      jsonGenerator.writeStringField("text", object.text);
    }
    if (object.type != null) {
      jsonGenerator.writeStringField("type", object.type);
    }
    // Omitted entirely when null, so a round trip cannot tell an absent key from a JSON null.
    if (object.videoUrl != null) {
      jsonGenerator.writeFieldName("videoUrl");
      VIDEO_URL_BEAN_MAPPER.serialize(object.videoUrl, jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
