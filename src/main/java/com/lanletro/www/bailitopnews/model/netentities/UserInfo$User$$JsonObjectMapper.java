package com.lanletro.www.bailitopnews.model.netentities;

import com.a.a.b_2;
import com.a.a.c_2;
import com.b.a.a.d_2;
import com.b.a.a.g;
import com.b.a.a.j;

import java.io.IOException;

/**
 * Maps UserInfo.User with one branch per key. A new field needs a branch in both parseField and
 * serialize, because the keys are literal strings.
 */
public final class UserInfo$User$$JsonObjectMapper extends b_2<UserInfo.User> {
  private static final b_2<UserInfo.User.AvatarBean> COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_NETENTITIES_USERINFO_USER_AVATARBEAN__JSONOBJECTMAPPER = c_2.c(UserInfo.User.AvatarBean.class);

  @Override
  public UserInfo.User parse(g parser) throws IOException {
    UserInfo.User instance = new UserInfo.User();
    if (parser.c() == null) {
      parser.a();
    }
    // Returns null for any value that is not an object, so UserInfo.data may be null after
    // parsing.
    if (parser.c() != j.START_OBJECT) {
      parser.b();
      return null;
    }
    // Fields are read until the closing brace. Input key order does not matter, and a repeated key
    // keeps the last value.
    while (parser.a() != j.END_OBJECT) {
      String fieldName = parser.d();
      parser.a();
      parseField(instance, fieldName, parser);
      parser.b();
    }
    return instance;
  }

  @Override
  public void parseField(UserInfo.User instance, String fieldName, g parser) throws IOException {
    if ("about".equals(fieldName)) {
      instance.about = parser.a((String) null);
    } else if ("avatar".equals(fieldName)) {
      instance.avatar = COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_NETENTITIES_USERINFO_USER_AVATARBEAN__JSONOBJECTMAPPER.parse(parser);
    } else if ("email".equals(fieldName)) {
      instance.email = parser.a((String) null);
    } else if ("gender".equals(fieldName)) {
      instance.gender = parser.a((String) null);
    } else if ("hasReported".equals(fieldName)) {
      // hasReported is primitive, so it stays false when the key is absent.
      instance.hasReported = parser.p();
    } else if ("id".equals(fieldName)) {
      instance.id = parser.a((String) null);
    } else if ("isPasswordPublic".equals(fieldName)) {
      instance.isPasswordPublic = parser.a((String) null);
    } else if ("nickname".equals(fieldName)) {
      instance.nickname = parser.a((String) null);
    } else if ("qq".equals(fieldName)) {
      instance.qq = parser.a((String) null);
    } else if ("signature".equals(fieldName)) {
      instance.signature = parser.a((String) null);
    } else if ("title".equals(fieldName)) {
      instance.title = parser.a((String) null);
    } else if ("truename".equals(fieldName)) {
      instance.truename = parser.a((String) null);
    } else if ("ucid".equals(fieldName)) {
      instance.ucid = parser.a((String) null);
    } else if ("verifiedMobile".equals(fieldName)) {
      instance.verifiedMobile = parser.a((String) null);
    } else if ("vip".equals(fieldName)) {
      instance.vip = parser.a((String) null);
    } else if ("weixin".equals(fieldName)) {
      instance.weixin = parser.a((String) null);
    }
  }

  @Override
  public void serialize(UserInfo.User object, d_2 generator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      generator.c();
    }
    if (object.about != null) {
      generator.a("about", object.about);
    }
    // A null avatar writes no key at all, not a JSON null.
    if (object.avatar != null) {
      generator.a("avatar");
      COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_NETENTITIES_USERINFO_USER_AVATARBEAN__JSONOBJECTMAPPER.serialize(object.avatar, generator, true);
    }
    if (object.email != null) {
      generator.a("email", object.email);
    }
    if (object.gender != null) {
      generator.a("gender", object.gender);
    }
    // Always written, so parsing and then serializing a record without hasReported adds it as
    // false.
    generator.a("hasReported", object.hasReported);
    if (object.id != null) {
      generator.a("id", object.id);
    }
    if (object.isPasswordPublic != null) {
      generator.a("isPasswordPublic", object.isPasswordPublic);
    }
    if (object.nickname != null) {
      generator.a("nickname", object.nickname);
    }
    if (object.qq != null) {
      generator.a("qq", object.qq);
    }
    if (object.signature != null) {
      generator.a("signature", object.signature);
    }
    if (object.title != null) {
      generator.a("title", object.title);
    }
    if (object.truename != null) {
      generator.a("truename", object.truename);
    }
    if (object.ucid != null) {
      generator.a("ucid", object.ucid);
    }
    if (object.verifiedMobile != null) {
      generator.a("verifiedMobile", object.verifiedMobile);
    }
    if (object.vip != null) {
      generator.a("vip", object.vip);
    }
    if (object.weixin != null) {
      generator.a("weixin", object.weixin);
    }
    if (writeStartAndEnd) {
      generator.d();
    }
  }
}
