/*
 * Maps the avatar object, with its large, middle and small string fields, between JSON and
 * OrderResultEntity.DataBean.UserBean.AvatarBean. It is the innermost mapper, so it uses no other
 * mapper and reads only scalars.
 */
package com.lanletro.www.bailitopnews.model.course;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class OrderResultEntity$DataBean$UserBean$AvatarBean$$JsonObjectMapper extends JsonMapper<OrderResultEntity.DataBean.UserBean.AvatarBean> {
  @Override
  public OrderResultEntity.DataBean.UserBean.AvatarBean parse(JsonParser jsonParser) throws IOException {
    OrderResultEntity.DataBean.UserBean.AvatarBean instance = new OrderResultEntity.DataBean.UserBean.AvatarBean();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Returns null for a non-object avatar value, so the UserBean keeps its avatar field null.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // If one of the three fields holds an object or array, getValueAsString gives null and this
      // call skips the whole value, so the loop resumes at the next field name.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(OrderResultEntity.DataBean.UserBean.AvatarBean instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("large".equals(fieldName)) {
      instance.large = jsonParser.getValueAsString((String) null);
    } else if ("middle".equals(fieldName)) {
      instance.middle = jsonParser.getValueAsString((String) null);
    } else if ("small".equals(fieldName)) {
      instance.small = jsonParser.getValueAsString((String) null);
    }
  }

  @Override
  public void serialize(OrderResultEntity.DataBean.UserBean.AvatarBean object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // With writeStartAndEnd false, the caller must already have opened an object, and these fields
    // are written into it.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // When braces are requested, an AvatarBean with all three fields null is written as {}.
    if (object.large != null) {
      jsonGenerator.writeStringField("large", object.large);
    }
    if (object.middle != null) {
      jsonGenerator.writeStringField("middle", object.middle);
    }
    if (object.small != null) {
      jsonGenerator.writeStringField("small", object.small);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
