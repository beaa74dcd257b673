package com.lanletro.www.bailitopnews.model.course;

import com.a.a.b_2;
import com.b.a.a.d_2;
import com.b.a.a.g;
import com.b.a.a.j;

import java.io.IOException;

/**
 * Maps ArgsBean, whose only field is playlist. Every other field name is ignored.
 */
public final class TaskDetailsEntity$TaskData$VideoUrlBean$ArgsBean$$JsonObjectMapper extends b_2<TaskDetailsEntity.TaskData.VideoUrlBean.ArgsBean> {

  @Override
  public TaskDetailsEntity.TaskData.VideoUrlBean.ArgsBean parse(g jsonParser) throws IOException {
    TaskDetailsEntity.TaskData.VideoUrlBean.ArgsBean instance = new TaskDetailsEntity.TaskData.VideoUrlBean.ArgsBean();
    if (jsonParser.c() == null) {
      jsonParser.a();
    }
    // Input that is not an object returns null, and VideoUrlBean stores that as args.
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
  public void parseField(TaskDetailsEntity.TaskData.VideoUrlBean.ArgsBean instance, String fieldName, g jsonParser) throws IOException {
    if ("playlist".equals(fieldName)) {
      instance.playlist = jsonParser.a((String) null);
    }
  }

  @Override
  public void serialize(TaskDetailsEntity.TaskData.VideoUrlBean.ArgsBean object, d_2 jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.c();
    }
    // A null playlist is left out, so an empty bean writes an empty object when braces are
    // requested.
    if (object.playlist != null) {
      jsonGenerator.a("playlist", object.playlist);
    }
    if (writeStartAndEnd) {
      jsonGenerator.d();
    }
  }
}
