package com.lanletro.www.bailitopnews.model.netentities;

import com.a.a.b_2;
import com.b.a.a.d_2;
import com.b.a.a.g;
import com.b.a.a.j;

import java.io.IOException;

/**
 * Reads and writes OrderEntity as JSON. Unlike the Parcel form, field order does not matter here,
 * because each value is matched by its key.
 */
public final class OrderEntity$$JsonObjectMapper extends b_2<OrderEntity> {

  @Override
  public OrderEntity parse(g jsonParser) throws IOException {
    OrderEntity instance = new OrderEntity();
    if (jsonParser.c() == null) {
      jsonParser.a();
    }
    // Non-object input returns null, so callers must check the result before reading fields.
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
  public void parseField(OrderEntity instance, String fieldName, g jsonParser) throws IOException {
    // Unrecognised keys are ignored. A repeated key keeps the last value read.
    if ("order_date".equals(fieldName)) {
      instance.order_date = jsonParser.a((String)null);
    } else if ("order_img".equals(fieldName)) {
      instance.order_img = jsonParser.a((String)null);
    } else if ("order_name".equals(fieldName)) {
      instance.order_name = jsonParser.a((String)null);
    } else if ("order_num".equals(fieldName)) {
      instance.order_num = jsonParser.a((String)null);
    } else if ("order_pay_style".equals(fieldName)) {
      instance.order_pay_style = jsonParser.a((String)null);
    } else if ("order_price".equals(fieldName)) {
      instance.order_price = jsonParser.a((String)null);
    } else if ("order_type".equals(fieldName)) {
      instance.order_type = jsonParser.a((String)null);
    }
  }

  @Override
  public void serialize(OrderEntity instance, d_2 jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.c();
    }
    // Every field is optional on output: a null field produces no key. An entity with all seven
    // fields null therefore writes no keys at all.
    if (instance.order_date != null) {
      jsonGenerator.a("order_date", instance.order_date);
    }
    if (instance.order_img != null) {
      jsonGenerator.a("order_img", instance.order_img);
    }
    if (instance.order_name != null) {
      jsonGenerator.a("order_name", instance.order_name);
    }
    if (instance.order_num != null) {
      jsonGenerator.a("order_num", instance.order_num);
    }
    if (instance.order_pay_style != null) {
      jsonGenerator.a("order_pay_style", instance.order_pay_style);
    }
    if (instance.order_price != null) {
      jsonGenerator.a("order_price", instance.order_price);
    }
    if (instance.order_type != null) {
      jsonGenerator.a("order_type", instance.order_type);
    }
    if (writeStartAndEnd) {
      jsonGenerator.d();
    }
  }
}
