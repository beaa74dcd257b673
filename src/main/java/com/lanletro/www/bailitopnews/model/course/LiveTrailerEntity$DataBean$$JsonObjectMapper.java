package com.lanletro.www.bailitopnews.model.course;

import com.a.a.b_2;
import com.a.a.c_2;
import com.b.a.a.d_2;
import com.b.a.a.g;
import com.b.a.a.j;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class LiveTrailerEntity$DataBean$$JsonObjectMapper extends b_2<LiveTrailerEntity.DataBean> {
  private static final b_2<SetCourseItemEntity> COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_SETCOURSEITEMENTITY__JSONOBJECTMAPPER = c_2.c(SetCourseItemEntity.class);

  @Override
  public LiveTrailerEntity.DataBean parse(g jp) throws IOException {
    LiveTrailerEntity.DataBean object = new LiveTrailerEntity.DataBean();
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

  @Override
  public void parseField(LiveTrailerEntity.DataBean object, String fieldName, g jp) throws IOException {
    // A content value that is not an array, JSON null included, sets content to null rather than
    // an empty list.
    if ("content".equals(fieldName)) {
      if (jp.c() == j.START_ARRAY) {
        List<SetCourseItemEntity> collection1 = new ArrayList<SetCourseItemEntity>();
        while (jp.a() != j.END_ARRAY) {
          // Entries that are not objects are added as null elements, so the list keeps its length.
          SetCourseItemEntity mapped1 = COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_SETCOURSEITEMENTITY__JSONOBJECTMAPPER.parse(jp);
          collection1.add(mapped1);
        }
        object.content = collection1;
      } else {
        object.content = null;
      }
    } else if ("totalPages".equals(fieldName)) {
      object.totalPages = jp.m();
    }
  }

  @Override
  public void serialize(LiveTrailerEntity.DataBean object, d_2 jgen, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jgen.c();
    }
    if (object.content != null) {
      List<SetCourseItemEntity> lcontent = object.content;
      jgen.a("content");
      jgen.a();
      for (SetCourseItemEntity lcontentElement : lcontent) {
        // Null elements are skipped, so a list holding nulls serializes shorter than it parsed.
        if (lcontentElement != null) {
          COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_SETCOURSEITEMENTITY__JSONOBJECTMAPPER.serialize(lcontentElement, jgen, true);
        }
      }
      jgen.b();
    }
    // totalPages is always written, even when 0.
    jgen.a("totalPages", object.totalPages);
    if (writeStartAndEnd) {
      jgen.d();
    }
  }
}
