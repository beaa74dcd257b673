package com.lanletro.www.bailitopnews.model.course;

import com.a.a.b_2;
import com.b.a.a.d_2;
import com.b.a.a.g;
import com.b.a.a.j;

import java.io.IOException;

public final class CourseDocEntity$MessageBean$$JsonObjectMapper extends b_2<CourseDocEntity.MessageBean> {

  /**
   * Returns null unless the current token is START_OBJECT. Keys missing from the object keep their
   * defaults.
   */
  public CourseDocEntity.MessageBean parse(g jp) throws IOException {
    CourseDocEntity.MessageBean object = new CourseDocEntity.MessageBean();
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

  /**
   * Ids, number and fileSize are read as Strings; only createdTime is assigned to a long. A
   * repeated key keeps its last value.
   */
  public void parseField(CourseDocEntity.MessageBean object, String fieldName, g jp) throws IOException {
    if ("courseId".equals(fieldName)) {
      object.courseId = jp.a((String) null);
    } else if ("createdTime".equals(fieldName)) {
      object.createdTime = jp.n();
    } else if ("fileId".equals(fieldName)) {
      object.fileId = jp.a((String) null);
    } else if ("fileSize".equals(fieldName)) {
      object.fileSize = jp.a((String) null);
    } else if ("id".equals(fieldName)) {
      object.id = jp.a((String) null);
    } else if ("lessonId".equals(fieldName)) {
      object.lessonId = jp.a((String) null);
    } else if ("number".equals(fieldName)) {
      object.number = jp.a((String) null);
    } else if ("title".equals(fieldName)) {
      object.title = jp.a((String) null);
    }
  }


  public void serialize(CourseDocEntity.MessageBean object, d_2 jgen, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jgen.c();
    }
    if (object.courseId != null) {
      jgen.a("courseId", object.courseId);
    }
    // createdTime is the only key always written. An item with every String null serializes to
    // just createdTime, possibly 0.
    jgen.a("createdTime", object.createdTime);
    if (object.fileId != null) {
      jgen.a("fileId", object.fileId);
    }
    if (object.fileSize != null) {
      jgen.a("fileSize", object.fileSize);
    }
    if (object.id != null) {
      jgen.a("id", object.id);
    }
    if (object.lessonId != null) {
      jgen.a("lessonId", object.lessonId);
    }
    if (object.number != null) {
      jgen.a("number", object.number);
    }
    if (object.title != null) {
      jgen.a("title", object.title);
    }
    if (writeStartAndEnd) {
      jgen.d();
    }
  }
}
