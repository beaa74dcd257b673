package com.lanletro.www.bailitopnews.model.course;

import com.a.a.b_2;
import com.a.a.c_2;
import com.b.a.a.d_2;
import com.b.a.a.g;
import com.b.a.a.j;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Maps LessonsEntity with the keys course, course_all and status.
 */
public final class LessonsEntity$$JsonObjectMapper extends b_2<LessonsEntity> {
  /**
   * Nested mappers are fetched once, when this class is initialised.
   */
  private static final b_2<LessonsEntity.CourseBean> COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_LESSONSENTITY_COURSEBEAN__JSONOBJECTMAPPER = c_2.c(LessonsEntity.CourseBean.class);

  private static final b_2<LessonsEntity.CourseAllBean> COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_LESSONSENTITY_COURSEALLBEAN__JSONOBJECTMAPPER = c_2.c(LessonsEntity.CourseAllBean.class);

  @Override
  public LessonsEntity parse(g jp) throws IOException {
    LessonsEntity instance = new LessonsEntity();
    if (jp.c() == null) {
      jp.a();
    }
    // A value that is not a JSON object yields null.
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
  public void parseField(LessonsEntity instance, String fieldName, g jp) throws IOException {
    if ("course".equals(fieldName)) {
      // A non-object course value leaves course null.
      instance.course = COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_LESSONSENTITY_COURSEBEAN__JSONOBJECTMAPPER.parse(jp);
    } else if ("course_all".equals(fieldName)) {
      // Any non-array value, JSON null included, sets course_all to null; an empty array gives an
      // empty list, and non-object elements are added as null.
      if (jp.c() == j.START_ARRAY) {
        ArrayList<LessonsEntity.CourseAllBean> list = new ArrayList<LessonsEntity.CourseAllBean>();
        while (jp.a() != j.END_ARRAY) {
          list.add(COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_LESSONSENTITY_COURSEALLBEAN__JSONOBJECTMAPPER.parse(jp));
        }
        instance.course_all = list;
      } else {
        instance.course_all = null;
      }
    } else if ("status".equals(fieldName)) {
      instance.status = jp.m();
    }
  }

  @Override
  public void serialize(LessonsEntity object, d_2 jgen, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jgen.c();
    }
    // course is left out when null.
    if (object.course != null) {
      jgen.a("course");
      COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_LESSONSENTITY_COURSEBEAN__JSONOBJECTMAPPER.serialize(object.course, jgen, true);
    }
    List<LessonsEntity.CourseAllBean> lslocalcourse_all = object.course_all;
    if (lslocalcourse_all != null) {
      jgen.a("course_all");
      jgen.a();
      // Null elements are skipped, so a list of three with one null writes an array of two.
      for (LessonsEntity.CourseAllBean lslocalCourse_allBean : lslocalcourse_all) {
        if (lslocalCourse_allBean != null) {
          COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_LESSONSENTITY_COURSEALLBEAN__JSONOBJECTMAPPER.serialize(lslocalCourse_allBean, jgen, true);
        }
      }
      jgen.b();
    }
    // status is always written, as 0 when it was never set.
    jgen.a("status", object.status);
    if (writeStartAndEnd) {
      jgen.d();
    }
  }
}
