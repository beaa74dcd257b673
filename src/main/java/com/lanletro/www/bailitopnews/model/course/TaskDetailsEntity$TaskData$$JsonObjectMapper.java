package com.lanletro.www.bailitopnews.model.course;

import com.a.a.b_2;
import com.a.a.c_2;
import com.b.a.a.d_2;
import com.b.a.a.g;
import com.b.a.a.j;

import java.io.IOException;

/**
 * Maps TaskData. content and videoUrl go through their own mappers, and every other field is a
 * plain string.
 */
public final class TaskDetailsEntity$TaskData$$JsonObjectMapper extends b_2<TaskDetailsEntity.TaskData> {
	private static final b_2<TaskDetailsEntity.TaskData.Content> CONTENT_MAPPER = c_2.c(TaskDetailsEntity.TaskData.Content.class);
	private static final b_2<TaskDetailsEntity.TaskData.VideoUrlBean> VIDEO_URL_BEAN_MAPPER = c_2.c(TaskDetailsEntity.TaskData.VideoUrlBean.class);

  @Override
  public TaskDetailsEntity.TaskData parse(g jsonParser) throws IOException {
    TaskDetailsEntity.TaskData instance = new TaskDetailsEntity.TaskData();
    if (jsonParser.c() == null) {
      jsonParser.a();
    }
    if (jsonParser.c() != j.START_OBJECT) {
      jsonParser.b();
      return null;
    }
    while (jsonParser.a() != j.END_OBJECT) {
      String fieldName = jsonParser.d();
      jsonParser.a();
      parseField(instance, fieldName, jsonParser);
      jsonParser.b();
    }
    return instance;
  }

  @Override
  public void parseField(TaskDetailsEntity.TaskData instance, String fieldName, g jsonParser) throws IOException {
    if ("content".equals(fieldName)) {
      // A content value that is not an object yields null.
      instance.content = CONTENT_MAPPER.parse(jsonParser);
    } else if ("mediaId".equals(fieldName)) {
      instance.mediaId = jsonParser.a((String) null);
    } else if ("mediaText".equals(fieldName)) {
      instance.mediaText = jsonParser.a((String) null);
    } else if ("mediaUri".equals(fieldName)) {
      instance.mediaUri = jsonParser.a((String) null);
    } else if ("text".equals(fieldName)) {
      instance.text = jsonParser.a((String) null);
    } else if ("type".equals(fieldName)) {
      instance.type = jsonParser.a((String) null);
    } else if ("videoUrl".equals(fieldName)) {
      // A videoUrl value that is not an object yields null.
      instance.videoUrl = VIDEO_URL_BEAN_MAPPER.parse(jsonParser);
    }
  }

  @Override
  public void serialize(TaskDetailsEntity.TaskData object, d_2 jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // With false, the caller has already opened the enclosing object.
    if (writeStartAndEnd) {
      jsonGenerator.c();
    }
    // Each null field is left out, so null and absent read back the same.
    if (object.content != null) {
      jsonGenerator.a("content");
      CONTENT_MAPPER.serialize(object.content, jsonGenerator, true);
    }
    if (object.mediaId != null) {
      jsonGenerator.a("mediaId", object.mediaId);
    }
    if (object.mediaText != null) {
      jsonGenerator.a("mediaText", object.mediaText);
    }
    if (object.mediaUri != null) {
      jsonGenerator.a("mediaUri", object.mediaUri);
    }
    if (object.text != null) {
      jsonGenerator.a("text", object.text);
    }
    if (object.type != null) {
      jsonGenerator.a("type", object.type);
    }
    if (object.videoUrl != null) {
      jsonGenerator.a("videoUrl");
      // Passing true gives videoUrl its own braces after its name.
      VIDEO_URL_BEAN_MAPPER.serialize(object.videoUrl, jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.d();
    }
  }
}
