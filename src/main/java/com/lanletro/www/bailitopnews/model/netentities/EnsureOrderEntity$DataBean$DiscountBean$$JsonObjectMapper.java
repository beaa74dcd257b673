package com.lanletro.www.bailitopnews.model.netentities;

import com.a.a.b_2;
import com.b.a.a.d_2;
import com.b.a.a.g;
import com.b.a.a.j;

import java.io.IOException;

/**
 * deductAmount is the only primitive field. It is a float here, while CouponBean.deductAmount is
 * an int.
 */
public final class EnsureOrderEntity$DataBean$DiscountBean$$JsonObjectMapper extends b_2<EnsureOrderEntity.DataBean.DiscountBean> {

  @Override
  public EnsureOrderEntity.DataBean.DiscountBean parse(g jsonParser) throws IOException {
    EnsureOrderEntity.DataBean.DiscountBean instance = new EnsureOrderEntity.DataBean.DiscountBean();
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
  public void parseField(EnsureOrderEntity.DataBean.DiscountBean instance, String fieldName, g jsonParser) throws IOException {
    if ("deductAmount".equals(fieldName)) {
      // The value is cast to float, so an amount like 0.1 is held as the nearest float value.
      instance.deductAmount = (float) jsonParser.o();
    }
    else if ("id".equals(fieldName)) {
      instance.id = jsonParser.a((String) null);
    }
    else if ("name".equals(fieldName)) {
      instance.name = jsonParser.a((String) null);
    }
    else if ("type".equals(fieldName)) {
      instance.type = jsonParser.a((String) null);
    }
  }

  @Override
  public void serialize(EnsureOrderEntity.DataBean.DiscountBean object, d_2 jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.c();
    }
    // deductAmount is always written, so a discount that had no deductAmount on input is written
    // with 0.
    jsonGenerator.a("deductAmount", object.deductAmount);
    if (object.id != null) {
      jsonGenerator.a("id", object.id);
    }
    if (object.name != null) {
      jsonGenerator.a("name", object.name);
    }
    if (object.type != null) {
      jsonGenerator.a("type", object.type);
    }
    if (writeStartAndEnd) {
      jsonGenerator.d();
    }
  }
}
