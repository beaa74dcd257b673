package com.lanletro.www.bailitopnews.model.course;

import com.a.a.b_2;
import com.a.a.c_2;
import com.b.a.a.d_2;
import com.b.a.a.g;
import com.b.a.a.j;

import java.io.IOException;

/**
 * Handles the user object nested inside DataBean. Field literals must match UserBean's field
 * names.
 */
public final class OrderResultEntity$DataBean$UserBean$$JsonObjectMapper extends b_2<OrderResultEntity.DataBean.UserBean> {
  /**
   * Static, so one avatar mapper serves every user parsed or written.
   */
  private static final b_2<OrderResultEntity.DataBean.UserBean.AvatarBean> avatarBeanMapper = c_2.c(OrderResultEntity.DataBean.UserBean.AvatarBean.class);

  @Override
  public OrderResultEntity.DataBean.UserBean parse(g jsonParser) throws IOException {
    // Discarded when the check below returns null.
    OrderResultEntity.DataBean.UserBean instance = new OrderResultEntity.DataBean.UserBean();
    if (jsonParser.c() == null) {
      jsonParser.a();
    }
    // A non-object value gives a null user, which DataBean stores as is.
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
  public void parseField(OrderResultEntity.DataBean.UserBean instance, String fieldName, g jsonParser) throws IOException {
    // Only these five keys are read. Any other key leaves the instance untouched.
    if ("avatar".equals(fieldName)) {
      instance.avatar = avatarBeanMapper.parse(jsonParser);
    } else if ("id".equals(fieldName)) {
      instance.id = jsonParser.a((String) null);
    } else if ("nickname".equals(fieldName)) {
      instance.nickname = jsonParser.a((String) null);
    } else if ("title".equals(fieldName)) {
      instance.title = jsonParser.a((String) null);
    } else if ("uuid".equals(fieldName)) {
      instance.uuid = jsonParser.a((String) null);
    }
  }

  @Override
  public void serialize(OrderResultEntity.DataBean.UserBean object, d_2 jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.c();
    }
    // avatar is nested and written only when present. The string fields after it are each skipped
    // when null.
    if (object.avatar != null) {
      jsonGenerator.a("avatar");
      avatarBeanMapper.serialize(object.avatar, jsonGenerator, true);
    }
    if (object.id != null) {
      jsonGenerator.a("id", object.id);
    }
    if (object.nickname != null) {
      jsonGenerator.a("nickname", object.nickname);
    }
    if (object.title != null) {
      jsonGenerator.a("title", object.title);
    }
    if (object.uuid != null) {
      jsonGenerator.a("uuid", object.uuid);
    }
    if (writeStartAndEnd) {
      jsonGenerator.d();
    }
  }
}
