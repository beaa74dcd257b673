package com.lanletro.www.bailitopnews.model.course;

import com.a.a.b_2;
import com.a.a.c_2;
import com.b.a.a.d_2;
import com.b.a.a.g;
import com.b.a.a.j;

import java.io.IOException;

public final class CommonSuccessEntity$$JsonObjectMapper extends b_2<CommonSuccessEntity> {

  /**
   * Static, so the Data mapper is looked up once and shared by every parse and serialize call.
   */
  private static final b_2<CommonSuccessEntity.Data> COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_COMMONSUCCESSENTITY_DATA__JSONOBJECTMAPPER = c_2.c(CommonSuccessEntity.Data.class);

  /**
   * Returns null rather than throwing when the current token is not START_OBJECT, so callers must
   * check the result.
   */
  public CommonSuccessEntity parse(g jp) throws IOException {
    CommonSuccessEntity object = new CommonSuccessEntity();
    if (jp.c() == null) {
      jp.a();
    }
    if (jp.c() != j.START_OBJECT) {
      jp.b();
      return null;
    }
    // A repeated key overwrites the earlier value, so the last occurrence wins. Names parseField
    // does not match leave the object unchanged.
    while (jp.a() != j.END_OBJECT) {
      String fieldName = jp.d();
      jp.a();
      parseField(object, fieldName, jp);
      jp.b();
    }
    return object;
  }

  public void parseField(CommonSuccessEntity object, String fieldName, g jp) throws IOException {
    if ("data".equals(fieldName)) {
      // A "data" value that is not an object stores null here instead of failing the whole parse.
      object.data = COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_COMMONSUCCESSENTITY_DATA__JSONOBJECTMAPPER.parse(jp);
    } else if ("msg".equals(fieldName)) {
      object.msg = jp.a((String) null);
    } else if ("status".equals(fieldName)) {
      object.status = jp.m();
    }
  }


  public void serialize(CommonSuccessEntity object, d_2 jgen, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jgen.c();
    }
    // Null data or msg is left out of the output, but status is always written, so an unset status
    // appears as 0.
    if (object.data != null) {
      jgen.a("data");
      COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_COMMONSUCCESSENTITY_DATA__JSONOBJECTMAPPER.serialize(object.data, jgen, true);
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
