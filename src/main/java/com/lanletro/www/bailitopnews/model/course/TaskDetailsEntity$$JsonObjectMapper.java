package com.lanletro.www.bailitopnews.model.course;

import com.a.a.b_2;
import com.a.a.c_2;
import com.b.a.a.d_2;
import com.b.a.a.g;
import com.b.a.a.j;

import java.io.IOException;

/**
 * Maps the task details response. The data field is handled by the TaskData mapper.
 */
public final class TaskDetailsEntity$$JsonObjectMapper extends b_2<TaskDetailsEntity> {
	private static final b_2<TaskDetailsEntity.TaskData> TASK_DATA_MAPPER = c_2.c(TaskDetailsEntity.TaskData.class);

  @Override
  public TaskDetailsEntity parse(g jsonParser) throws IOException {
    TaskDetailsEntity instance = new TaskDetailsEntity();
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
  public void parseField(TaskDetailsEntity instance, String fieldName, g jsonParser) throws IOException {
    if ("data".equals(fieldName)) {
      // A data value that is not an object parses to null and replaces any data read earlier.
      instance.data = TASK_DATA_MAPPER.parse(jsonParser);
    } else if ("msg".equals(fieldName)) {
      instance.msg = jsonParser.a((String) null);
    } else if ("status".equals(fieldName)) {
      instance.status = jsonParser.m();
    }
  }

  @Override
  public void serialize(TaskDetailsEntity object, d_2 jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // With false, the fields go into an object the caller has already opened.
    if (writeStartAndEnd) {
      jsonGenerator.c();
    }
    if (object.data != null) {
      // The name is written first, then the nested mapper opens and closes its own object.
      jsonGenerator.a("data");
      TASK_DATA_MAPPER.serialize(object.data, jsonGenerator, true);
    }
    if (object.msg != null) {
      jsonGenerator.a("msg", object.msg);
    }
    // Always written. A missing status parses as 0 and writes back as "status":0.
    jsonGenerator.a("status", object.status);
    if (writeStartAndEnd) {
      jsonGenerator.d();
    }
  }
}
