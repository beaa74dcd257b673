package com.lanletro.www.bailitopnews.model.course;

import com.a.a.b_2;
import com.a.a.c_2;
import com.b.a.a.d_2;
import com.b.a.a.g;
import com.b.a.a.j;

import java.io.IOException;
import java.util.ArrayList;

/**
 * Reads and writes one DataBean group. Keys other than content, count, id and title are ignored on
 * parse.
 */
public final class ExamEntity$DataBean$$JsonObjectMapper extends b_2<ExamEntity.DataBean> {
  /**
   * Nested ContentBean mapper, set once when this class is initialised.
   */
  private static final b_2<ExamEntity.DataBean.ContentBean> COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_EXAMENTITY_DATABEAN_CONTENTBEAN__JSONOBJECTMAPPER = c_2.c(ExamEntity.DataBean.ContentBean.class);

  @Override
  public ExamEntity.DataBean parse(g jp) throws IOException {
    ExamEntity.DataBean instance = new ExamEntity.DataBean();
    if (jp.c() == null){
      jp.a();
    }
    if (jp.c() != j.START_OBJECT) {
      jp.b();
      return null;
    }
    // Reads keys until END_OBJECT. A repeated key keeps its last value.
    while (jp.a() != j.END_OBJECT) {
      String fieldName = jp.d();
      jp.a();
      parseField(instance, fieldName, jp);
      jp.b();
    }
    return instance;
  }

  @Override
  public void parseField(ExamEntity.DataBean instance, String fieldName, g jp) throws IOException {
    if ("content".equals(fieldName)) {
      // Non-array content, including null, clears content. Non-object elements come back as null
      // entries in the list.
      if (jp.c() == j.START_ARRAY) {
        ArrayList<ExamEntity.DataBean.ContentBean> collection1 = new ArrayList<ExamEntity.DataBean.ContentBean>();
        while (jp.a() != j.END_ARRAY) {
          collection1.add(COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_EXAMENTITY_DATABEAN_CONTENTBEAN__JSONOBJECTMAPPER.parse(jp));
        }
        instance.content = collection1;
      } else {
        instance.content = null;
      }
    } else if ("count".equals(fieldName)) {
      instance.count = jp.m();
    } else if ("id".equals(fieldName)) {
      instance.id = jp.a((String) null);
    } else if ("title".equals(fieldName)) {
      instance.title = jp.a((String) null);
    }
  }

  @Override
  public void serialize(ExamEntity.DataBean object, d_2 jgen, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jgen.c();
    }
    if (object.content != null) {
      jgen.a("content");
      jgen.a();
      // Null items are skipped, so the written array can be shorter than the list.
      for (ExamEntity.DataBean.ContentBean element1 : object.content) {
        if (element1 != null) {
          COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_EXAMENTITY_DATABEAN_CONTENTBEAN__JSONOBJECTMAPPER.serialize(element1, jgen, true);
        }
      }
      jgen.b();
    }
    // count is written even when 0, while id and title are left out when null.
    jgen.a("count", object.count);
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
