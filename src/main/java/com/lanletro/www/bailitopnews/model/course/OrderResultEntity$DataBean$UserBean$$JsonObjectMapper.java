/*
 * Maps the user object inside an order's data between JSON and
 * OrderResultEntity.DataBean.UserBean. id, nickname, title and uuid are read as strings, and the
 * avatar object goes to the AvatarBean mapper. parse drives the field loop, parseField assigns one
 * field per call, and serialize writes the non-null fields back with avatar first.
 */
package com.lanletro.www.bailitopnews.model.course;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class OrderResultEntity$DataBean$UserBean$$JsonObjectMapper extends JsonMapper<OrderResultEntity.DataBean.UserBean> {
  /**
   * Shared by all calls; avatar parsing and writing both depend on it.
   */
  private static final JsonMapper<OrderResultEntity.DataBean.UserBean.AvatarBean> avatarBeanMapper = LoganSquare.mapperFor(OrderResultEntity.DataBean.UserBean.AvatarBean.class);

  @Override
  public OrderResultEntity.DataBean.UserBean parse(JsonParser jsonParser) throws IOException {
    OrderResultEntity.DataBean.UserBean instance = new OrderResultEntity.DataBean.UserBean();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A user value that is not an object, for example a JSON string, gives null, so the enclosing
    // DataBean keeps user as null.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Leaves the parser on the field's last token, so the next nextToken lands on a field name
      // or the closing brace.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(OrderResultEntity.DataBean.UserBean instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("avatar".equals(fieldName)) {
      // The avatar mapper's parse ends on the avatar object's END_OBJECT, which the loop's
      // skipChildren then leaves alone.
      instance.avatar = avatarBeanMapper.parse(jsonParser);
    } else if ("id".equals(fieldName)) {
      instance.id = jsonParser.getValueAsString((String) null);
    } else if ("nickname".equals(fieldName)) {
      instance.nickname = jsonParser.getValueAsString((String) null);
    } else if ("title".equals(fieldName)) {
      instance.title = jsonParser.getValueAsString((String) null);
    } else if ("uuid".equals(fieldName)) {
      instance.uuid = jsonParser.getValueAsString((String) null);
    }
  }

  @Override
  public void serialize(OrderResultEntity.DataBean.UserBean object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.avatar != null) {
      jsonGenerator.writeFieldName("avatar");
      avatarBeanMapper.serialize(object.avatar, jsonGenerator, true);
    }
    if (object.id != null) {
      jsonGenerator.writeStringField("id", object.id);
    }
    if (object.nickname != null) {
      jsonGenerator.writeStringField("nickname", object.nickname);
    }
    if (object.title != null) {
      jsonGenerator.writeStringField("title", object.title);
    }
    if (object.uuid != null) {
      jsonGenerator.writeStringField("uuid", object.uuid);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
