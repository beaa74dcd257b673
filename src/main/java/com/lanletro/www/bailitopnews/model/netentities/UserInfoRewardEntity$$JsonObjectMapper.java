package com.lanletro.www.bailitopnews.model.netentities;

import com.a.a.b_2;
import com.a.a.c_2;
import com.b.a.a.d_2;
import com.b.a.a.g;
import com.b.a.a.j;

import java.io.IOException;

public final class UserInfoRewardEntity$$JsonObjectMapper extends b_2<UserInfoRewardEntity> {
  /**
   * Nested mapper for the data object, kept static so it is fetched once when this class
   * initializes.
   */
  private static final b_2<UserInfoRewardEntity.UserData> COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_NETENTITIES_USERINFOREWARDENTITY_USERDATA__JSONOBJECTMAPPER = c_2.c(UserInfoRewardEntity.UserData.class);

  @Override
  public UserInfoRewardEntity parse(g parser) throws IOException {
    UserInfoRewardEntity instance = new UserInfoRewardEntity();
    if (parser.c() == null) {
      parser.a();
    }
    // Returns null, not an empty entity, when the value is not an object.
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
  public void parseField(UserInfoRewardEntity instance, String fieldName, g parser) throws IOException {
    if ("data".equals(fieldName)) {
      instance.data = COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_NETENTITIES_USERINFOREWARDENTITY_USERDATA__JSONOBJECTMAPPER.parse(parser);
    } else if ("msg".equals(fieldName)) {
      instance.msg = parser.a((String) null);
    } else if ("status".equals(fieldName)) {
      instance.status = parser.m();
    }
  }

  @Override
  public void serialize(UserInfoRewardEntity object, d_2 generator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      generator.c();
    }
    if (object.data != null) {
      generator.a("data");
      COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_NETENTITIES_USERINFOREWARDENTITY_USERDATA__JSONOBJECTMAPPER.serialize(object.data, generator, true);
    }
    if (object.msg != null) {
      generator.a("msg", object.msg);
    }
    // status is written unconditionally because an int has no null state to skip.
    generator.a("status", object.status);
    if (writeStartAndEnd) {
      generator.d();
    }
  }
}
