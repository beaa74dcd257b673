package com.lanletro.www.bailitopnews.model.course;

import com.a.a.b_2;
import com.b.a.a.d_2;
import com.b.a.a.g;
import com.b.a.a.j;

import java.io.IOException;

public final class TestpaperTaskBean$ActivityBean$TestpaperInfoBean$$JsonObjectMapper extends b_2<TestpaperTaskBean.ActivityBean.TestpaperInfoBean> {
  @Override
  public TestpaperTaskBean.ActivityBean.TestpaperInfoBean parse(g jsonParser) throws IOException {
    TestpaperTaskBean.ActivityBean.TestpaperInfoBean instance = new TestpaperTaskBean.ActivityBean.TestpaperInfoBean();
    if (jsonParser.c() == null) {
      jsonParser.a();
    }
    if (jsonParser.c() != j.START_OBJECT) {
      // Input that is not START_OBJECT yields null rather than a bean of zeros.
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
  public void parseField(TestpaperTaskBean.ActivityBean.TestpaperInfoBean instance, String fieldName, g jsonParser) throws IOException {
    if ("doTimes".equals(fieldName)) {
      instance.doTimes = jsonParser.m();
    } else if ("limitTime".equals(fieldName)) {
      instance.limitTime = jsonParser.m();
    } else if ("redoInterval".equals(fieldName)) {
      instance.redoInterval = jsonParser.m();
    } else if ("startTime".equals(fieldName)) {
      // startTime is read as a long; the other numeric keys are read as ints.
      instance.startTime = jsonParser.n();
    } else if ("testMode".equals(fieldName)) {
      instance.testMode = jsonParser.a((String) null);
    }
  }

  @Override
  public void serialize(TestpaperTaskBean.ActivityBean.TestpaperInfoBean object, d_2 jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.c();
    }
    // Primitive fields are always written, so a key missing on input comes back out as 0.
    jsonGenerator.a("doTimes", object.doTimes);
    jsonGenerator.a("limitTime", object.limitTime);
    jsonGenerator.a("redoInterval", object.redoInterval);
    jsonGenerator.a("startTime", object.startTime);
    // testMode is the only field here that can be null, and it is omitted when null.
    if (object.testMode != null) {
      jsonGenerator.a("testMode", object.testMode);
    }
    if (writeStartAndEnd) {
      jsonGenerator.d();
    }
  }
}
