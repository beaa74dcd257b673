package com.lanletro.www.bailitopnews.model.course;

import com.a.a.b_2;
import com.a.a.c_2;
import com.b.a.a.d_2;
import com.b.a.a.g;
import com.b.a.a.j;

import java.io.IOException;

public final class CouponEntity$$JsonObjectMapper extends b_2<CouponEntity> {

  /**
   * Static, so the DataBean mapper is looked up once and shared by every call.
   */
  private static final b_2<CouponEntity.DataBean> COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_COUPONENTITY_DATABEAN__JSONOBJECTMAPPER = c_2.c(CouponEntity.DataBean.class);

  /**
   * Returns null when the current token is not START_OBJECT, so callers must handle a null entity.
   */
  public CouponEntity parse(g jp) throws IOException {
    CouponEntity object = new CouponEntity();
    if (jp.c() == null) {
      jp.a();
    }
    if (jp.c() != j.START_OBJECT) {
      jp.b();
      return null;
    }
    // The last value wins for a repeated key. Unknown names such as extra server fields change
    // nothing.
    while (jp.a() != j.END_OBJECT) {
      String fieldName = jp.d();
      jp.a();
      parseField(object, fieldName, jp);
      jp.b();
    }
    return object;
  }

  public void parseField(CouponEntity object, String fieldName, g jp) throws IOException {
    if ("data".equals(fieldName)) {
      object.data = COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_COUPONENTITY_DATABEAN__JSONOBJECTMAPPER.parse(jp);
    } else if ("msg".equals(fieldName)) {
      object.msg = jp.a((String) null);
    } else if ("status".equals(fieldName)) {
      object.status = jp.m();
    }
  }


  public void serialize(CouponEntity object, d_2 jgen, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jgen.c();
    }
    // data and msg are skipped when null. status is written unconditionally and defaults to 0.
    if (object.data != null) {
      jgen.a("data");
      COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_COUPONENTITY_DATABEAN__JSONOBJECTMAPPER.serialize(object.data, jgen, true);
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
