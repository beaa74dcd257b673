/*
 * Converts a JSON object with data, msg and status members into a UserInfo and back. parse walks
 * the object's members and hands each one to parseField, which fills the matching public field and
 * sends the nested data object to the shared User mapper. serialize writes the same three keys and
 * skips null references. Unknown keys are ignored.
 */
package com.lanletro.www.bailitopnews.model.netentities;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class UserInfo$$JsonObjectMapper extends JsonMapper<UserInfo> {
  /**
   * Looked up once when the class is initialized and shared by parse and serialize for the data
   * member.
   */
  private static final JsonMapper<UserInfo.User> COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_NETENTITIES_USERINFO_USER__JSONOBJECTMAPPER = LoganSquare.mapperFor(UserInfo.User.class);

  @Override
  public UserInfo parse(JsonParser parser) throws IOException {
    UserInfo instance = new UserInfo();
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
      // Moves past an object or array that parseField did not consume, such as an unknown
      // "extra":{"a":1}, so the next pass starts on a field name.
      parser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(UserInfo instance, String fieldName, JsonParser parser) throws IOException {
    if ("data".equals(fieldName)) {
      instance.data = COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_NETENTITIES_USERINFO_USER__JSONOBJECTMAPPER.parse(parser);
    } else if ("msg".equals(fieldName)) {
      instance.msg = parser.getValueAsString((String) null);
    } else if ("status".equals(fieldName)) {
      instance.status = parser.getValueAsInt();
    }
  }

  @Override
  public void serialize(UserInfo object, JsonGenerator generator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      generator.writeStartObject();
    }
    if (object.data != null) {
      generator.writeFieldName("data");
      COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_NETENTITIES_USERINFO_USER__JSONOBJECTMAPPER.serialize(object.data, generator, true);
    }
    if (object.msg != null) {
      generator.writeStringField("msg", object.msg);
    }
    // status is a primitive, so it is always written; a response that lacked it comes back out as
    // "status":0.
    generator.writeNumberField("status", object.status);
    if (writeStartAndEnd) {
      generator.writeEndObject();
    }
  }
}
