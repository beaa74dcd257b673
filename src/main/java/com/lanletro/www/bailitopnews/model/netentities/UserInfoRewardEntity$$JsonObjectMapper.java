/*
 * Converts a JSON object with data, msg and status members into a UserInfoRewardEntity and back.
 * parse loops over the object's members, and parseField stores each known one, handing the nested
 * data object to the UserData mapper. serialize mirrors this in the order data, msg, status,
 * leaving out null references. A missing or unreadable status reads as 0.
 */
package com.lanletro.www.bailitopnews.model.netentities;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class UserInfoRewardEntity$$JsonObjectMapper extends JsonMapper<UserInfoRewardEntity> {
  /**
   * Looked up once when the class is initialized and used for the data member in both directions.
   */
  private static final JsonMapper<UserInfoRewardEntity.UserData> COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_NETENTITIES_USERINFOREWARDENTITY_USERDATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(UserInfoRewardEntity.UserData.class);

  @Override
  public UserInfoRewardEntity parse(JsonParser parser) throws IOException {
    UserInfoRewardEntity instance = new UserInfoRewardEntity();
    if (parser.getCurrentToken() == null) {
      parser.nextToken();
    }
    // A JSON null or any non-object value returns null instead of an empty entity; callers have to
    // check for it.
    if (parser.getCurrentToken() != JsonToken.START_OBJECT) {
      parser.skipChildren();
      return null;
    }
    while (parser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = parser.getCurrentName();
      parser.nextToken();
      parseField(instance, fieldName, parser);
      // Skips any object or array an unknown key holds, so the loop stays aligned on field names.
      parser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(UserInfoRewardEntity instance, String fieldName, JsonParser parser) throws IOException {
    if ("data".equals(fieldName)) {
      instance.data = COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_NETENTITIES_USERINFOREWARDENTITY_USERDATA__JSONOBJECTMAPPER.parse(parser);
    } else if ("msg".equals(fieldName)) {
      instance.msg = parser.getValueAsString((String) null);
    } else if ("status".equals(fieldName)) {
      instance.status = parser.getValueAsInt();
    }
  }

  @Override
  public void serialize(UserInfoRewardEntity object, JsonGenerator generator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      generator.writeStartObject();
    }
    if (object.data != null) {
      generator.writeFieldName("data");
      COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_NETENTITIES_USERINFOREWARDENTITY_USERDATA__JSONOBJECTMAPPER.serialize(object.data, generator, true);
    }
    if (object.msg != null) {
      generator.writeStringField("msg", object.msg);
    }
    // Always written because it is an int; an absent status is serialized as "status":0.
    generator.writeNumberField("status", object.status);
    if (writeStartAndEnd) {
      generator.writeEndObject();
    }
  }
}
