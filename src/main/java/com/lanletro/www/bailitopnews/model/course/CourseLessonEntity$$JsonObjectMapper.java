package com.lanletro.www.bailitopnews.model.course;

import com.a.a.b_2;
import com.a.a.c_2;
import com.b.a.a.d_2;
import com.b.a.a.g;
import com.b.a.a.j;

import java.io.IOException;

public final class CourseLessonEntity$$JsonObjectMapper extends b_2<CourseLessonEntity> {
  private static final b_2<CourseLessonEntity.CourseData> COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_COURSELESSONENTITY_COURSEDATA__JSONOBJECTMAPPER = c_2.c(CourseLessonEntity.CourseData.class);

  /**
   * Returns null instead of an entity when the value is not an object, so callers must null-check
   * the result.
   */
  public CourseLessonEntity parse(g jp) throws IOException {
    CourseLessonEntity instance = new CourseLessonEntity();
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
      // Keys not matched in parseField are ignored, and a repeated key overwrites the earlier
      // value.
      parseField(instance, fieldName, jp);
      jp.b();
    }
    return instance;
  }

  public void parseField(CourseLessonEntity instance, String fieldName, g jp) throws IOException {
    if ("data".equals(fieldName)) {
      instance.data = COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_COURSELESSONENTITY_COURSEDATA__JSONOBJECTMAPPER.parse(jp);
    } else if ("status".equals(fieldName)) {
      instance.status = jp.m();
    }
  }

  public void serialize(CourseLessonEntity object, d_2 jgen, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jgen.c();
    }
    if (object.data != null) {
      jgen.a("data");
      COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_COURSELESSONENTITY_COURSEDATA__JSONOBJECTMAPPER.serialize(object.data, jgen, true);
    }
    // status is always written, as 0 if it was absent on input, while a null data is omitted.
    jgen.a("status", object.status);
    if (writeStartAndEnd) {
      jgen.d();
    }
  }
}
