package com.lanletro.www.bailitopnews.model.course;

import com.a.a.b_2;
import com.a.a.c_2;
import com.b.a.a.d_2;
import com.b.a.a.g;
import com.b.a.a.j;

import java.io.IOException;

public final class LiveTrailerEntity$$JsonObjectMapper extends b_2<LiveTrailerEntity> {
  /**
   * One shared DataBean mapper, held for every parse and serialize call.
   */
  private static final b_2<LiveTrailerEntity.DataBean> COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_LIVETRAILERENTITY_DATABEAN__JSONOBJECTMAPPER = c_2.c(LiveTrailerEntity.DataBean.class);

  @Override
  public LiveTrailerEntity parse(g jp) throws IOException {
    LiveTrailerEntity object = new LiveTrailerEntity();
    if (jp.c() == null) {
      jp.a();
    }
    // Returns null unless the value opens with START_OBJECT.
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
  public void parseField(LiveTrailerEntity object, String fieldName, g jp) throws IOException {
    if ("data".equals(fieldName)) {
      // A data value that is not an object leaves data null.
      object.data = COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_LIVETRAILERENTITY_DATABEAN__JSONOBJECTMAPPER.parse(jp);
    } else if ("message".equals(fieldName)) {
      object.message = jp.a((String) null);
    } else if ("status".equals(fieldName)) {
      object.status = jp.m();
    }
  }

  @Override
  public void serialize(LiveTrailerEntity object, d_2 jgen, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jgen.c();
    }
    // data is written as a nested object only when it is non-null. status is always written, 0
    // included.
    if (object.data != null) {
      jgen.a("data");
      COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_LIVETRAILERENTITY_DATABEAN__JSONOBJECTMAPPER.serialize(object.data, jgen, true);
    }
    if (object.message != null) {
      jgen.a("message", object.message);
    }
    jgen.a("status", object.status);
    if (writeStartAndEnd) {
      jgen.d();
    }
  }
}
