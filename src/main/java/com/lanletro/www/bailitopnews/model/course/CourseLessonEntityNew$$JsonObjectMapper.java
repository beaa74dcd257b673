package com.lanletro.www.bailitopnews.model.course;

import com.a.a.b_2;
import com.a.a.c_2;
import com.b.a.a.d_2;
import com.b.a.a.g;
import com.b.a.a.j;

import java.io.IOException;

public final class CourseLessonEntityNew$$JsonObjectMapper extends b_2<CourseLessonEntityNew> {
  private static final b_2<CourseLessonEntityNew.DataBean> COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_COURSELESSONENTITYNEW_DATABEAN__JSONOBJECTMAPPER = c_2.c(CourseLessonEntityNew.DataBean.class);

  /**
   * Yields null rather than an entity for a value that is not an object, so callers need a null
   * check.
   */
  public CourseLessonEntityNew parse(g jp) throws IOException {
    CourseLessonEntityNew instance = new CourseLessonEntityNew();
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

  /**
   * msg stays null and status stays 0 when their keys are absent, and other keys are ignored.
   */
  public void parseField(CourseLessonEntityNew instance, String fieldName, g jp) throws IOException {
    if ("data".equals(fieldName)) {
      instance.data = COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_COURSELESSONENTITYNEW_DATABEAN__JSONOBJECTMAPPER.parse(jp);
    } else if ("msg".equals(fieldName)) {
      instance.msg = jp.a((String) null);
    } else if ("status".equals(fieldName)) {
      instance.status = jp.m();
    }
  }

  /**
   * msg and data are omitted when null, but status is always written, so an absent status is
   * written as 0.
   */
  public void serialize(CourseLessonEntityNew object, d_2 jgen, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jgen.c();
    }
    if (object.data != null) {
      jgen.a("data");
      COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_COURSELESSONENTITYNEW_DATABEAN__JSONOBJECTMAPPER.serialize(object.data, jgen, true);
    }
    if (object.msg != null) {
      jgen.a("msg", object.msg);
    }
    jgen.a("status", object.status);
    if (writeStartAndEnd) {
      jgen.d();
    }
  }
}
