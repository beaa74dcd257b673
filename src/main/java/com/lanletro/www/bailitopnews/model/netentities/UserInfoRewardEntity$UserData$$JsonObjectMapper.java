package com.lanletro.www.bailitopnews.model.netentities;

import com.a.a.b_2;
import com.b.a.a.d_2;
import com.b.a.a.g;
import com.b.a.a.j;

import java.io.IOException;

/**
 * All five fields are strings, read and written as they arrive. No flag is converted to a boolean
 * here.
 */
public final class UserInfoRewardEntity$UserData$$JsonObjectMapper extends b_2<UserInfoRewardEntity.UserData> {
  
  @Override
  public UserInfoRewardEntity.UserData parse(g parser) throws IOException {
    UserInfoRewardEntity.UserData instance = new UserInfoRewardEntity.UserData();
    if (parser.c() == null) {
      parser.a();
    }
    // Non-object input yields null, which is what ends up in UserInfoRewardEntity.data.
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
  public void parseField(UserInfoRewardEntity.UserData instance, String fieldName, g parser) throws IOException {
    if ("isMobilePublic".equals(fieldName)) {
      instance.isMobilePublic = parser.a((String) null);
    } else if ("isPasswordPublic".equals(fieldName)) {
      instance.isPasswordPublic = parser.a((String) null);
    } else if ("isQQPublic".equals(fieldName)) {
      instance.isQQPublic = parser.a((String) null);
    } else if ("isWeixinPublic".equals(fieldName)) {
      instance.isWeixinPublic = parser.a((String) null);
    } else if ("pim".equals(fieldName)) {
      instance.pim = parser.a((String) null);
    }
  }

  @Override
  public void serialize(UserInfoRewardEntity.UserData object, d_2 generator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      generator.c();
    }
    // Each null field is omitted from the output, so keys absent from the input stay absent after
    // a round trip.
    if (object.isMobilePublic != null) {
      generator.a("isMobilePublic", object.isMobilePublic);
    }
    if (object.isPasswordPublic != null) {
      generator.a("isPasswordPublic", object.isPasswordPublic);
    }
    if (object.isQQPublic != null) {
      generator.a("isQQPublic", object.isQQPublic);
    }
    if (object.isWeixinPublic != null) {
      generator.a("isWeixinPublic", object.isWeixinPublic);
    }
    if (object.pim != null) {
      generator.a("pim", object.pim);
    }
    if (writeStartAndEnd) {
      generator.d();
    }
  }
}
