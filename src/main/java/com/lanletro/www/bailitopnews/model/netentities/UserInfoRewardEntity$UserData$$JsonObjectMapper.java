/*
 * Converts the data object of a UserInfoRewardEntity into a UserData with five string members and
 * back. parse advances to the opening brace if needed, returns null for a non-object, and then
 * sends each member to parseField until the closing brace. serialize writes each member that is
 * not null, in a fixed order, and adds braces only when asked.
 */
package com.lanletro.www.bailitopnews.model.netentities;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class UserInfoRewardEntity$UserData$$JsonObjectMapper extends JsonMapper<UserInfoRewardEntity.UserData> {
  
  @Override
  public UserInfoRewardEntity.UserData parse(JsonParser parser) throws IOException {
    UserInfoRewardEntity.UserData instance = new UserInfoRewardEntity.UserData();
    // A fresh parser has no current token, so it takes one step before the START_OBJECT check.
    if (parser.getCurrentToken() == null) {
      parser.nextToken();
    }
    if (parser.getCurrentToken() != JsonToken.START_OBJECT) {
      parser.skipChildren();
      return null;
    }
    while (parser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = parser.getCurrentName();
      parser.nextToken();
      parseField(instance, fieldName, parser);
      // Skips objects or arrays under unknown keys so the next pass reads a field name.
      parser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(UserInfoRewardEntity.UserData instance, String fieldName, JsonParser parser) throws IOException {
    if ("isMobilePublic".equals(fieldName)) {
      // Every member is read as text, so a JSON true or 1 becomes "true" or "1", and a JSON null,
      // object or array becomes null.
      instance.isMobilePublic = parser.getValueAsString((String) null);
    } else if ("isPasswordPublic".equals(fieldName)) {
      instance.isPasswordPublic = parser.getValueAsString((String) null);
    } else if ("isQQPublic".equals(fieldName)) {
      instance.isQQPublic = parser.getValueAsString((String) null);
    } else if ("isWeixinPublic".equals(fieldName)) {
      instance.isWeixinPublic = parser.getValueAsString((String) null);
    } else if ("pim".equals(fieldName)) {
      instance.pim = parser.getValueAsString((String) null);
    }
  }

  @Override
  public void serialize(UserInfoRewardEntity.UserData object, JsonGenerator generator, boolean writeStartAndEnd) throws IOException {
    // The parent mapper passes true, so this object is written with its own braces.
    if (writeStartAndEnd) {
      generator.writeStartObject();
    }
    if (object.isMobilePublic != null) {
      generator.writeStringField("isMobilePublic", object.isMobilePublic);
    }
    if (object.isPasswordPublic != null) {
      generator.writeStringField("isPasswordPublic", object.isPasswordPublic);
    }
    if (object.isQQPublic != null) {
      generator.writeStringField("isQQPublic", object.isQQPublic);
    }
    if (object.isWeixinPublic != null) {
      generator.writeStringField("isWeixinPublic", object.isWeixinPublic);
    }
    if (object.pim != null) {
      generator.writeStringField("pim", object.pim);
    }
    if (writeStartAndEnd) {
      generator.writeEndObject();
    }
  }
}
