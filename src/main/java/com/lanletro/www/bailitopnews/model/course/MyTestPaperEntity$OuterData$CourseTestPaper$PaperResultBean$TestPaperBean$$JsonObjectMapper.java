package com.lanletro.www.bailitopnews.model.course;

import com.a.a.b_2;
import com.b.a.a.d_2;
import com.b.a.a.g;
import com.b.a.a.j;

import java.io.IOException;

/**
 * Maps the testpapers object. itemCount and score are Strings, like score on PaperResultBean, so
 * they are written back as strings.
 */
public final class MyTestPaperEntity$OuterData$CourseTestPaper$PaperResultBean$TestPaperBean$$JsonObjectMapper extends b_2<MyTestPaperEntity.OuterData.CourseTestPaper.PaperResultBean.TestPaperBean> {
  @Override
  public MyTestPaperEntity.OuterData.CourseTestPaper.PaperResultBean.TestPaperBean parse(g jsonParser) throws IOException {
    MyTestPaperEntity.OuterData.CourseTestPaper.PaperResultBean.TestPaperBean instance = new MyTestPaperEntity.OuterData.CourseTestPaper.PaperResultBean.TestPaperBean();
    if (jsonParser.c() == null) {
      jsonParser.a();
    }
    // A non-object value yields null, and the parent's testpapers stays null.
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
  public void parseField(MyTestPaperEntity.OuterData.CourseTestPaper.PaperResultBean.TestPaperBean instance, String fieldName, g jsonParser) throws IOException {
    // Key matching uses String.equals, so it is case-sensitive: "Score" or "itemcount" would be
    // ignored.
    if ("id".equals(fieldName)) {
      instance.id = jsonParser.a((String) null);
    } else if ("itemCount".equals(fieldName)) {
      instance.itemCount = jsonParser.a((String) null);
    } else if ("name".equals(fieldName)) {
      instance.name = jsonParser.a((String) null);
    } else if ("score".equals(fieldName)) {
      instance.score = jsonParser.a((String) null);
    } else if ("type".equals(fieldName)) {
      instance.type = jsonParser.a((String) null);
    }
  }

  @Override
  public void serialize(MyTestPaperEntity.OuterData.CourseTestPaper.PaperResultBean.TestPaperBean object, d_2 jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.c();
    }
    // Each field is omitted when null, so the output may contain fewer keys than were read.
    if (object.id != null) {
      jsonGenerator.a("id", object.id);
    }
    if (object.itemCount != null) {
      jsonGenerator.a("itemCount", object.itemCount);
    }
    if (object.name != null) {
      jsonGenerator.a("name", object.name);
    }
    if (object.score != null) {
      jsonGenerator.a("score", object.score);
    }
    if (object.type != null) {
      jsonGenerator.a("type", object.type);
    }
    if (writeStartAndEnd) {
      jsonGenerator.d();
    }
  }
}
