package com.lanletro.www.bailitopnews.model.course;

import com.a.a.b_2;
import com.b.a.a.d_2;
import com.b.a.a.g;
import com.b.a.a.j;

import java.io.IOException;

public final class CouponEntityTwo$DataBean$$JsonObjectMapper extends b_2<CouponEntityTwo.DataBean> {

  /**
   * Returns null unless the current token is START_OBJECT. The list loop in the outer mapper keeps
   * that null as an entry.
   */
  public CouponEntityTwo.DataBean parse(g jp) throws IOException {
    CouponEntityTwo.DataBean object = new CouponEntityTwo.DataBean();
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
   * Keys are case-sensitive. CouponCreatedTime and createTime are separate fields, as are
   * CouponDeadline and deadline, and CouponUserId and userId.
   */
  public void parseField(CouponEntityTwo.DataBean object, String fieldName, g jp) throws IOException {
    if ("CouponCreatedTime".equals(fieldName)) {
      // The time fields are assigned to long, while orderTime and useTime are Strings. Changing a
      // field's type means changing which reader fills it here.
      object.CouponCreatedTime = jp.n();
    } else if ("CouponDeadline".equals(fieldName)) {
      object.CouponDeadline = jp.n();
    } else if ("CouponUserId".equals(fieldName)) {
      object.CouponUserId = jp.m();
    } else if ("batchId".equals(fieldName)) {
      object.batchId = jp.m();
    } else if ("cardId".equals(fieldName)) {
      object.cardId = jp.m();
    } else if ("cardType".equals(fieldName)) {
      object.cardType = jp.a((String) null);
    } else if ("code".equals(fieldName)) {
      object.code = jp.a((String) null);
    } else if ("couponId".equals(fieldName)) {
      object.couponId = jp.a((String) null);
    } else if ("couponStatus".equals(fieldName)) {
      object.couponStatus = jp.a((String) null);
    } else if ("createTime".equals(fieldName)) {
      object.createTime = jp.n();
    } else if ("deadline".equals(fieldName)) {
      object.deadline = jp.n();
    } else if ("fullDiscountPrice".equals(fieldName)) {
      object.fullDiscountPrice = jp.a((String) null);
    } else if ("id".equals(fieldName)) {
      object.id = jp.m();
    } else if ("isSelected".equals(fieldName)) {
      // Absent means false, and serialize writes that false back out.
      object.isSelected = jp.p();
    } else if ("orderId".equals(fieldName)) {
      object.orderId = jp.m();
    } else if ("orderTime".equals(fieldName)) {
      object.orderTime = jp.a((String) null);
    } else if ("rate".equals(fieldName)) {
      object.rate = jp.a((String) null);
    } else if ("receiveTime".equals(fieldName)) {
      object.receiveTime = jp.n();
    } else if ("status".equals(fieldName)) {
      // This item status is a String, unlike the int status on the enclosing entity.
      object.status = jp.a((String) null);
    } else if ("targetId".equals(fieldName)) {
      object.targetId = jp.m();
    } else if ("targetType".equals(fieldName)) {
      object.targetType = jp.a((String) null);
    } else if ("type".equals(fieldName)) {
      object.type = jp.a((String) null);
    } else if ("useTime".equals(fieldName)) {
      object.useTime = jp.a((String) null);
    } else if ("userId".equals(fieldName)) {
      object.userId = jp.m();
    }
  }


  public void serialize(CouponEntityTwo.DataBean object, d_2 jgen, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jgen.c();
    }
    // Number and boolean fields are always written, with absent ones as 0 or false. String fields
    // appear only when non-null. Keys are written in this fixed order regardless of the input
    // order.
    jgen.a("CouponCreatedTime", object.CouponCreatedTime);
    jgen.a("CouponDeadline", object.CouponDeadline);
    jgen.a("CouponUserId", object.CouponUserId);
    jgen.a("batchId", object.batchId);
    jgen.a("cardId", object.cardId);
    if (object.cardType != null) {
      jgen.a("cardType", object.cardType);
    }
    if (object.code != null) {
      jgen.a("code", object.code);
    }
    if (object.couponId != null) {
      jgen.a("couponId", object.couponId);
    }
    if (object.couponStatus != null) {
      jgen.a("couponStatus", object.couponStatus);
    }
    jgen.a("createTime", object.createTime);
    jgen.a("deadline", object.deadline);
    if (object.fullDiscountPrice != null) {
      jgen.a("fullDiscountPrice", object.fullDiscountPrice);
    }
    jgen.a("id", object.id);
    jgen.a("isSelected", object.isSelected);
    jgen.a("orderId", object.orderId);
    if (object.orderTime != null) {
      jgen.a("orderTime", object.orderTime);
    }
    if (object.rate != null) {
      jgen.a("rate", object.rate);
    }
    jgen.a("receiveTime", object.receiveTime);
    if (object.status != null) {
      jgen.a("status", object.status);
    }
    jgen.a("targetId", object.targetId);
    if (object.targetType != null) {
      jgen.a("targetType", object.targetType);
    }
    if (object.type != null) {
      jgen.a("type", object.type);
    }
    if (object.useTime != null) {
      jgen.a("useTime", object.useTime);
    }
    jgen.a("userId", object.userId);
    if (writeStartAndEnd) {
      jgen.d();
    }
  }
}
