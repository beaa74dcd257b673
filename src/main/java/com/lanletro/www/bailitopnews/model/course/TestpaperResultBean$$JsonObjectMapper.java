package com.lanletro.www.bailitopnews.model.course;

import com.a.a.b_2;
import com.b.a.a.d_2;
import com.b.a.a.g;
import com.b.a.a.j;

import java.io.IOException;

/**
 * Maps one test-paper attempt; three times are long, limitedTime is int, the rest are strings.
 */
public final class TestpaperResultBean$$JsonObjectMapper extends b_2<TestpaperResultBean> {
  @Override
  public TestpaperResultBean parse(g jsonParser) throws IOException {
    TestpaperResultBean instance = new TestpaperResultBean();
    if (jsonParser.c() == null) {
      jsonParser.a();
    }
    // Returns null for any value that is not START_OBJECT, so callers must handle a null result.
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
  public void parseField(TestpaperResultBean instance, String fieldName, g jsonParser) throws IOException {
    // beginTime, endTime and usedTime are read as longs; a missing one stays 0 and cannot be told
    // apart from a real 0.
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
      instance.passedStatus = jsonParser.a((String) null);
    } else if ("rightItemCount".equals(fieldName)) {
      // rightItemCount and score arrive as strings; any numeric use needs parsing by the caller.
      instance.rightItemCount = jsonParser.a((String) null);
    } else if ("score".equals(fieldName)) {
      instance.score = jsonParser.a((String) null);
    } else if ("status".equals(fieldName)) {
      instance.status = jsonParser.a((String) null);
    } else if ("teacherSay".equals(fieldName)) {
      instance.teacherSay = jsonParser.a((String) null);
    } else if ("testId".equals(fieldName)) {
      instance.testId = jsonParser.a((String) null);
    } else if ("usedTime".equals(fieldName)) {
      instance.usedTime = jsonParser.n();
    }
  }

  @Override
  public void serialize(TestpaperResultBean object, d_2 jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // With false only the fields are written, for embedding in an object the caller already
    // opened.
    if (writeStartAndEnd) {
      jsonGenerator.c();
    }

    // Primitive fields are always emitted; String fields below are skipped when null.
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

    if (object.teacherSay != null) {
      jsonGenerator.a("teacherSay", object.teacherSay);
    }

    if (object.testId != null) {
      jsonGenerator.a("testId", object.testId);
    }

    jsonGenerator.a("usedTime", object.usedTime);

    if (writeStartAndEnd) {
      jsonGenerator.d();
    }
  }
}
