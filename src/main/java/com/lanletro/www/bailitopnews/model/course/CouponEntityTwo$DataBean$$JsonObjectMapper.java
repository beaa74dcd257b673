/*
 * Maps one coupon record, CouponEntityTwo.DataBean, between a JSON object and its fields. parse
 * requires an object, passes each key to parseField and discards what parseField leaves unread.
 * parseField matches names case-sensitively, so "CouponCreatedTime" and "createTime" are separate
 * keys that fill separate fields. Numbers go into long or int fields and text into String fields.
 * serialize writes every field back in the order parseField tests them, leaving out null Strings.
 */
package com.lanletro.www.bailitopnews.model.course;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class CouponEntityTwo$DataBean$$JsonObjectMapper extends JsonMapper<CouponEntityTwo.DataBean> {

  public CouponEntityTwo.DataBean parse(JsonParser jp) throws IOException {
    CouponEntityTwo.DataBean object = new CouponEntityTwo.DataBean();
    if (jp.getCurrentToken() == null) {
      jp.nextToken();
    }
    // A non-object value returns null. The CouponEntityTwo list parser stores that null as an
    // element.
    if (jp.getCurrentToken() != JsonToken.START_OBJECT) {
      jp.skipChildren();
      return null;
    }
    while (jp.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jp.getCurrentName();
      jp.nextToken();
      parseField(object, fieldName, jp);
      // This skips an object or array that arrived under an unknown key, so the next nextToken
      // reads a field name.
      jp.skipChildren();
    }
    return object;
  }

  /**
   * The if-else chain stops at the first equal name. A key that matches none, such as "extra",
   * changes nothing, and parse skips its value.
   */
  public void parseField(CouponEntityTwo.DataBean object, String fieldName, JsonParser jp) throws IOException {
    if ("CouponCreatedTime".equals(fieldName)) {
      // These time fields are long because a value such as 1500000000000 is beyond int range.
      object.CouponCreatedTime = jp.getValueAsLong();
    } else if ("CouponDeadline".equals(fieldName)) {
      object.CouponDeadline = jp.getValueAsLong();
    } else if ("CouponUserId".equals(fieldName)) {
      // A digit string such as "42" is converted to 42. An unconvertible value or a JSON null
      // gives 0.
      object.CouponUserId = jp.getValueAsInt();
    } else if ("batchId".equals(fieldName)) {
      object.batchId = jp.getValueAsInt();
    } else if ("cardId".equals(fieldName)) {
      object.cardId = jp.getValueAsInt();
    } else if ("cardType".equals(fieldName)) {
      // A JSON null gives null. A numeric value arrives as its text, so a String field can hold
      // "5" when the JSON had 5.
      object.cardType = jp.getValueAsString((String) null);
    } else if ("code".equals(fieldName)) {
      object.code = jp.getValueAsString((String) null);
    } else if ("couponId".equals(fieldName)) {
      object.couponId = jp.getValueAsString((String) null);
    } else if ("couponStatus".equals(fieldName)) {
      object.couponStatus = jp.getValueAsString((String) null);
    } else if ("createTime".equals(fieldName)) {
      // This is read as a long, like the other time fields, and left at 0 if it cannot be
      // converted.
      object.createTime = jp.getValueAsLong();
    } else if ("deadline".equals(fieldName)) {
      object.deadline = jp.getValueAsLong();
    } else if ("fullDiscountPrice".equals(fieldName)) {
      object.fullDiscountPrice = jp.getValueAsString((String) null);
    } else if ("id".equals(fieldName)) {
      object.id = jp.getValueAsInt();
    } else if ("isSelected".equals(fieldName)) {
      // A nonzero integer or the text "true" gives true. An absent or unconvertible value leaves
      // false.
      object.isSelected = jp.getValueAsBoolean();
    } else if ("orderId".equals(fieldName)) {
      object.orderId = jp.getValueAsInt();
    } else if ("orderTime".equals(fieldName)) {
      object.orderTime = jp.getValueAsString((String) null);
    } else if ("rate".equals(fieldName)) {
      object.rate = jp.getValueAsString((String) null);
    } else if ("receiveTime".equals(fieldName)) {
      object.receiveTime = jp.getValueAsLong();
    } else if ("status".equals(fieldName)) {
      // This status is a String, separate from the int status of the enclosing CouponEntityTwo.
      object.status = jp.getValueAsString((String) null);
    } else if ("targetId".equals(fieldName)) {
      object.targetId = jp.getValueAsInt();
    } else if ("targetType".equals(fieldName)) {
      object.targetType = jp.getValueAsString((String) null);
    } else if ("type".equals(fieldName)) {
      object.type = jp.getValueAsString((String) null);
    } else if ("useTime".equals(fieldName)) {
      object.useTime = jp.getValueAsString((String) null);
    } else if ("userId".equals(fieldName)) {
      // userId is filled separately from the capitalised CouponUserId key.
      object.userId = jp.getValueAsInt();
    }
  }


  /**
   * Primitive fields are written unconditionally, so a record parsed without "orderId" writes
   * "orderId":0. String fields are written only when non-null.
   */
  public void serialize(CouponEntityTwo.DataBean object, JsonGenerator jgen, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jgen.writeStartObject();
    }
    jgen.writeNumberField("CouponCreatedTime", object.CouponCreatedTime);
    jgen.writeNumberField("CouponDeadline", object.CouponDeadline);
    jgen.writeNumberField("CouponUserId", object.CouponUserId);
    jgen.writeNumberField("batchId", object.batchId);
    jgen.writeNumberField("cardId", object.cardId);
    // A null cardType is left out rather than written as JSON null, so a round trip of
    // {"cardType":null} drops the key.
    if (object.cardType != null) {
      jgen.writeStringField("cardType", object.cardType);
    }
    if (object.code != null) {
      jgen.writeStringField("code", object.code);
    }
    if (object.couponId != null) {
      jgen.writeStringField("couponId", object.couponId);
    }
    if (object.couponStatus != null) {
      jgen.writeStringField("couponStatus", object.couponStatus);
    }
    jgen.writeNumberField("createTime", object.createTime);
    jgen.writeNumberField("deadline", object.deadline);
    if (object.fullDiscountPrice != null) {
      jgen.writeStringField("fullDiscountPrice", object.fullDiscountPrice);
    }
    jgen.writeNumberField("id", object.id);
    // This is written as true or false even when the input had no "isSelected".
    jgen.writeBooleanField("isSelected", object.isSelected);
    jgen.writeNumberField("orderId", object.orderId);
    if (object.orderTime != null) {
      jgen.writeStringField("orderTime", object.orderTime);
    }
    if (object.rate != null) {
      jgen.writeStringField("rate", object.rate);
    }
    jgen.writeNumberField("receiveTime", object.receiveTime);
    if (object.status != null) {
      jgen.writeStringField("status", object.status);
    }
    jgen.writeNumberField("targetId", object.targetId);
    if (object.targetType != null) {
      jgen.writeStringField("targetType", object.targetType);
    }
    if (object.type != null) {
      jgen.writeStringField("type", object.type);
    }
    if (object.useTime != null) {
      jgen.writeStringField("useTime", object.useTime);
    }
    // userId is written last, matching the order in which parseField tests names.
    jgen.writeNumberField("userId", object.userId);
    if (writeStartAndEnd) {
      jgen.writeEndObject();
    }
  }
}
