package com.lanletro.www.bailitopnews.model.course;

import com.a.a.b_2;
import com.b.a.a.d_2;
import com.b.a.a.g;
import com.b.a.a.j;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class SetLearningCourseEntity$$JsonObjectMapper extends b_2<SetLearningCourseEntity> {

  @Override
  public SetLearningCourseEntity parse(g jsonParser) throws IOException {
    SetLearningCourseEntity instance = new SetLearningCourseEntity();
    if (jsonParser.c() == null) {
      jsonParser.a();
    }
    // Any other start makes parse return null rather than an empty instance.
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
  public void parseField(SetLearningCourseEntity instance, String fieldName, g jsonParser) throws IOException {
    // A data value that is not an array sets data to null rather than an empty list. Unknown keys
    // are ignored.
    if ("data".equals(fieldName)) {
      if (jsonParser.c() == j.START_ARRAY) {
        ArrayList<String> collection1 = new ArrayList<String>();
        while (jsonParser.a() != j.END_ARRAY) {
          collection1.add(jsonParser.a((String) null));
        }
        instance.data = collection1;
      } else {
        instance.data = null;
      }
    } else if ("msg".equals(fieldName)) {
      instance.msg = jsonParser.a((String) null);
    } else if ("status".equals(fieldName)) {
      instance.status = jsonParser.m();
    }
  }

  @Override
  public void serialize(SetLearningCourseEntity object, d_2 jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.c();
    }

    List<String> lslocaldata = object.data;
    // A null list leaves the data key out entirely.
    if (lslocaldata != null) {
      jsonGenerator.a("data");
      jsonGenerator.a();
      for (String element : lslocaldata) {
        // Null ids are skipped, so the written array can be shorter than the list.
        if (element != null) {
          jsonGenerator.b(element);
        }
      }
      jsonGenerator.b();
    }

    // msg is omitted when null. status is always written, even when it is 0.
    if (object.msg != null) {
      jsonGenerator.a("msg", object.msg);
    }
    jsonGenerator.a("status", object.status);
    if (writeStartAndEnd) {
      jsonGenerator.d();
    }
  }
}
