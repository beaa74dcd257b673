package com.lanletro.www.bailitopnews.model.course;

import com.a.a.b_2;
import com.b.a.a.d_2;
import com.b.a.a.g;
import com.b.a.a.j;

import java.io.IOException;

/**
 * Maps one lesson; isDownloaded has no key here and is never read or written.
 */
public final class LessonsEntity$CourseAllBean$$JsonObjectMapper extends b_2<LessonsEntity.CourseAllBean> {

  @Override
  public LessonsEntity.CourseAllBean parse(g jp) throws IOException {
    LessonsEntity.CourseAllBean instance = new LessonsEntity.CourseAllBean();
    if (jp.c() == null) {
      jp.a();
    }
    if (jp.c() != j.START_OBJECT) {
      jp.b();
      return null;
    }
    while (jp.a() != j.END_OBJECT) {
      String fieldName = jp.d();
      jp.a();
      parseField(instance, fieldName, jp);
      jp.b();
    }
    return instance;
  }

  @Override
  public void parseField(LessonsEntity.CourseAllBean instance, String fieldName, g jp) throws IOException {
    // Keys match case-sensitively and unknown keys are skipped; missing string keys stay null and
    // missing numeric keys stay 0.
    if ("courseId".equals(fieldName)) {
      instance.courseId = jp.a((String) null);
    } else if ("createdTime".equals(fieldName)) {
      instance.createdTime = jp.a((String) null);
    } else if ("endTime".equals(fieldName)) {
      instance.endTime = jp.n();
    } else if ("length".equals(fieldName)) {
      instance.length = jp.n();
    } else if ("lessonId".equals(fieldName)) {
      instance.lessonId = jp.a((String) null);
    } else if ("nowStatus".equals(fieldName)) {
      instance.nowStatus = jp.m();
    } else if ("seq".equals(fieldName)) {
      instance.seq = jp.a((String) null);
    } else if ("startTime".equals(fieldName)) {
      instance.startTime = jp.n();
    } else if ("title".equals(fieldName)) {
      instance.title = jp.a((String) null);
    } else if ("type".equals(fieldName)) {
      instance.type = jp.a((String) null);
    }
  }

  @Override
  public void serialize(LessonsEntity.CourseAllBean object, d_2 jgen, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jgen.c();
    }
    // Keys are written in alphabetical order, not in field declaration order.
    if (object.courseId != null) {
      jgen.a("courseId", object.courseId);
    }
    if (object.createdTime != null) {
      jgen.a("createdTime", object.createdTime);
    }
    // endTime, length, nowStatus and startTime are always written, so a lesson parsed without them
    // writes back 0 for each.
    jgen.a("endTime", object.endTime);
    jgen.a("length", object.length);
    if (object.lessonId != null) {
      jgen.a("lessonId", object.lessonId);
    }
    jgen.a("nowStatus", object.nowStatus);
    if (object.seq != null) {
      jgen.a("seq", object.seq);
    }
    jgen.a("startTime", object.startTime);
    if (object.title != null) {
      jgen.a("title", object.title);
    }
    if (object.type != null) {
      jgen.a("type", object.type);
    }
    if (writeStartAndEnd) {
      jgen.d();
    }
  }
}
