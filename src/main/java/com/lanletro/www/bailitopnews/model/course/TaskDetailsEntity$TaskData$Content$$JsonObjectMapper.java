package com.lanletro.www.bailitopnews.model.course;

import com.a.a.b_2;
import com.b.a.a.d_2;
import com.b.a.a.g;
import com.b.a.a.j;

import java.io.IOException;
import java.util.ArrayList;

/**
 * Maps Content. resource is a list of strings, and status is a string here, not an int.
 */
public final class TaskDetailsEntity$TaskData$Content$$JsonObjectMapper extends b_2<TaskDetailsEntity.TaskData.Content> {

  @Override
  public TaskDetailsEntity.TaskData.Content parse(g jsonParser) throws IOException {
    TaskDetailsEntity.TaskData.Content instance = new TaskDetailsEntity.TaskData.Content();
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
  public void parseField(TaskDetailsEntity.TaskData.Content instance, String fieldName, g jsonParser) throws IOException {
    if ("previewUrl".equals(fieldName)) {
      instance.previewUrl = jsonParser.a((String) null);
    } else if ("resource".equals(fieldName)) {
      if (jsonParser.c() == j.START_ARRAY) {
        ArrayList<String> collection26 = new ArrayList<String>();
        while (jsonParser.a() != j.END_ARRAY) {
          // No element is filtered while reading, unlike serialize, which drops null items.
          String mapped26 = jsonParser.a((String) null);
          collection26.add(mapped26);
        }
        instance.resource = collection26;
      } else {
        // Any value that is not an array leaves resource null rather than an empty list.
        instance.resource = null;
      }
    } else if ("resultId".equals(fieldName)) {
      instance.resultId = jsonParser.a((String) null);
    } else if ("status".equals(fieldName)) {
      instance.status = jsonParser.a((String) null);
    }
  }

  @Override
  public void serialize(TaskDetailsEntity.TaskData.Content object, d_2 jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // With false, the fields are written into an object the caller has opened.
    if (writeStartAndEnd) {
      jsonGenerator.c();
    }
    if (object.previewUrl != null) {
      jsonGenerator.a("previewUrl", object.previewUrl);
    }
    ArrayList<String> lslist = object.resource;
    if (lslist != null) {
      jsonGenerator.a("resource");
      jsonGenerator.a();
      // Null items are skipped, so the written array can be shorter than the list.
      for (String _item : lslist) {
        if (_item != null) {
          jsonGenerator.b(_item);
        }
      }
      jsonGenerator.b();
    }
    if (object.resultId != null) {
      jsonGenerator.a("resultId", object.resultId);
    }
    // status is a String here and is left out when null.
    if (object.status != null) {
      jsonGenerator.a("status", object.status);
    }
    if (writeStartAndEnd) {
      jsonGenerator.d();
    }
  }
}
