package com.lanletro.www.bailitopnews.model.course;

import com.a.a.b_2;
import com.b.a.a.d_2;
import com.b.a.a.g;
import com.b.a.a.j;

import java.io.IOException;

public final class CommonSuccessEntity$Data$$JsonObjectMapper extends b_2<CommonSuccessEntity.Data> {

  /**
   * Returns null unless the current token is START_OBJECT. An object without "success" yields
   * success = false.
   */
  public CommonSuccessEntity.Data parse(g jp) throws IOException {
    CommonSuccessEntity.Data object = new CommonSuccessEntity.Data();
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

  public void parseField(CommonSuccessEntity.Data object, String fieldName, g jp) throws IOException {
    if ("success".equals(fieldName)) {
      object.success = jp.p();
    }
  }


  public void serialize(CommonSuccessEntity.Data object, d_2 jgen, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jgen.c();
    }
    // Always written, so a missing value and an explicit false produce the same output.
    jgen.a("success", object.success);
    if (writeStartAndEnd) {
      jgen.d();
    }
  }
}
