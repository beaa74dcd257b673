package com.lanletro.www.bailitopnews.model.netentities;

import com.a.a.b_2;
import com.a.a.c_2;
import com.b.a.a.d_2;
import com.b.a.a.g;
import com.b.a.a.j;

import java.io.IOException;

public final class CreateOrderEntity$$JsonObjectMapper extends b_2<CreateOrderEntity> {

  /**
   * Static final, so one nested mapper is shared by all calls.
   */
  private static final b_2<CreateOrderEntity.DataBean> DATA_BEAN_MAPPER = c_2.c(CreateOrderEntity.DataBean.class);

  @Override
  public CreateOrderEntity parse(g jsonParser) throws IOException {
    CreateOrderEntity instance = new CreateOrderEntity();
    if (jsonParser.c() == null) {
      jsonParser.a();
    }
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
  public void parseField(CreateOrderEntity instance, String fieldName, g jsonParser) throws IOException {
    // A data value that is not an object leaves data null, so callers must check it before reading
    // the order fields.
    if ("data".equals(fieldName)) {
      instance.data = DATA_BEAN_MAPPER.parse(jsonParser);
    } else if ("msg".equals(fieldName)) {
      instance.msg = jsonParser.a((String) null);
    } else if ("status".equals(fieldName)) {
      instance.status = jsonParser.m();
    }
  }

  @Override
  public void serialize(CreateOrderEntity object, d_2 jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.c();
    }

    // data and msg are omitted when null. status is a primitive and is always written, as 0 if
    // never set.
    if (object.data != null) {
      jsonGenerator.a("data");
      DATA_BEAN_MAPPER.serialize(object.data, jsonGenerator, true);
    }

    if (object.msg != null) {
      jsonGenerator.a("msg", object.msg);
    }
    jsonGenerator.a("status", object.status);

    if (writeStartAndEnd) {
      jsonGenerator.d();
    }
  }
}
