package com.lanletro.www.bailitopnews.model.netentities;

import com.a.a.b_2;
import com.a.a.c_2;
import com.b.a.a.d_2;
import com.b.a.a.g;
import com.b.a.a.j;

import java.io.IOException;

/**
 * Shares most String fields with AvailableCouponsBean. deductAmount is the only int field, and
 * fullDiscountPrice the only Object field.
 */
public final class EnsureOrderEntity$DataBean$CouponBean$$JsonObjectMapper extends b_2<EnsureOrderEntity.DataBean.CouponBean> {
  private static final b_2<Object> COM_BLUELINELABS_LOGANSQUARE_INTERNAL_OBJECTMAPPERS_OBJECTMAPPER = c_2.c(Object.class);

  @Override
  public EnsureOrderEntity.DataBean.CouponBean parse(g jsonParser) throws IOException {
    EnsureOrderEntity.DataBean.CouponBean instance = new EnsureOrderEntity.DataBean.CouponBean();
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
  public void parseField(EnsureOrderEntity.DataBean.CouponBean instance, String fieldName, g jsonParser) throws IOException {
    if ("batchId".equals(fieldName)) {
      instance.batchId = jsonParser.a((String) null);
    }
    else if ("code".equals(fieldName)) {
      instance.code = jsonParser.a((String) null);
    }
    else if ("createdTime".equals(fieldName)) {
      // createdTime, orderTime, receiveTime and deadline stay raw Strings; no date parsing happens
      // here.
      instance.createdTime = jsonParser.a((String) null);
    }
    else if ("deadline".equals(fieldName)) {
      instance.deadline = jsonParser.a((String) null);
    }
    else if ("deductAmount".equals(fieldName)) {
      // deductAmount is an int, unlike the float DiscountBean.deductAmount. Keep the types in mind
      // when combining the two amounts.
      instance.deductAmount = jsonParser.m();
    }
    else if ("fullDiscountPrice".equals(fieldName)) {
      // fullDiscountPrice goes through the Object mapper, so its runtime type is whatever that
      // mapper yields. Check it before casting.
      instance.fullDiscountPrice = COM_BLUELINELABS_LOGANSQUARE_INTERNAL_OBJECTMAPPERS_OBJECTMAPPER.parse(jsonParser);
    }
    else if ("id".equals(fieldName)) {
      instance.id = jsonParser.a((String) null);
    }
    else if ("orderId".equals(fieldName)) {
      instance.orderId = jsonParser.a((String) null);
    }
    else if ("orderTime".equals(fieldName)) {
      instance.orderTime = jsonParser.a((String) null);
    }
    else if ("rate".equals(fieldName)) {
      instance.rate = jsonParser.a((String) null);
    }
    else if ("receiveTime".equals(fieldName)) {
      instance.receiveTime = jsonParser.a((String) null);
    }
    else if ("status".equals(fieldName)) {
      instance.status = jsonParser.a((String) null);
    }
    else if ("targetId".equals(fieldName)) {
      instance.targetId = jsonParser.a((String) null);
    }
    else if ("targetType".equals(fieldName)) {
      instance.targetType = jsonParser.a((String) null);
    }
    else if ("type".equals(fieldName)) {
      instance.type = jsonParser.a((String) null);
    }
    else if ("userId".equals(fieldName)) {
      instance.userId = jsonParser.a((String) null);
    }
  }

  @Override
  public void serialize(EnsureOrderEntity.DataBean.CouponBean object, d_2 jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.c();
    }
    if (object.batchId != null) {
      jsonGenerator.a("batchId", object.batchId);
    }
    if (object.code != null) {
      jsonGenerator.a("code", object.code);
    }
    if (object.createdTime != null) {
      jsonGenerator.a("createdTime", object.createdTime);
    }
    if (object.deadline != null) {
      jsonGenerator.a("deadline", object.deadline);
    }
    // deductAmount is written even when 0, so a coupon that lacked it on input gains an explicit
    // 0.
    jsonGenerator.a("deductAmount", object.deductAmount);
    // fullDiscountPrice is omitted when null. Otherwise it is written through the Object mapper
    // with writeStartAndEnd set to true.
    if (object.fullDiscountPrice != null) {
      jsonGenerator.a("fullDiscountPrice");
      COM_BLUELINELABS_LOGANSQUARE_INTERNAL_OBJECTMAPPERS_OBJECTMAPPER.serialize(object.fullDiscountPrice, jsonGenerator, true);
    }
    if (object.id != null) {
      jsonGenerator.a("id", object.id);
    }
    if (object.orderId != null) {
      jsonGenerator.a("orderId", object.orderId);
    }
    if (object.orderTime != null) {
      jsonGenerator.a("orderTime", object.orderTime);
    }
    if (object.rate != null) {
      jsonGenerator.a("rate", object.rate);
    }
    if (object.receiveTime != null) {
      jsonGenerator.a("receiveTime", object.receiveTime);
    }
    if (object.status != null) {
      jsonGenerator.a("status", object.status);
    }
    if (object.targetId != null) {
      jsonGenerator.a("targetId", object.targetId);
    }
    if (object.targetType != null) {
      jsonGenerator.a("targetType", object.targetType);
    }
    if (object.type != null) {
      jsonGenerator.a("type", object.type);
    }
    if (object.userId != null) {
      jsonGenerator.a("userId", object.userId);
    }
    if (writeStartAndEnd) {
      jsonGenerator.d();
    }
  }
}
