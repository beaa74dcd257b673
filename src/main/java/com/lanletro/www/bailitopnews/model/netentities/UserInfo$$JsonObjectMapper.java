package com.lanletro.www.bailitopnews.model.netentities;

import com.a.a.b_2;
import com.a.a.c_2;
import com.b.a.a.d_2;
import com.b.a.a.g;
import com.b.a.a.j;

import java.io.IOException;

public final class UserInfo$$JsonObjectMapper extends b_2<UserInfo> {
  /**
   * Nested mapper for the data object, held in a static field so it is looked up once when this
   * class initializes.
   */
  private static final b_2<UserInfo.User> COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_NETENTITIES_USERINFO_USER__JSONOBJECTMAPPER = c_2.c(UserInfo.User.class);

  @Override
  public UserInfo parse(g parser) throws IOException {
    UserInfo instance = new UserInfo();
    if (parser.c() == null) {
      parser.a();
    }
    // Anything other than an object start, such as a JSON null, yields null instead of a UserInfo.
    if (parser.c() != j.START_OBJECT) {
      parser.b();
      return null;
    }
    while (parser.a() != j.END_OBJECT) {
      String fieldName = parser.d();
      parser.a();
      parseField(instance, fieldName, parser);
      parser.b();
    }
    return instance;
  }

  @Override
  public void parseField(UserInfo instance, String fieldName, g parser) throws IOException {
    if ("data".equals(fieldName)) {
      instance.data = COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_NETENTITIES_USERINFO_USER__JSONOBJECTMAPPER.parse(parser);
    } else if ("msg".equals(fieldName)) {
      instance.msg = parser.a((String) null);
    } else if ("status".equals(fieldName)) {
      instance.status = parser.m();
    }
  }

  @Override
  public void serialize(UserInfo object, d_2 generator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      generator.c();
    }
    if (object.data != null) {
      generator.a("data");
      COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_NETENTITIES_USERINFO_USER__JSONOBJECTMAPPER.serialize(object.data, generator, true);
    }
    if (object.msg != null) {
      generator.a("msg", object.msg);
    }
    // status is a primitive, so it is always written, as 0 when the response lacked it.
    generator.a("status", object.status);
    if (writeStartAndEnd) {
      generator.d();
    }
  }
}
