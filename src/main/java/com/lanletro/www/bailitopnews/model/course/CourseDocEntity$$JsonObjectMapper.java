package com.lanletro.www.bailitopnews.model.course;

import com.a.a.b_2;
import com.a.a.c_2;
import com.b.a.a.d_2;
import com.b.a.a.g;
import com.b.a.a.j;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class CourseDocEntity$$JsonObjectMapper extends b_2<CourseDocEntity> {

  /**
   * Static, so the item mapper is looked up once and reused for every list element.
   */
  private static final b_2<CourseDocEntity.MessageBean> COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_COURSEDOCENTITY_MESSAGEBEAN__JSONOBJECTMAPPER = c_2.c(CourseDocEntity.MessageBean.class);

  /**
   * Returns null when the current token is not START_OBJECT, so callers must check.
   */
  public CourseDocEntity parse(g jp) throws IOException {
    CourseDocEntity object = new CourseDocEntity();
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
      parseField(object, fieldName, jp);
      jp.b();
    }
    return object;
  }

  public void parseField(CourseDocEntity object, String fieldName, g jp) throws IOException {
    if ("message".equals(fieldName)) {
      // message becomes a list only for an array value. Any other value, a single object included,
      // sets it to null.
      if (jp.c() == j.START_ARRAY) {
        List<CourseDocEntity.MessageBean> list1 = new ArrayList<CourseDocEntity.MessageBean>();
        while (jp.a() != j.END_ARRAY) {
          // A non-object element is added as null, so the list can contain null entries.
          list1.add(COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_COURSEDOCENTITY_MESSAGEBEAN__JSONOBJECTMAPPER.parse(jp));
        }
        object.message = list1;
      } else {
        object.message = null;
      }
    } else if ("status".equals(fieldName)) {
      object.status = jp.m();
    }
  }


  public void serialize(CourseDocEntity object, d_2 jgen, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jgen.c();
    }
    // A null list leaves the message key out. Null entries are skipped, so a list of [item, null]
    // is written with one element.
    List<CourseDocEntity.MessageBean> list = object.message;
    if (list != null) {
      jgen.a("message");
      jgen.a();
      for (CourseDocEntity.MessageBean elem : list) {
        if (elem != null) {
          COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_COURSEDOCENTITY_MESSAGEBEAN__JSONOBJECTMAPPER.serialize(elem, jgen, true);
        }
      }
      jgen.b();
    }
    // Always written, so status appears as 0 when it never arrived.
    jgen.a("status", object.status);
    if (writeStartAndEnd) {
      jgen.d();
    }
  }
}
