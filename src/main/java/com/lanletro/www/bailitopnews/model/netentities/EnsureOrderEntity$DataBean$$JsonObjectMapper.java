/*
 * Maps the data object of an order response to EnsureOrderEntity.DataBean and back. parse reads
 * one key at a time and dispatches through parseField, which does one of three things: it reads a
 * scalar directly, hands a nested object to one of five mappers cached in static fields, or builds
 * a list for the two array keys. serialize emits every primitive field unconditionally but omits
 * reference fields that are null, so a parse-then-serialize round trip can add zero-valued keys
 * and drop unknown ones. No state is kept between calls beyond the cached mappers.
 */
package com.lanletro.www.bailitopnews.model.netentities;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class EnsureOrderEntity$DataBean$$JsonObjectMapper extends JsonMapper<EnsureOrderEntity.DataBean> {
  /**
   * The five nested mappers are fetched from LoganSquare once at class load; parseField and
   * serialize both depend on them for account, cover, discount and the elements of the two coupon
   * lists.
   */
  private static final JsonMapper<EnsureOrderEntity.DataBean.AvailableCouponsBean> COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_NETENTITIES_ENSUREORDERENTITY_DATABEAN_AVAILABLECOUPONSBEAN__JSONOBJECTMAPPER = LoganSquare.mapperFor(EnsureOrderEntity.DataBean.AvailableCouponsBean.class);

  private static final JsonMapper<EnsureOrderEntity.DataBean.DiscountBean> COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_NETENTITIES_ENSUREORDERENTITY_DATABEAN_DISCOUNTBEAN__JSONOBJECTMAPPER = LoganSquare.mapperFor(EnsureOrderEntity.DataBean.DiscountBean.class);

  private static final JsonMapper<EnsureOrderEntity.DataBean.CouponBean> COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_NETENTITIES_ENSUREORDERENTITY_DATABEAN_COUPONBEAN__JSONOBJECTMAPPER = LoganSquare.mapperFor(EnsureOrderEntity.DataBean.CouponBean.class);

  private static final JsonMapper<EnsureOrderEntity.DataBean.AccountBean> COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_NETENTITIES_ENSUREORDERENTITY_DATABEAN_ACCOUNTBEAN__JSONOBJECTMAPPER = LoganSquare.mapperFor(EnsureOrderEntity.DataBean.AccountBean.class);

  private static final JsonMapper<EnsureOrderEntity.DataBean.CoverBean> COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_NETENTITIES_ENSUREORDERENTITY_DATABEAN_COVERBEAN__JSONOBJECTMAPPER = LoganSquare.mapperFor(EnsureOrderEntity.DataBean.CoverBean.class);

  @Override
  public EnsureOrderEntity.DataBean parse(JsonParser jsonParser) throws IOException {
    EnsureOrderEntity.DataBean instance = new EnsureOrderEntity.DataBean();
    // A parser that has not yet been advanced has no current token; one nextToken call puts it on
    // the first token, so the START_OBJECT check below works both for fresh parsers and for ones
    // already positioned on a value.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any other value, such as JSON null or a number, yields null; skipChildren consumes it if it
    // is an array, so the caller's position stays consistent.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // jsonParser.skipChildren() runs after every field, whether or not parseField recognised the
    // key.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      // Advances from the key to its value; parseField expects to start on the value token.
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(EnsureOrderEntity.DataBean instance, String fieldName, JsonParser jsonParser) throws IOException {
    // An account that is not an object (for example null) parses to null through the nested
    // mapper's START_OBJECT check.
    if ("account".equals(fieldName)) {
      instance.account = COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_NETENTITIES_ENSUREORDERENTITY_DATABEAN_ACCOUNTBEAN__JSONOBJECTMAPPER.parse(jsonParser);
    }
    else if ("allowPrice".equals(fieldName)) {
      // getValueAsInt yields 0 when the value is null or not convertible, so a missing allowPrice
      // and a zero allowPrice look the same.
      instance.allowPrice = jsonParser.getValueAsInt();
    }
    else if ("availableCoupons".equals(fieldName)) {
      // Only a real array produces a list; null or any other value sets the field to null. An
      // empty array gives an empty list, not null.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        java.util.ArrayList<EnsureOrderEntity.DataBean.AvailableCouponsBean> collection1 = new java.util.ArrayList<EnsureOrderEntity.DataBean.AvailableCouponsBean>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          EnsureOrderEntity.DataBean.AvailableCouponsBean item1;

          item1 = COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_NETENTITIES_ENSUREORDERENTITY_DATABEAN_AVAILABLECOUPONSBEAN__JSONOBJECTMAPPER.parse(jsonParser);

          // Elements that are not objects parse to null and are still added, so [{...}, null]
          // yields a two-element list whose second entry is null.
          collection1.add(item1);
        }
        instance.availableCoupons = collection1;
      } else {
        instance.availableCoupons = null;
      }
    }
    else if ("balance".equals(fieldName)) {
      instance.balance = jsonParser.getValueAsInt();
    }
    else if ("buyType".equals(fieldName)) {
      // getValueAsString returns the text of scalar values, so a numeric buyType such as 3 becomes
      // "3"; null and structured values give null.
      instance.buyType = jsonParser.getValueAsString((String) null);
    }
    else if ("cashRate".equals(fieldName)) {
      instance.cashRate = jsonParser.getValueAsString((String) null);
    }
    else if ("coinName".equals(fieldName)) {
      instance.coinName = jsonParser.getValueAsString((String) null);
    }
    else if ("coinPayAmount".equals(fieldName)) {
      instance.coinPayAmount = jsonParser.getValueAsInt();
    }
    else if ("coupon".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        java.util.ArrayList<EnsureOrderEntity.DataBean.CouponBean> collection1 = new java.util.ArrayList<EnsureOrderEntity.DataBean.CouponBean>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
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
      instance.duration = jsonParser.getValueAsInt();
    }
    else if ("fullCoinPayable".equals(fieldName)) {
      instance.fullCoinPayable = jsonParser.getValueAsInt();
    }
    else if ("hasPayPassword".equals(fieldName)) {
      instance.hasPayPassword = jsonParser.getValueAsInt();
    }
    else if ("maxCoin".equals(fieldName)) {
      instance.maxCoin = jsonParser.getValueAsInt();
    }
    else if ("originPrice".equals(fieldName)) {
      // Whatever getValueAsDouble() yields is cast to float, so a price like 19.99 is stored as
      // the nearest float, not exactly.
      instance.originPrice = (float) jsonParser.getValueAsDouble();
    }
    else if ("priceType".equals(fieldName)) {
      instance.priceType = jsonParser.getValueAsString((String) null);
    }
    else if ("targetId".equals(fieldName)) {
      // targetId is an int here, unlike the String targetId in the coupon beans; a quoted number
      // such as "42" is still converted to 42 by getValueAsInt.
      instance.targetId = jsonParser.getValueAsInt();
    }
    else if ("targetType".equals(fieldName)) {
      instance.targetType = jsonParser.getValueAsString((String) null);
    }
    else if ("title".equals(fieldName)) {
      instance.title = jsonParser.getValueAsString((String) null);
    }
    else if ("totalPrice".equals(fieldName)) {
      instance.totalPrice = (float) jsonParser.getValueAsDouble();
    }
    else if ("unitType".equals(fieldName)) {
      instance.unitType = jsonParser.getValueAsString((String) null);
    }
  }

  @Override
  public void serialize(EnsureOrderEntity.DataBean object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Reference fields are written only when non-null, so a null account, list, cover, discount or
    // string leaves its key out entirely.
    if (object.account != null) {
      jsonGenerator.writeFieldName("account");
      COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_NETENTITIES_ENSUREORDERENTITY_DATABEAN_ACCOUNTBEAN__JSONOBJECTMAPPER.serialize(object.account, jsonGenerator, true);
    }
    // Primitive fields are written on every call; after parsing input without allowPrice, this
    // emits "allowPrice":0.
    jsonGenerator.writeNumberField("allowPrice", object.allowPrice);
    java.util.List<EnsureOrderEntity.DataBean.AvailableCouponsBean> availableCoupons = object.availableCoupons;
    if (availableCoupons != null) {
      jsonGenerator.writeFieldName("availableCoupons");
      jsonGenerator.writeStartArray();
      for (EnsureOrderEntity.DataBean.AvailableCouponsBean availableCouponsItem : availableCoupons) {
        // Null elements are skipped, so the two-element list from [{...}, null] is written back as
        // a one-element array.
        if (availableCouponsItem != null) {
          COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_NETENTITIES_ENSUREORDERENTITY_DATABEAN_AVAILABLECOUPONSBEAN__JSONOBJECTMAPPER.serialize(availableCouponsItem, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    jsonGenerator.writeNumberField("balance", object.balance);
    if (object.buyType != null) {
      jsonGenerator.writeStringField("buyType", object.buyType);
    }
    if (object.cashRate != null) {
      jsonGenerator.writeStringField("cashRate", object.cashRate);
    }
    if (object.coinName != null) {
      jsonGenerator.writeStringField("coinName", object.coinName);
    }
    jsonGenerator.writeNumberField("coinPayAmount", object.coinPayAmount);
    java.util.List<EnsureOrderEntity.DataBean.CouponBean> coupons = object.coupon;
    if (coupons != null) {
      jsonGenerator.writeFieldName("coupon");
      jsonGenerator.writeStartArray();
      for (EnsureOrderEntity.DataBean.CouponBean couponItem : coupons) {
        if (couponItem != null) {
          COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_NETENTITIES_ENSUREORDERENTITY_DATABEAN_COUPONBEAN__JSONOBJECTMAPPER.serialize(couponItem, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (object.cover != null) {
      jsonGenerator.writeFieldName("cover");
      COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_NETENTITIES_ENSUREORDERENTITY_DATABEAN_COVERBEAN__JSONOBJECTMAPPER.serialize(object.cover, jsonGenerator, true);
    }
    if (object.discount != null) {
      jsonGenerator.writeFieldName("discount");
      COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_NETENTITIES_ENSUREORDERENTITY_DATABEAN_DISCOUNTBEAN__JSONOBJECTMAPPER.serialize(object.discount, jsonGenerator, true);
    }
    jsonGenerator.writeNumberField("duration", object.duration);
    jsonGenerator.writeNumberField("fullCoinPayable", object.fullCoinPayable);
    jsonGenerator.writeNumberField("hasPayPassword", object.hasPayPassword);
    jsonGenerator.writeNumberField("maxCoin", object.maxCoin);
    // originPrice and totalPrice are written as floats, so an input with more digits than a float
    // holds, such as 0.1234567891, is written back shortened.
    jsonGenerator.writeNumberField("originPrice", object.originPrice);
    if (object.priceType != null) {
      jsonGenerator.writeStringField("priceType", object.priceType);
    }
    jsonGenerator.writeNumberField("targetId", object.targetId);
    if (object.targetType != null) {
      jsonGenerator.writeStringField("targetType", object.targetType);
    }
    if (object.title != null) {
      jsonGenerator.writeStringField("title", object.title);
    }
    jsonGenerator.writeNumberField("totalPrice", object.totalPrice);
    if (object.unitType != null) {
      jsonGenerator.writeStringField("unitType", object.unitType);
    }
    // With writeStartAndEnd false, only the fields are written, letting a caller place them inside
    // an object it opened itself.
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
