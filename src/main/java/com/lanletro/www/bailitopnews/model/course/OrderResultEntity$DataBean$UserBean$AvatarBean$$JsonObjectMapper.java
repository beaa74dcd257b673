package com.lanletro.www.bailitopnews.model.course;

import com.a.a.b_2;
import com.b.a.a.d_2;
import com.b.a.a.g;
import com.b.a.a.j;

import java.io.IOException;

/**
 * AvatarBean holds only strings, so unlike the outer mappers this one keeps no nested mapper.
 */
public final class OrderResultEntity$DataBean$UserBean$AvatarBean$$JsonObjectMapper extends b_2<OrderResultEntity.DataBean.UserBean.AvatarBean> {
  @Override
  public OrderResultEntity.DataBean.UserBean.AvatarBean parse(g jsonParser) throws IOException {
    // Discarded if the check below returns null.
    OrderResultEntity.DataBean.UserBean.AvatarBean instance = new OrderResultEntity.DataBean.UserBean.AvatarBean();
    if (jsonParser.c() == null) {
      jsonParser.a();
    }
    // A non-object avatar value gives null, which UserBean then stores in its avatar field.
    if (jsonParser.c() != j.START_OBJECT) {
      jsonParser.b();
      return null;
    }
    while (jsonParser.a() != j.END_OBJECT) {
      String fieldName = jsonParser.d();
      jsonParser.a();
      parseField(instance, fieldName, jsonParser);
      jsonParser.b();
    }
    return instance;
  }

  @Override
  public void parseField(OrderResultEntity.DataBean.UserBean.AvatarBean instance, String fieldName, g jsonParser) throws IOException {
    // large, middle and small are read as strings. Other keys are ignored.
    if ("large".equals(fieldName)) {
      instance.large = jsonParser.a((String) null);
    } else if ("middle".equals(fieldName)) {
      instance.middle = jsonParser.a((String) null);
    } else if ("small".equals(fieldName)) {
      instance.small = jsonParser.a((String) null);
    }
  }

  @Override
  public void serialize(OrderResultEntity.DataBean.UserBean.AvatarBean object, d_2 jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.c();
    }
    // Each size is skipped when null, so an avatar with all three null writes no keys.
    if (object.large != null) {
      jsonGenerator.a("large", object.large);
    }
    if (object.middle != null) {
      jsonGenerator.a("middle", object.middle);
    }
    if (object.small != null) {
      jsonGenerator.a("small", object.small);
    }
    if (writeStartAndEnd) {
      jsonGenerator.d();
    }
  }
}
