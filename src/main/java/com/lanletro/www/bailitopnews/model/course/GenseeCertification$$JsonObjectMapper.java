package com.lanletro.www.bailitopnews.model.course;

import com.a.a.b_2;
import com.a.a.c_2;
import com.b.a.a.d_2;
import com.b.a.a.g;
import com.b.a.a.j;

import java.io.IOException;

/**
 * Reads and writes GenseeCertification. Keys other than data, msg and status are ignored on parse.
 */
public final class GenseeCertification$$JsonObjectMapper extends b_2<GenseeCertification> {
  private static final b_2<GenseeCertification.GenseeData> COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_GENSEECERTIFICATION_GENSEEDATA__JSONOBJECTMAPPER = c_2.c(GenseeCertification.GenseeData.class);

  @Override
  public GenseeCertification parse(g jp) throws IOException {
    GenseeCertification instance = new GenseeCertification();
    if (jp.c() == null){
      jp.a();
    }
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
  public void parseField(GenseeCertification instance, String fieldName, g jp) throws IOException {
    if ("data".equals(fieldName)) {
      // data is null whenever the nested mapper returns null, as it does when the value is not an
      // object.
      instance.data = COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_GENSEECERTIFICATION_GENSEEDATA__JSONOBJECTMAPPER.parse(jp);
    } else if ("msg".equals(fieldName)) {
      instance.msg = jp.a((String) null);
    } else if ("status".equals(fieldName)) {
      instance.status = jp.m();
    }
  }

  @Override
  public void serialize(GenseeCertification object, d_2 jgen, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jgen.c();
    }
    if (object.data != null) {
      // The key is written first, then true is passed so the nested mapper writes its own start
      // and end.
      jgen.a("data");
      COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_GENSEECERTIFICATION_GENSEEDATA__JSONOBJECTMAPPER.serialize(object.data, jgen, true);
    }
    if (object.msg != null) {
      jgen.a("msg", object.msg);
    }
    // status is always written, so 0 and a missing key read back alike.
    jgen.a("status", object.status);
    if (writeStartAndEnd) {
      jgen.d();
    }
  }
}
