package com.lanletro.www.bailitopnews.model.course;

import com.a.a.b_2;
import com.b.a.a.d_2;
import com.b.a.a.g;
import com.b.a.a.j;

import java.io.IOException;

/**
 * Maps a Task with only id and title; other keys are ignored.
 */
public final class MyTestPaperEntity$OuterData$CourseTestPaper$PaperResultBean$Task$$JsonObjectMapper extends b_2<MyTestPaperEntity.OuterData.CourseTestPaper.PaperResultBean.Task> {
  @Override
  public MyTestPaperEntity.OuterData.CourseTestPaper.PaperResultBean.Task parse(g jsonParser) throws IOException {
    MyTestPaperEntity.OuterData.CourseTestPaper.PaperResultBean.Task instance = new MyTestPaperEntity.OuterData.CourseTestPaper.PaperResultBean.Task();
    if (jsonParser.c() == null) {
      jsonParser.a();
    }
    // A non-object value yields null, which PaperResultBean stores as tasks = null.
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
  public void parseField(MyTestPaperEntity.OuterData.CourseTestPaper.PaperResultBean.Task instance, String fieldName, g jsonParser) throws IOException {
    if ("id".equals(fieldName)) {
      instance.id = jsonParser.a((String) null);
    } else if ("title".equals(fieldName)) {
      instance.title = jsonParser.a((String) null);
    }
  }

  @Override
  public void serialize(MyTestPaperEntity.OuterData.CourseTestPaper.PaperResultBean.Task object, d_2 jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.c();
    }
    // Both fields are optional on output. A Task with neither set is still written under "tasks",
    // as an empty object.
    if (object.id != null) {
      jsonGenerator.a("id", object.id);
    }
    if (object.title != null) {
      jsonGenerator.a("title", object.title);
    }
    if (writeStartAndEnd) {
      jsonGenerator.d();
    }
  }
}
