package com.lanletro.www.bailitopnews.model.netentities;

import com.a.a.b_2;
import com.a.a.c_2;
import com.b.a.a.d_2;
import com.b.a.a.g;
import com.b.a.a.j;

import java.io.IOException;

public final class LoginEntity$$JsonObjectMapper extends b_2<LoginEntity> {
  /**
   * A static final field, so every call shares the same nested mapper.
   */
  private static final b_2<LoginEntity.DataBean> DATA_BEAN_MAPPER = c_2.c(LoginEntity.DataBean.class);

  @Override
  public LoginEntity parse(g jsonReader) throws IOException {
    LoginEntity instance = new LoginEntity();
    if (jsonReader.c() == null) {
      jsonReader.a();
    }
    // A non-object value returns null rather than throwing.
    if (jsonReader.c() != j.START_OBJECT) {
      jsonReader.b();
      return null;
    }
    while (jsonReader.a() != j.END_OBJECT) {
      String fieldName = jsonReader.d();
      jsonReader.a();
      parseField(instance, fieldName, jsonReader);
      jsonReader.b();
    }
    return instance;
  }

  @Override
  public void parseField(LoginEntity instance, String fieldName, g jsonReader) throws IOException {
    // Only "message" fills message. A "msg" key is ignored here.
    if ("data".equals(fieldName)) {
      instance.data = DATA_BEAN_MAPPER.parse(jsonReader);
    } else if ("message".equals(fieldName)) {
      instance.message = jsonReader.a((String) null);
    } else if ("status".equals(fieldName)) {
      instance.status = jsonReader.m();
    }
  }

  @Override
  public void serialize(LoginEntity object, d_2 jsonWriter, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonWriter.c();
    }
    // Null data and message are omitted, while status is always written, as 0 if it was never set.
    if (object.data != null) {
      jsonWriter.a("data");
      DATA_BEAN_MAPPER.serialize(object.data, jsonWriter, true);
    }

    if (object.message != null) {
      jsonWriter.a("message", object.message);
    }
    jsonWriter.a("status", object.status);
    if (writeStartAndEnd) {
      jsonWriter.d();
    }
  }
}
