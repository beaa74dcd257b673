package com.lanletro.www.bailitopnews.model.netentities;

import com.a.a.b_2;
import com.b.a.a.d_2;
import com.b.a.a.g;
import com.b.a.a.j;

import java.io.IOException;

/**
 * success is a primitive boolean, so a missing key reads as false, the same as an explicit false.
 */
public final class CommonEntity$DataBean$$JsonObjectMapper extends b_2<CommonEntity.DataBean> {

  public CommonEntity.DataBean parse(g jp) throws IOException {
    CommonEntity.DataBean object = new CommonEntity.DataBean();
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

  public void parseField(CommonEntity.DataBean object, String fieldName, g jp) throws IOException {
    if ("alyLink".equals(fieldName)) {
      object.alyLink = jp.a((String) null);
    } else if ("success".equals(fieldName)) {
      object.success = jp.p();
    }
  }

  public void serialize(CommonEntity.DataBean object, d_2 jgen, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jgen.c();
    }
    if (object.alyLink != null) {
      jgen.a("alyLink", object.alyLink);
    }
    // Always written, even when the key was absent from the input.
    jgen.a("success", object.success);
    if (writeStartAndEnd) {
      jgen.d();
    }
  }
}
