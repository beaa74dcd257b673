package com.lanletro.www.bailitopnews.model.course;

import com.a.a.b_2;
import com.b.a.a.d_2;
import com.b.a.a.g;
import com.b.a.a.j;

import java.io.IOException;

/**
 * Maps the course summary object with the keys id and title.
 */
public final class LessonsEntity$CourseBean$$JsonObjectMapper extends b_2<LessonsEntity.CourseBean> {

  @Override
  public LessonsEntity.CourseBean parse(g jp) throws IOException {
    LessonsEntity.CourseBean instance = new LessonsEntity.CourseBean();
    if (jp.c() == null) {
      jp.a();
    }
    // Non-object values yield null.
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
  public void parseField(LessonsEntity.CourseBean instance, String fieldName, g jp) throws IOException {
    // Other keys are skipped; a missing key leaves its field null.
    if ("id".equals(fieldName)) {
      instance.id = jp.a((String) null);
    } else if ("title".equals(fieldName)) {
      instance.title = jp.a((String) null);
    }
  }

  @Override
  public void serialize(LessonsEntity.CourseBean object, d_2 jgen, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jgen.c();
    }
    // Null fields are left out of the output entirely.
    if (object.id != null) {
      jgen.a("id", object.id);
    }
    if (object.title != null) {
      jgen.a("title", object.title);
    }
    if (writeStartAndEnd) {
      jgen.d();
    }
  }
}
