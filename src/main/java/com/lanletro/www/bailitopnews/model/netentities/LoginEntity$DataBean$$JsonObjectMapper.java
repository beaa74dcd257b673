package com.lanletro.www.bailitopnews.model.netentities;

import com.a.a.b_2;
import com.b.a.a.d_2;
import com.b.a.a.g;
import com.b.a.a.j;

import java.io.IOException;

public final class LoginEntity$DataBean$$JsonObjectMapper extends b_2<LoginEntity.DataBean> {

  @Override
  public LoginEntity.DataBean parse(g jsonReader) throws IOException {
    LoginEntity.DataBean instance = new LoginEntity.DataBean();
    if (jsonReader.c() == null) {
      jsonReader.a();
    }
    if (jsonReader.c() != j.START_OBJECT) {
      // A non-object "data" value returns null, which leaves LoginEntity.data null.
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
  public void parseField(LoginEntity.DataBean instance, String fieldName, g jsonReader) throws IOException {
    // Branches are in alphabetical key order. had is read with the same call as the parent's
    // status, and the four flags share a separate call. Unknown keys are ignored, and a repeated
    // key keeps its last value.
    if ("access_token".equals(fieldName)) {
      instance.access_token = jsonReader.a((String) null);
    } else if ("email".equals(fieldName)) {
      instance.email = jsonReader.a((String) null);
    } else if ("had".equals(fieldName)) {
      instance.had = jsonReader.m();
    } else if ("img_address".equals(fieldName)) {
      instance.img_address = jsonReader.a((String) null);
    } else if ("nickname".equals(fieldName)) {
      instance.nickname = jsonReader.a((String) null);
    } else if ("password_state".equals(fieldName)) {
      instance.password_state = jsonReader.p();
    } else if ("pnum".equals(fieldName)) {
      instance.pnum = jsonReader.a((String) null);
    } else if ("qq_oauth_status".equals(fieldName)) {
      instance.qq_oauth_status = jsonReader.p();
    } else if ("signed".equals(fieldName)) {
      instance.signed = jsonReader.a((String) null);
    } else if ("ucid".equals(fieldName)) {
      instance.ucid = jsonReader.a((String) null);
    } else if ("update_flag".equals(fieldName)) {
      instance.update_flag = jsonReader.a((String) null);
    } else if ("user".equals(fieldName)) {
      instance.user = jsonReader.a((String) null);
    } else if ("username".equals(fieldName)) {
      instance.username = jsonReader.a((String) null);
    } else if ("wb_oauth_status".equals(fieldName)) {
      instance.wb_oauth_status = jsonReader.p();
    } else if ("wechat_oauth_status".equals(fieldName)) {
      instance.wechat_oauth_status = jsonReader.p();
    }
  }

  @Override
  public void serialize(LoginEntity.DataBean object, d_2 jsonWriter, boolean writeStartAndEnd) throws IOException {
    // The parent always passes true, so this object is written as a whole.
    if (writeStartAndEnd) {
      jsonWriter.c();
    }
    // Null strings are skipped. Entries are written in alphabetical key order.
    if (object.access_token != null) {
      jsonWriter.a("access_token", object.access_token);
    }
    if (object.email != null) {
      jsonWriter.a("email", object.email);
    }
    // had and the four flags are always written. A round trip of a response that lacked them
    // therefore adds had 0 and false flags.
    jsonWriter.a("had", object.had);
    if (object.img_address != null) {
      jsonWriter.a("img_address", object.img_address);
    }
    if (object.nickname != null) {
      jsonWriter.a("nickname", object.nickname);
    }
    jsonWriter.a("password_state", object.password_state);
    if (object.pnum != null) {
      jsonWriter.a("pnum", object.pnum);
    }
    jsonWriter.a("qq_oauth_status", object.qq_oauth_status);
    if (object.signed != null) {
      jsonWriter.a("signed", object.signed);
    }
    if (object.ucid != null) {
      jsonWriter.a("ucid", object.ucid);
    }
    if (object.update_flag != null) {
      jsonWriter.a("update_flag", object.update_flag);
    }
    if (object.user != null) {
      jsonWriter.a("user", object.user);
    }
    if (object.username != null) {
      jsonWriter.a("username", object.username);
    }
    jsonWriter.a("wb_oauth_status", object.wb_oauth_status);
    jsonWriter.a("wechat_oauth_status", object.wechat_oauth_status);
    if (writeStartAndEnd) {
      jsonWriter.d();
    }
  }
}
