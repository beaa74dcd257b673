package com.lanletro.www.bailitopnews.model.course;

import com.a.a.b_2;
import com.b.a.a.d_2;
import com.b.a.a.g;
import com.b.a.a.j;

import java.io.IOException;

public final class CouponEntity$DataBean$DeductsBean$$JsonObjectMapper extends b_2<CouponEntity.DataBean.DeductsBean> {

  /**
   * Returns null unless the current token is START_OBJECT. Keys missing from the object leave
   * their amounts at 0.
   */
  public CouponEntity.DataBean.DeductsBean parse(g jp) throws IOException {
    CouponEntity.DataBean.DeductsBean object = new CouponEntity.DataBean.DeductsBean();
    if (jp.c() == null) {
      jp.a();
    }
    if (jp.c() != j.START_OBJECT) {
      jp.b();
      return null;
    }
    while (jp.a() != j.END_OBJECT) {
      String fieldName = jp.d();
      jp.a();
      parseField(object, fieldName, jp);
      jp.b();
    }
    return object;
  }

  /**
   * Each amount is narrowed to float, so values beyond about seven significant digits are rounded.
   */
  public void parseField(CouponEntity.DataBean.DeductsBean object, String fieldName, g jp) throws IOException {
    if ("coupon".equals(fieldName)) {
      object.coupon = (float) jp.o();
    } else if ("discount".equals(fieldName)) {
      object.discount = (float) jp.o();
    } else if ("point".equals(fieldName)) {
      object.point = (float) jp.o();
    }
  }


  public void serialize(CouponEntity.DataBean.DeductsBean object, d_2 jgen, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jgen.c();
    }
    // All three are written unconditionally, so the output always carries coupon, discount and
    // point, even when they are 0.
    jgen.a("coupon", object.coupon);
    jgen.a("discount", object.discount);
    jgen.a("point", object.point);
    if (writeStartAndEnd) {
      jgen.d();
    }
  }
}
