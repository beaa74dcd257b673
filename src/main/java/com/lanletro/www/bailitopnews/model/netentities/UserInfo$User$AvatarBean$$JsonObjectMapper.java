package com.lanletro.www.bailitopnews.model.netentities;

import com.a.a.b_2;
import com.b.a.a.d_2;
import com.b.a.a.g;
import com.b.a.a.j;

import java.io.IOException;

/**
 * Maps the large, middle and small strings of an avatar object. Any other key is skipped.
 */
public final class UserInfo$User$AvatarBean$$JsonObjectMapper extends b_2<UserInfo.User.AvatarBean> {
  @Override
  public UserInfo.User.AvatarBean parse(g parser) throws IOException {
    UserInfo.User.AvatarBean instance = new UserInfo.User.AvatarBean();
    if (parser.c() == null) {
      parser.a();
    }
    // A non-object avatar value gives null here, and the User mapper stores that null in
    // User.avatar.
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
  public void parseField(UserInfo.User.AvatarBean instance, String fieldName, g parser) throws IOException {
    if ("large".equals(fieldName)) {
      instance.large = parser.a((String) null);
    } else if ("middle".equals(fieldName)) {
      instance.middle = parser.a((String) null);
    } else if ("small".equals(fieldName)) {
      instance.small = parser.a((String) null);
    }
  }

  @Override
  public void serialize(UserInfo.User.AvatarBean object, d_2 generator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      generator.c();
    }
    // Each null size is omitted, so an avatar with all three null writes no keys.
    if (object.large != null) {
      generator.a("large", object.large);
    }
    if (object.middle != null) {
      generator.a("middle", object.middle);
    }
    if (object.small != null) {
      generator.a("small", object.small);
    }
    if (writeStartAndEnd) {
      generator.d();
    }
  }
}
