/*
 * Converts the avatar object with large, middle and small string members to an AvatarBean and
 * back; the User mapper calls it for its avatar field. parse returns null for anything that is not
 * a JSON object. serialize leaves out null members and writes braces only when writeStartAndEnd is
 * true.
 */
package com.lanletro.www.bailitopnews.model.netentities;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class UserInfo$User$AvatarBean$$JsonObjectMapper extends JsonMapper<UserInfo.User.AvatarBean> {
  @Override
  public UserInfo.User.AvatarBean parse(JsonParser parser) throws IOException {
    UserInfo.User.AvatarBean instance = new UserInfo.User.AvatarBean();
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
      // Keeps the loop on field names when a member holds a container; for example, "large":["a"]
      // is read as null and the array is then skipped.
      parser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(UserInfo.User.AvatarBean instance, String fieldName, JsonParser parser) throws IOException {
    if ("large".equals(fieldName)) {
      instance.large = parser.getValueAsString((String) null);
    } else if ("middle".equals(fieldName)) {
      instance.middle = parser.getValueAsString((String) null);
    } else if ("small".equals(fieldName)) {
      instance.small = parser.getValueAsString((String) null);
    }
  }

  @Override
  public void serialize(UserInfo.User.AvatarBean object, JsonGenerator generator, boolean writeStartAndEnd) throws IOException {
    // The User mapper passes true, so the avatar appears as its own braced object.
    if (writeStartAndEnd) {
      generator.writeStartObject();
    }
    if (object.large != null) {
      generator.writeStringField("large", object.large);
    }
    if (object.middle != null) {
      generator.writeStringField("middle", object.middle);
    }
    if (object.small != null) {
      generator.writeStringField("small", object.small);
    }
    if (writeStartAndEnd) {
      generator.writeEndObject();
    }
  }
}
