package com.lanletro.www.bailitopnews.model.course;

import com.a.a.b_2;
import com.a.a.c_2;
import com.b.a.a.d_2;
import com.b.a.a.g;
import com.b.a.a.j;

import java.io.IOException;

/**
 * Maps one PaperResultBean, matching the key strings below exactly. An unmatched key leaves the
 * instance untouched.
 */
public final class MyTestPaperEntity$OuterData$CourseTestPaper$PaperResultBean$$JsonObjectMapper extends b_2<MyTestPaperEntity.OuterData.CourseTestPaper.PaperResultBean> {
  private static final b_2<MyTestPaperEntity.OuterData.CourseTestPaper.PaperResultBean.TestPaperBean> COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_MYTESTPAPERENTITY_OUTERDATA_COURSETESTPAPER_PAPERRESULTBEAN_TESTPAPERBEAN__JSONOBJECTMAPPER = c_2.c(MyTestPaperEntity.OuterData.CourseTestPaper.PaperResultBean.TestPaperBean.class);
  private static final b_2<MyTestPaperEntity.OuterData.CourseTestPaper.PaperResultBean.Task> COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_MYTESTPAPERENTITY_OUTERDATA_COURSETESTPAPER_PAPERRESULTBEAN_TASK__JSONOBJECTMAPPER = c_2.c(MyTestPaperEntity.OuterData.CourseTestPaper.PaperResultBean.Task.class);

  @Override
  public MyTestPaperEntity.OuterData.CourseTestPaper.PaperResultBean parse(g jsonParser) throws IOException {
    MyTestPaperEntity.OuterData.CourseTestPaper.PaperResultBean instance = new MyTestPaperEntity.OuterData.CourseTestPaper.PaperResultBean();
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
  public void parseField(MyTestPaperEntity.OuterData.CourseTestPaper.PaperResultBean instance, String fieldName, g jsonParser) throws IOException {
    // beginTime and endTime are long fields; limitedTime and usedTime are int. When a key is
    // absent they keep 0, and serialize cannot tell that from a real 0.
    if ("beginTime".equals(fieldName)) {
      instance.beginTime = jsonParser.n();
    } else if ("courseId".equals(fieldName)) {
      instance.courseId = jsonParser.a((String) null);
    } else if ("endTime".equals(fieldName)) {
      instance.endTime = jsonParser.n();
    } else if ("id".equals(fieldName)) {
      instance.id = jsonParser.a((String) null);
    } else if ("lessonId".equals(fieldName)) {
      instance.lessonId = jsonParser.a((String) null);
    } else if ("limitedTime".equals(fieldName)) {
      instance.limitedTime = jsonParser.m();
    } else if ("paperName".equals(fieldName)) {
      instance.paperName = jsonParser.a((String) null);
    } else if ("passedStatus".equals(fieldName)) {
      // passedStatus, rightItemCount, score and status are stored as received; nothing here checks
      // their format.
      instance.passedStatus = jsonParser.a((String) null);
    } else if ("rightItemCount".equals(fieldName)) {
      instance.rightItemCount = jsonParser.a((String) null);
    } else if ("score".equals(fieldName)) {
      instance.score = jsonParser.a((String) null);
    } else if ("status".equals(fieldName)) {
      instance.status = jsonParser.a((String) null);
    } else if ("tasks".equals(fieldName)) {
      // tasks and testpapers are nested objects. A value that is not START_OBJECT leaves them
      // null.
      instance.tasks = COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_MYTESTPAPERENTITY_OUTERDATA_COURSETESTPAPER_PAPERRESULTBEAN_TASK__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("teacherSay".equals(fieldName)) {
      instance.teacherSay = jsonParser.a((String) null);
    } else if ("testId".equals(fieldName)) {
      instance.testId = jsonParser.a((String) null);
    } else if ("testpapers".equals(fieldName)) {
      instance.testpapers = COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_MYTESTPAPERENTITY_OUTERDATA_COURSETESTPAPER_PAPERRESULTBEAN_TESTPAPERBEAN__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("type".equals(fieldName)) {
      instance.type = jsonParser.a((String) null);
    } else if ("usedTime".equals(fieldName)) {
      instance.usedTime = jsonParser.m();
    }
  }

  @Override
  public void serialize(MyTestPaperEntity.OuterData.CourseTestPaper.PaperResultBean object, d_2 jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.c();
    }
    // The primitive fields beginTime, endTime, limitedTime and usedTime are always written, even
    // when 0. References are written only when non-null. Output key order follows this method, not
    // the input order.
    jsonGenerator.a("beginTime", object.beginTime);
    if (object.courseId != null) {
      jsonGenerator.a("courseId", object.courseId);
    }
    jsonGenerator.a("endTime", object.endTime);
    if (object.id != null) {
      jsonGenerator.a("id", object.id);
    }
    if (object.lessonId != null) {
      jsonGenerator.a("lessonId", object.lessonId);
    }
    jsonGenerator.a("limitedTime", object.limitedTime);
    if (object.paperName != null) {
      jsonGenerator.a("paperName", object.paperName);
    }
    if (object.passedStatus != null) {
      jsonGenerator.a("passedStatus", object.passedStatus);
    }
    if (object.rightItemCount != null) {
      jsonGenerator.a("rightItemCount", object.rightItemCount);
    }
    if (object.score != null) {
      jsonGenerator.a("score", object.score);
    }
    if (object.status != null) {
      jsonGenerator.a("status", object.status);
    }
    if (object.tasks != null) {
      jsonGenerator.a("tasks");
      COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_MYTESTPAPERENTITY_OUTERDATA_COURSETESTPAPER_PAPERRESULTBEAN_TASK__JSONOBJECTMAPPER.serialize(object.tasks, jsonGenerator, true);
    }
    if (object.teacherSay != null) {
      jsonGenerator.a("teacherSay", object.teacherSay);
    }
    if (object.testId != null) {
      jsonGenerator.a("testId", object.testId);
    }
    if (object.testpapers != null) {
      jsonGenerator.a("testpapers");
      COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_MYTESTPAPERENTITY_OUTERDATA_COURSETESTPAPER_PAPERRESULTBEAN_TESTPAPERBEAN__JSONOBJECTMAPPER.serialize(object.testpapers, jsonGenerator, true);
    }
    if (object.type != null) {
      jsonGenerator.a("type", object.type);
    }
    jsonGenerator.a("usedTime", object.usedTime);
    if (writeStartAndEnd) {
      jsonGenerator.d();
    }
  }
}
