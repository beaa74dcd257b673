package com.lanletro.www.bailitopnews.model.course;

import com.a.a.b_2;
import com.b.a.a.d_2;
import com.b.a.a.g;
import com.b.a.a.j;

import java.io.IOException;

/**
 * There are no nested mappers here, so every OrderEntity field is read directly from its own
 * value.
 */
public final class EnsurePayResult$DataBean$OrderEntity$$JsonObjectMapper extends b_2<EnsurePayResult.DataBean.OrderEntity> {
  @Override
  public EnsurePayResult.DataBean.OrderEntity parse(g jsonParser) throws IOException {
    EnsurePayResult.DataBean.OrderEntity instance = new EnsurePayResult.DataBean.OrderEntity();
    if (jsonParser.c() == null) {
      jsonParser.a();
    }
    // Returns null for a non-object value, so DataBean.order stays null rather than holding
    // default fields.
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
  public void parseField(EnsurePayResult.DataBean.OrderEntity instance, String fieldName, g jsonParser) throws IOException {
    // Branches are in ASCII key order. A key not listed, including one differing only in case, is
    // skipped.
    if ("couponAmount".equals(fieldName)) {
      instance.couponAmount = (float) jsonParser.o();
    } else if ("courseId".equals(fieldName)) {
      instance.courseId = jsonParser.a((String) null);
    } else if ("courseTitle".equals(fieldName)) {
      instance.courseTitle = jsonParser.a((String) null);
    } else if ("createdTime".equals(fieldName)) {
      instance.createdTime = jsonParser.n();
    } else if ("discount".equals(fieldName)) {
      instance.discount = (float) jsonParser.o();
    } else if ("discountAmount".equals(fieldName)) {
      instance.discountAmount = (float) jsonParser.o();
    } else if ("largePicture".equals(fieldName)) {
      instance.largePicture = jsonParser.a((String) null);
    } else if ("orderId".equals(fieldName)) {
      instance.orderId = jsonParser.a((String) null);
    } else if ("payMent".equals(fieldName)) {
      instance.payMent = jsonParser.a((String) null);
    } else if ("pay_amount".equals(fieldName)) {
      instance.pay_amount = jsonParser.m();
    } else if ("price_amount".equals(fieldName)) {
      instance.price_amount = jsonParser.m();
    } else if ("refundStatus".equals(fieldName)) {
      instance.refundStatus = jsonParser.a((String) null);
    } else if ("refund_id".equals(fieldName)) {
      instance.refund_id = jsonParser.a((String) null);
    } else if ("setId".equals(fieldName)) {
      instance.setId = jsonParser.a((String) null);
    } else if ("setTitle".equals(fieldName)) {
      instance.setTitle = jsonParser.a((String) null);
    } else if ("setType".equals(fieldName)) {
      instance.setType = jsonParser.a((String) null);
    } else if ("sn".equals(fieldName)) {
      instance.sn = jsonParser.a((String) null);
    } else if ("status".equals(fieldName)) {
      // This status is a String, unlike the int status on EnsurePayResult, and the two are parsed
      // by separate mappers.
      instance.status = jsonParser.a((String) null);
    } else if ("userReview".equals(fieldName)) {
      instance.userReview = jsonParser.p();
    }
  }

  @Override
  public void serialize(EnsurePayResult.DataBean.OrderEntity object, d_2 jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.c();
    }
    // Primitive fields are written unconditionally. An absent couponAmount, createdTime, discount,
    // amount or userReview comes back as 0 or false, indistinguishable from a real zero.
    jsonGenerator.a("couponAmount", object.couponAmount);
    // String fields are skipped when null, so the output may lack any of these keys.
    if (object.courseId != null) {
      jsonGenerator.a("courseId", object.courseId);
    }

    if (object.courseTitle != null) {
      jsonGenerator.a("courseTitle", object.courseTitle);
    }

    jsonGenerator.a("createdTime", object.createdTime);
    jsonGenerator.a("discount", object.discount);
    jsonGenerator.a("discountAmount", object.discountAmount);
    if (object.largePicture != null) {
      jsonGenerator.a("largePicture", object.largePicture);
    }

    if (object.orderId != null) {
      jsonGenerator.a("orderId", object.orderId);
    }

    if (object.payMent != null) {
      jsonGenerator.a("payMent", object.payMent);
    }

    jsonGenerator.a("pay_amount", object.pay_amount);
    jsonGenerator.a("price_amount", object.price_amount);
    if (object.refundStatus != null) {
      jsonGenerator.a("refundStatus", object.refundStatus);
    }

    if (object.refund_id != null) {
      jsonGenerator.a("refund_id", object.refund_id);
    }

    if (object.setId != null) {
      jsonGenerator.a("setId", object.setId);
    }

    if (object.setTitle != null) {
      jsonGenerator.a("setTitle", object.setTitle);
    }

    if (object.setType != null) {
      jsonGenerator.a("setType", object.setType);
    }

    if (object.sn != null) {
      jsonGenerator.a("sn", object.sn);
    }

    if (object.status != null) {
      jsonGenerator.a("status", object.status);
    }

    // userReview is always written, even when the input had no such key.
    jsonGenerator.a("userReview", object.userReview);
    if (writeStartAndEnd) {
      jsonGenerator.d();
    }
  }
}
