package com.lanletro.www.bailitopnews.model.course;

import com.a.a.b_2;
import com.a.a.c_2;
import com.b.a.a.d_2;
import com.b.a.a.g;
import com.b.a.a.j;

import java.io.IOException;
import java.util.ArrayList;

/**
 * Reads and writes ExamEntity. Keys are matched case-sensitively and may come in any order. Keys
 * other than data, message and status are ignored when parsing.
 */
public final class ExamEntity$$JsonObjectMapper extends b_2<ExamEntity> {
  /**
   * Nested DataBean mapper, set once when this class is initialised.
   */
  private static final b_2<ExamEntity.DataBean> COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_EXAMENTITY_DATABEAN__JSONOBJECTMAPPER = c_2.c(ExamEntity.DataBean.class);

  @Override
  public ExamEntity parse(g jp) throws IOException {
    ExamEntity instance = new ExamEntity();
    if (jp.c() == null){
      jp.a();
    }
    if (jp.c() != j.START_OBJECT) {
      jp.b();
      return null;
    }
    // Runs until END_OBJECT. A key that appears twice keeps its last value.
    while (jp.a() != j.END_OBJECT) {
      String fieldName = jp.d();
      jp.a();
      parseField(instance, fieldName, jp);
      jp.b();
    }
    return instance;
  }

  @Override
  public void parseField(ExamEntity instance, String fieldName, g jp) throws IOException {
    // Anything but an array, including JSON null, sets data to null. Elements are added as parsed,
    // so a non-object element becomes a null entry.
    if ("data".equals(fieldName)) {
      if (jp.c() == j.START_ARRAY) {
        ArrayList<ExamEntity.DataBean> collection1 = new ArrayList<ExamEntity.DataBean>();
        while (jp.a() != j.END_ARRAY) {
          collection1.add(COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_EXAMENTITY_DATABEAN__JSONOBJECTMAPPER.parse(jp));
        }
        instance.data = collection1;
      } else {
        instance.data = null;
      }
    } else if ("message".equals(fieldName)) {
      instance.message = jp.a((String) null);
    } else if ("status".equals(fieldName)) {
      instance.status = jp.m();
    }
  }

  @Override
  public void serialize(ExamEntity object, d_2 jgen, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jgen.c();
    }
    if (object.data != null) {
      jgen.a("data");
      jgen.a();
      for (ExamEntity.DataBean element1 : object.data) {
        // Null entries are skipped, so [a, null, b] is written as a two-element array.
        if (element1 != null) {
          COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_EXAMENTITY_DATABEAN__JSONOBJECTMAPPER.serialize(element1, jgen, true);
        }
      }
      jgen.b();
    }
    if (object.message != null) {
      jgen.a("message", object.message);
    }
    // status is always written. A missing key parses back as 0, so it cannot be told apart from a
    // written 0.
    jgen.a("status", object.status);
    if (writeStartAndEnd) {
      jgen.d();
    }
  }
}
