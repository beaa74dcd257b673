package com.lanletro.www.bailitopnews.model.netentities;

import com.a.a.b_2;
import com.a.a.c_2;
import com.b.a.a.d_2;
import com.b.a.a.g;
import com.b.a.a.j;

import java.io.IOException;

public final class EnsureOrderEntity$DataBean$$JsonObjectMapper extends b_2<EnsureOrderEntity.DataBean> {
  /**
   * These nested mappers are static final, so each is resolved once when this class loads and is
   * shared by every parse and serialize call.
   */
  private static final b_2<EnsureOrderEntity.DataBean.AvailableCouponsBean> COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_NETENTITIES_ENSUREORDERENTITY_DATABEAN_AVAILABLECOUPONSBEAN__JSONOBJECTMAPPER = c_2.c(EnsureOrderEntity.DataBean.AvailableCouponsBean.class);

  private static final b_2<EnsureOrderEntity.DataBean.DiscountBean> COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_NETENTITIES_ENSUREORDERENTITY_DATABEAN_DISCOUNTBEAN__JSONOBJECTMAPPER = c_2.c(EnsureOrderEntity.DataBean.DiscountBean.class);

  private static final b_2<EnsureOrderEntity.DataBean.CouponBean> COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_NETENTITIES_ENSUREORDERENTITY_DATABEAN_COUPONBEAN__JSONOBJECTMAPPER = c_2.c(EnsureOrderEntity.DataBean.CouponBean.class);

  private static final b_2<EnsureOrderEntity.DataBean.AccountBean> COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_NETENTITIES_ENSUREORDERENTITY_DATABEAN_ACCOUNTBEAN__JSONOBJECTMAPPER = c_2.c(EnsureOrderEntity.DataBean.AccountBean.class);

  private static final b_2<EnsureOrderEntity.DataBean.CoverBean> COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_NETENTITIES_ENSUREORDERENTITY_DATABEAN_COVERBEAN__JSONOBJECTMAPPER = c_2.c(EnsureOrderEntity.DataBean.CoverBean.class);

  @Override
  public EnsureOrderEntity.DataBean parse(g jsonParser) throws IOException {
    EnsureOrderEntity.DataBean instance = new EnsureOrderEntity.DataBean();
    if (jsonParser.c() == null) {
      jsonParser.a();
    }
    if (jsonParser.c() != j.START_OBJECT) {
      jsonParser.b();
      return null;
    }
    // jsonParser.b() runs after every field, whether or not parseField recognised the key.
    while (jsonParser.a() != j.END_OBJECT) {
      String fieldName = jsonParser.d();
      jsonParser.a();
      parseField(instance, fieldName, jsonParser);
      jsonParser.b();
    }
    return instance;
  }

  @Override
  public void parseField(EnsureOrderEntity.DataBean instance, String fieldName, g jsonParser) throws IOException {
    if ("account".equals(fieldName)) {
      instance.account = COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_NETENTITIES_ENSUREORDERENTITY_DATABEAN_ACCOUNTBEAN__JSONOBJECTMAPPER.parse(jsonParser);
    }
    else if ("allowPrice".equals(fieldName)) {
      instance.allowPrice = jsonParser.m();
    }
    else if ("availableCoupons".equals(fieldName)) {
      // A value failing the START_ARRAY check sets the list to null, not to an empty list.
      if (jsonParser.c() == j.START_ARRAY) {
        java.util.ArrayList<EnsureOrderEntity.DataBean.AvailableCouponsBean> collection1 = new java.util.ArrayList<EnsureOrderEntity.DataBean.AvailableCouponsBean>();
        while (jsonParser.a() != j.END_ARRAY) {
          EnsureOrderEntity.DataBean.AvailableCouponsBean item1;

          // The item mapper returns null for an element failing its START_OBJECT check. That null
          // is still added, so the list can hold null entries.
          item1 = COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_NETENTITIES_ENSUREORDERENTITY_DATABEAN_AVAILABLECOUPONSBEAN__JSONOBJECTMAPPER.parse(jsonParser);

          collection1.add(item1);
        }
        instance.availableCoupons = collection1;
      } else {
        instance.availableCoupons = null;
      }
    }
    else if ("balance".equals(fieldName)) {
      instance.balance = jsonParser.m();
    }
    else if ("buyType".equals(fieldName)) {
      instance.buyType = jsonParser.a((String) null);
    }
    else if ("cashRate".equals(fieldName)) {
      instance.cashRate = jsonParser.a((String) null);
    }
    else if ("coinName".equals(fieldName)) {
      instance.coinName = jsonParser.a((String) null);
    }
    else if ("coinPayAmount".equals(fieldName)) {
      instance.coinPayAmount = jsonParser.m();
    }
    else if ("coupon".equals(fieldName)) {
      // Same rule as availableCoupons: the list is null unless the START_ARRAY check passes, and
      // null items are kept.
      if (jsonParser.c() == j.START_ARRAY) {
        java.util.ArrayList<EnsureOrderEntity.DataBean.CouponBean> collection1 = new java.util.ArrayList<EnsureOrderEntity.DataBean.CouponBean>();
        while (jsonParser.a() != j.END_ARRAY) {
          EnsureOrderEntity.DataBean.CouponBean item1;

          item1 = COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_NETENTITIES_ENSUREORDERENTITY_DATABEAN_COUPONBEAN__JSONOBJECTMAPPER.parse(jsonParser);

          collection1.add(item1);
        }
        instance.coupon = collection1;
      } else {
        instance.coupon = null;
      }
    }
    else if ("cover".equals(fieldName)) {
      instance.cover = COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_NETENTITIES_ENSUREORDERENTITY_DATABEAN_COVERBEAN__JSONOBJECTMAPPER.parse(jsonParser);
    }
    else if ("discount".equals(fieldName)) {
      instance.discount = COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_NETENTITIES_ENSUREORDERENTITY_DATABEAN_DISCOUNTBEAN__JSONOBJECTMAPPER.parse(jsonParser);
    }
    else if ("duration".equals(fieldName)) {
      instance.duration = jsonParser.m();
    }
    else if ("fullCoinPayable".equals(fieldName)) {
      instance.fullCoinPayable = jsonParser.m();
    }
    else if ("hasPayPassword".equals(fieldName)) {
      instance.hasPayPassword = jsonParser.m();
    }
    else if ("maxCoin".equals(fieldName)) {
      instance.maxCoin = jsonParser.m();
    }
    else if ("originPrice".equals(fieldName)) {
      // Whatever o() yields is cast to float, so a price like 19.99 is stored as the nearest
      // float, not exactly.
      instance.originPrice = (float) jsonParser.o();
    }
    else if ("priceType".equals(fieldName)) {
      instance.priceType = jsonParser.a((String) null);
    }
    else if ("targetId".equals(fieldName)) {
      // targetId is an int here but a String in both coupon beans. Comparing them needs an
      // explicit conversion.
      instance.targetId = jsonParser.m();
    }
    else if ("targetType".equals(fieldName)) {
      instance.targetType = jsonParser.a((String) null);
    }
    else if ("title".equals(fieldName)) {
      instance.title = jsonParser.a((String) null);
    }
    else if ("totalPrice".equals(fieldName)) {
      instance.totalPrice = (float) jsonParser.o();
    }
    else if ("unitType".equals(fieldName)) {
      instance.unitType = jsonParser.a((String) null);
    }
  }

  @Override
  public void serialize(EnsureOrderEntity.DataBean object, d_2 jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.c();
    }
    if (object.account != null) {
      jsonGenerator.a("account");
      COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_NETENTITIES_ENSUREORDERENTITY_DATABEAN_ACCOUNTBEAN__JSONOBJECTMAPPER.serialize(object.account, jsonGenerator, true);
    }
    // Primitive fields are written unconditionally, so a 0 on output cannot be told apart from a
    // field that was absent on input.
    jsonGenerator.a("allowPrice", object.allowPrice);
    java.util.List<EnsureOrderEntity.DataBean.AvailableCouponsBean> availableCoupons = object.availableCoupons;
    if (availableCoupons != null) {
      jsonGenerator.a("availableCoupons");
      jsonGenerator.a();
      // Null items are skipped, so a list parsed with null entries comes back shorter after a
      // round trip. An empty list still writes its key.
      for (EnsureOrderEntity.DataBean.AvailableCouponsBean availableCouponsItem : availableCoupons) {
        if (availableCouponsItem != null) {
          COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_NETENTITIES_ENSUREORDERENTITY_DATABEAN_AVAILABLECOUPONSBEAN__JSONOBJECTMAPPER.serialize(availableCouponsItem, jsonGenerator, true);
        }
      }
      jsonGenerator.b();
    }
    jsonGenerator.a("balance", object.balance);
    if (object.buyType != null) {
      jsonGenerator.a("buyType", object.buyType);
    }
    if (object.cashRate != null) {
      jsonGenerator.a("cashRate", object.cashRate);
    }
    if (object.coinName != null) {
      jsonGenerator.a("coinName", object.coinName);
    }
    jsonGenerator.a("coinPayAmount", object.coinPayAmount);
    java.util.List<EnsureOrderEntity.DataBean.CouponBean> coupons = object.coupon;
    if (coupons != null) {
      jsonGenerator.a("coupon");
      jsonGenerator.a();
      for (EnsureOrderEntity.DataBean.CouponBean couponItem : coupons) {
        if (couponItem != null) {
          COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_NETENTITIES_ENSUREORDERENTITY_DATABEAN_COUPONBEAN__JSONOBJECTMAPPER.serialize(couponItem, jsonGenerator, true);
        }
      }
      jsonGenerator.b();
    }
    if (object.cover != null) {
      jsonGenerator.a("cover");
      COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_NETENTITIES_ENSUREORDERENTITY_DATABEAN_COVERBEAN__JSONOBJECTMAPPER.serialize(object.cover, jsonGenerator, true);
    }
    if (object.discount != null) {
      jsonGenerator.a("discount");
      COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_NETENTITIES_ENSUREORDERENTITY_DATABEAN_DISCOUNTBEAN__JSONOBJECTMAPPER.serialize(object.discount, jsonGenerator, true);
    }
    jsonGenerator.a("duration", object.duration);
    jsonGenerator.a("fullCoinPayable", object.fullCoinPayable);
    jsonGenerator.a("hasPayPassword", object.hasPayPassword);
    jsonGenerator.a("maxCoin", object.maxCoin);
    jsonGenerator.a("originPrice", object.originPrice);
    if (object.priceType != null) {
      jsonGenerator.a("priceType", object.priceType);
    }
    jsonGenerator.a("targetId", object.targetId);
    if (object.targetType != null) {
      jsonGenerator.a("targetType", object.targetType);
    }
    if (object.title != null) {
      jsonGenerator.a("title", object.title);
    }
    jsonGenerator.a("totalPrice", object.totalPrice);
    if (object.unitType != null) {
      jsonGenerator.a("unitType", object.unitType);
    }
    if (writeStartAndEnd) {
      jsonGenerator.d();
    }
  }
}
