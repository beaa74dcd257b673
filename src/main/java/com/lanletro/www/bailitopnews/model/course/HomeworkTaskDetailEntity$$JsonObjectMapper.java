package com.lanletro.www.bailitopnews.model.course;

import com.a.a.b_2;
import com.a.a.c_2;
import com.b.a.a.d_2;
import com.b.a.a.g;
import com.b.a.a.j;

import java.io.IOException;

/**
 * Reads and writes HomeworkTaskDetailEntity as a JSON object with the keys data, msg and status.
 */
public final class HomeworkTaskDetailEntity$$JsonObjectMapper extends b_2<HomeworkTaskDetailEntity> {
  /**
   * Static, so the nested mapper for data is fetched once, when this class is initialised.
   */
  private static final b_2<HomeworkTaskData> COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_HOMEWORKTASKDATA__JSONOBJECTMAPPER = c_2.c(HomeworkTaskData.class);

  @Override
  public HomeworkTaskDetailEntity parse(g jp) throws IOException {
    HomeworkTaskDetailEntity instance = new HomeworkTaskDetailEntity();
    if (jp.c() == null) {
      jp.a();
    }
    // A value that is not a JSON object yields null, not an empty entity.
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
  public void parseField(HomeworkTaskDetailEntity instance, String fieldName, g jp) throws IOException {
    // Keys match case-sensitively and any other key is left unassigned; an absent status stays 0.
    if ("data".equals(fieldName)) {
      instance.data = COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_HOMEWORKTASKDATA__JSONOBJECTMAPPER.parse(jp);
    } else if ("msg".equals(fieldName)) {
      instance.msg = jp.a((String) null);
    } else if ("status".equals(fieldName)) {
      instance.status = jp.m();
    }
  }

  @Override
  public void serialize(HomeworkTaskDetailEntity object, d_2 jgen, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jgen.c();
    }
    // data and msg are left out when null, but status is always written, so 0 appears even if it
    // was never received.
    if (object.data != null) {
      jgen.a("data");
      COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_HOMEWORKTASKDATA__JSONOBJECTMAPPER.serialize(object.data, jgen, true);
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
