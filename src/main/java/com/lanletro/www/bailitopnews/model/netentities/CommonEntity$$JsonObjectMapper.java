package com.lanletro.www.bailitopnews.model.netentities;

import com.a.a.b_2;
import com.a.a.c_2;
import com.b.a.a.d_2;
import com.b.a.a.g;
import com.b.a.a.j;

import java.io.IOException;

/**
 * status is an int, so it is 0 when absent and is always written back.
 */
public final class CommonEntity$$JsonObjectMapper extends b_2<CommonEntity> {

  private static final b_2<CommonEntity.DataBean> DATA_BEAN_MAPPER = c_2.c(CommonEntity.DataBean.class);

  public CommonEntity parse(g jp) throws IOException {
    CommonEntity object = new CommonEntity();
    if (jp.c() == null) {
      jp.a();
    }
    // Any value that is not START_OBJECT gives null, so callers must check before reading status.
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

  public void parseField(CommonEntity object, String fieldName, g jp) throws IOException {
    // Any non-object value here leaves data null.
    if ("data".equals(fieldName)) {
      object.data = DATA_BEAN_MAPPER.parse(jp);
    } else if ("message".equals(fieldName)) {
      object.message = jp.a((String) null);
    } else if ("msg".equals(fieldName)) {
      object.msg = jp.a((String) null);
    } else if ("status".equals(fieldName)) {
      object.status = jp.m();
    }
  }

  public void serialize(CommonEntity object, d_2 jgen, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jgen.c();
    }
    // data, message and msg are each omitted when null. status never is.
    if (object.data != null) {
      jgen.a("data");
      DATA_BEAN_MAPPER.serialize(object.data, jgen, true);
    }
    if (object.message != null) {
      jgen.a("message", object.message);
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
