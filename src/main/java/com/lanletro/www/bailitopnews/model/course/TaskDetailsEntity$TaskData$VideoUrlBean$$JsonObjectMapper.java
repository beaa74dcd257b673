package com.lanletro.www.bailitopnews.model.course;

import com.a.a.b_2;
import com.a.a.c_2;
import com.b.a.a.d_2;
import com.b.a.a.g;
import com.b.a.a.j;

import java.io.IOException;

/**
 * Maps VideoUrlBean. args is a nested object and first is a plain string.
 */
public final class TaskDetailsEntity$TaskData$VideoUrlBean$$JsonObjectMapper extends b_2<TaskDetailsEntity.TaskData.VideoUrlBean> {
	private static final b_2<TaskDetailsEntity.TaskData.VideoUrlBean.ArgsBean> ARGS_BEAN_MAPPER = c_2.c(TaskDetailsEntity.TaskData.VideoUrlBean.ArgsBean.class);

  @Override
  public TaskDetailsEntity.TaskData.VideoUrlBean parse(g jsonParser) throws IOException {
    TaskDetailsEntity.TaskData.VideoUrlBean instance = new TaskDetailsEntity.TaskData.VideoUrlBean();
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
  public void parseField(TaskDetailsEntity.TaskData.VideoUrlBean instance, String fieldName, g jsonParser) throws IOException {
    if ("args".equals(fieldName)) {
      // An args value that is not an object parses to null.
      instance.args = ARGS_BEAN_MAPPER.parse(jsonParser);
    } else if ("first".equals(fieldName)) {
      instance.first = jsonParser.a((String) null);
    }
  }

  @Override
  public void serialize(TaskDetailsEntity.TaskData.VideoUrlBean object, d_2 jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // With false, the fields are written into an object the caller has opened.
    if (writeStartAndEnd) {
      jsonGenerator.c();
    }
    if (object.args != null) {
      // The name is written first, then the nested mapper writes the args object with its own
      // braces.
      jsonGenerator.a("args");
      ARGS_BEAN_MAPPER.serialize(object.args, jsonGenerator, true);
    }
    // first is left out when null.
    if (object.first != null) {
      jsonGenerator.a("first", object.first);
    }
    if (writeStartAndEnd) {
      jsonGenerator.d();
    }
  }
}
