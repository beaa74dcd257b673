package com.lanletro.www.bailitopnews.model.report;

import com.a.a.b_2;
import com.a.a.c_2;
import com.b.a.a.d_2;
import com.b.a.a.g;
import com.b.a.a.j;

import java.io.IOException;

public final class AbroadQuestionEntity$$JsonObjectMapper extends b_2<AbroadQuestionEntity> {

  private static final b_2<AbroadQuestionEntity.DataBean> DATA_BEAN_MAPPER = c_2.c(AbroadQuestionEntity.DataBean.class);

  @Override
  public AbroadQuestionEntity parse(g jp) throws IOException {
    AbroadQuestionEntity instance = new AbroadQuestionEntity();
    if (jp.c() == null) {
      jp.a();
    }
    // A value that is not an object gives null, not an empty entity.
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
  public void parseField(AbroadQuestionEntity instance, String fieldName, g jp)
      throws IOException {
    if ("data".equals(fieldName)) {
       // The whole value goes to DATA_BEAN_MAPPER, and data holds whatever it returns, null
       // included.
       instance.data = DATA_BEAN_MAPPER.parse(jp);
    }
    else if ("message".equals(fieldName)) {
      String _tempResolved = null;
      _tempResolved = jp.a((String) null);
      instance.message = _tempResolved;
    }
    else if ("status".equals(fieldName)) {
      instance.status = jp.m();
    }
  }

  @Override
  public void serialize(AbroadQuestionEntity object, d_2 jgen, boolean writeStartAndEnd)
      throws IOException {
    if (writeStartAndEnd) {
      jgen.c();
    }
    // data is written only when non-null. The nested call gets true so it writes its own enclosing
    // calls.
    if (object.data != null) {
      jgen.a("data");
      DATA_BEAN_MAPPER.serialize(object.data, jgen, true);
    }
    if (object.message != null) {
      jgen.a("message", object.message);
    }
    // status is written every time, including the default 0.
    jgen.a("status", object.status);

    if (writeStartAndEnd) {
      jgen.d();
    }
  }
}
