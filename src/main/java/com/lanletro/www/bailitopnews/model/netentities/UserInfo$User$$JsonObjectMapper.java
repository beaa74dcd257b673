/*
 * Converts the user object inside a UserInfo response to a UserInfo.User and back. parse checks
 * for an opening brace, then loops over members until the closing brace, letting parseField pick
 * the target field by exact, case-sensitive key. Sixteen keys are known: one is a nested avatar
 * object handled by the AvatarBean mapper, one is a boolean, and the rest are read as text.
 * serialize writes the keys in a fixed order and omits null references.
 */
package com.lanletro.www.bailitopnews.model.netentities;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class UserInfo$User$$JsonObjectMapper extends JsonMapper<UserInfo.User> {
  /**
   * Obtained once when the class is initialized and used for both reading and writing the avatar
   * member.
   */
  private static final JsonMapper<UserInfo.User.AvatarBean> COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_NETENTITIES_USERINFO_USER_AVATARBEAN__JSONOBJECTMAPPER = LoganSquare.mapperFor(UserInfo.User.AvatarBean.class);

  @Override
  public UserInfo.User parse(JsonParser parser) throws IOException {
    UserInfo.User instance = new UserInfo.User();
    // A fresh parser has no current token yet, so it takes one step before the START_OBJECT check.
    if (parser.getCurrentToken() == null) {
      parser.nextToken();
    }
    // Both a JSON null and any non-object value yield null rather than an empty User; skipChildren
    // steps over an array so the caller's parser ends up after it.
    if (parser.getCurrentToken() != JsonToken.START_OBJECT) {
      parser.skipChildren();
      return null;
    }
    while (parser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = parser.getCurrentName();
      parser.nextToken();
      parseField(instance, fieldName, parser);
      // After the nested avatar parse the parser sits on that object's END_OBJECT, where
      // skipChildren does nothing; for an unknown nested value it skips the whole container.
      parser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(UserInfo.User instance, String fieldName, JsonParser parser) throws IOException {
    if ("about".equals(fieldName)) {
      instance.about = parser.getValueAsString((String) null);
    } else if ("avatar".equals(fieldName)) {
      // A null or non-object avatar value makes the nested parse return null, so avatar stays
      // null.
      instance.avatar = COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_NETENTITIES_USERINFO_USER_AVATARBEAN__JSONOBJECTMAPPER.parse(parser);
    } else if ("email".equals(fieldName)) {
      instance.email = parser.getValueAsString((String) null);
    } else if ("gender".equals(fieldName)) {
      instance.gender = parser.getValueAsString((String) null);
    } else if ("hasReported".equals(fieldName)) {
      // getValueAsBoolean falls back to false when the value cannot be read as a boolean, so an
      // unreadable value, a null and a missing key all end up as false.
      instance.hasReported = parser.getValueAsBoolean();
    } else if ("id".equals(fieldName)) {
      // Scalar values are taken as their text, so a numeric id 42 becomes "42"; a JSON null, an
      // object or an array gives null.
      instance.id = parser.getValueAsString((String) null);
    } else if ("isPasswordPublic".equals(fieldName)) {
      instance.isPasswordPublic = parser.getValueAsString((String) null);
    } else if ("nickname".equals(fieldName)) {
      instance.nickname = parser.getValueAsString((String) null);
    } else if ("qq".equals(fieldName)) {
      instance.qq = parser.getValueAsString((String) null);
    } else if ("signature".equals(fieldName)) {
      instance.signature = parser.getValueAsString((String) null);
    } else if ("title".equals(fieldName)) {
      instance.title = parser.getValueAsString((String) null);
    } else if ("truename".equals(fieldName)) {
      instance.truename = parser.getValueAsString((String) null);
    } else if ("ucid".equals(fieldName)) {
      instance.ucid = parser.getValueAsString((String) null);
    } else if ("verifiedMobile".equals(fieldName)) {
      instance.verifiedMobile = parser.getValueAsString((String) null);
    } else if ("vip".equals(fieldName)) {
      instance.vip = parser.getValueAsString((String) null);
    } else if ("weixin".equals(fieldName)) {
      instance.weixin = parser.getValueAsString((String) null);
    }
  }

  @Override
  public void serialize(UserInfo.User object, JsonGenerator generator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      generator.writeStartObject();
    }
    if (object.about != null) {
      generator.writeStringField("about", object.about);
    }
    if (object.avatar != null) {
      generator.writeFieldName("avatar");
      COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_NETENTITIES_USERINFO_USER_AVATARBEAN__JSONOBJECTMAPPER.serialize(object.avatar, generator, true);
    }
    if (object.email != null) {
      generator.writeStringField("email", object.email);
    }
    if (object.gender != null) {
      generator.writeStringField("gender", object.gender);
    }
    // hasReported is written even when false, while every String or avatar member that is null is
    // left out, so an explicit JSON null does not survive a parse-then-serialize round trip.
    generator.writeBooleanField("hasReported", object.hasReported);
    if (object.id != null) {
      generator.writeStringField("id", object.id);
    }
    if (object.isPasswordPublic != null) {
      generator.writeStringField("isPasswordPublic", object.isPasswordPublic);
    }
    if (object.nickname != null) {
      generator.writeStringField("nickname", object.nickname);
    }
    if (object.qq != null) {
      generator.writeStringField("qq", object.qq);
    }
    if (object.signature != null) {
      generator.writeStringField("signature", object.signature);
    }
    if (object.title != null) {
      generator.writeStringField("title", object.title);
    }
    if (object.truename != null) {
      generator.writeStringField("truename", object.truename);
    }
    if (object.ucid != null) {
      generator.writeStringField("ucid", object.ucid);
    }
    if (object.verifiedMobile != null) {
      generator.writeStringField("verifiedMobile", object.verifiedMobile);
    }
    if (object.vip != null) {
      generator.writeStringField("vip", object.vip);
    }
    if (object.weixin != null) {
      generator.writeStringField("weixin", object.weixin);
    }
    if (writeStartAndEnd) {
      generator.writeEndObject();
    }
  }
}
