/*
 * Converts one element of the coupon array into CouponBean and back. Most fields are stored as
 * strings regardless of their JSON type; deductAmount is read as an int, and fullDiscountPrice is
 * typed Object and delegated to the mapper LoganSquare returns for Object.class. parse dispatches
 * each key to parseField and skips what it does not assign. serialize writes deductAmount always
 * and the rest only when non-null.
 */
package com.lanletro.www.bailitopnews.model.netentities;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class EnsureOrderEntity$DataBean$CouponBean$$JsonObjectMapper extends JsonMapper<EnsureOrderEntity.DataBean.CouponBean> {
  /**
   * Shared by parse and serialize for fullDiscountPrice, the one field whose JSON type is left
   * open.
   */
  private static final JsonMapper<Object> COM_BLUELINELABS_LOGANSQUARE_INTERNAL_OBJECTMAPPERS_OBJECTMAPPER = LoganSquare.mapperFor(Object.class);

  @Override
  public EnsureOrderEntity.DataBean.CouponBean parse(JsonParser jsonParser) throws IOException {
    EnsureOrderEntity.DataBean.CouponBean instance = new EnsureOrderEntity.DataBean.CouponBean();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Non-object elements of the coupon array come back as null here and are still added to
    // DataBean's list.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // For keys that parseField ignores, an object or array value is passed over in full here;
      // for scalar values, skipChildren does nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(EnsureOrderEntity.DataBean.CouponBean instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("batchId".equals(fieldName)) {
      instance.batchId = jsonParser.getValueAsString((String) null);
    }
    else if ("code".equals(fieldName)) {
      instance.code = jsonParser.getValueAsString((String) null);
    }
    else if ("createdTime".equals(fieldName)) {
      // createdTime, orderTime and receiveTime are kept as raw strings, with no parsing or format
      // check.
      instance.createdTime = jsonParser.getValueAsString((String) null);
    }
    else if ("deadline".equals(fieldName)) {
      instance.deadline = jsonParser.getValueAsString((String) null);
    }
    else if ("deductAmount".equals(fieldName)) {
      // deductAmount is an int here but a float in DiscountBean; a fractional value such as 2.5 is
      // truncated to 2 by getValueAsInt.
      instance.deductAmount = jsonParser.getValueAsInt();
    }
    else if ("fullDiscountPrice".equals(fieldName)) {
      // Parsing and writing of fullDiscountPrice both go through the Object mapper, so how a
      // number, string or nested value is represented is decided there, not here.
      instance.fullDiscountPrice = COM_BLUELINELABS_LOGANSQUARE_INTERNAL_OBJECTMAPPERS_OBJECTMAPPER.parse(jsonParser);
    }
    else if ("id".equals(fieldName)) {
      // Identifiers such as id and orderId are strings, so a numeric id 105 is stored as "105" and
      // written back quoted.
      instance.id = jsonParser.getValueAsString((String) null);
    }
    else if ("orderId".equals(fieldName)) {
      instance.orderId = jsonParser.getValueAsString((String) null);
    }
    else if ("orderTime".equals(fieldName)) {
      instance.orderTime = jsonParser.getValueAsString((String) null);
    }
    else if ("rate".equals(fieldName)) {
      instance.rate = jsonParser.getValueAsString((String) null);
    }
    else if ("receiveTime".equals(fieldName)) {
      instance.receiveTime = jsonParser.getValueAsString((String) null);
    }
    else if ("status".equals(fieldName)) {
      instance.status = jsonParser.getValueAsString((String) null);
    }
    else if ("targetId".equals(fieldName)) {
      instance.targetId = jsonParser.getValueAsString((String) null);
    }
    else if ("targetType".equals(fieldName)) {
      instance.targetType = jsonParser.getValueAsString((String) null);
    }
    else if ("type".equals(fieldName)) {
      instance.type = jsonParser.getValueAsString((String) null);
    }
    else if ("userId".equals(fieldName)) {
      instance.userId = jsonParser.getValueAsString((String) null);
    }
  }

  @Override
  public void serialize(EnsureOrderEntity.DataBean.CouponBean object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.batchId != null) {
      jsonGenerator.writeStringField("batchId", object.batchId);
    }
    if (object.code != null) {
      jsonGenerator.writeStringField("code", object.code);
    }
    if (object.createdTime != null) {
      jsonGenerator.writeStringField("createdTime", object.createdTime);
    }
    if (object.deadline != null) {
      jsonGenerator.writeStringField("deadline", object.deadline);
    }
    // deductAmount is always written; a coupon parsed without it, or with null, is written with
    // "deductAmount":0.
    jsonGenerator.writeNumberField("deductAmount", object.deductAmount);
    // Skipped when null, so a fullDiscountPrice that parsed to null disappears from the output.
    if (object.fullDiscountPrice != null) {
      jsonGenerator.writeFieldName("fullDiscountPrice");
      COM_BLUELINELABS_LOGANSQUARE_INTERNAL_OBJECTMAPPERS_OBJECTMAPPER.serialize(object.fullDiscountPrice, jsonGenerator, true);
    }
    if (object.id != null) {
      jsonGenerator.writeStringField("id", object.id);
    }
    if (object.orderId != null) {
      jsonGenerator.writeStringField("orderId", object.orderId);
    }
    if (object.orderTime != null) {
      jsonGenerator.writeStringField("orderTime", object.orderTime);
    }
    if (object.rate != null) {
      jsonGenerator.writeStringField("rate", object.rate);
    }
    if (object.receiveTime != null) {
      jsonGenerator.writeStringField("receiveTime", object.receiveTime);
    }
    if (object.status != null) {
      jsonGenerator.writeStringField("status", object.status);
    }
    if (object.targetId != null) {
      jsonGenerator.writeStringField("targetId", object.targetId);
    }
    if (object.targetType != null) {
      jsonGenerator.writeStringField("targetType", object.targetType);
    }
    if (object.type != null) {
      jsonGenerator.writeStringField("type", object.type);
    }
    if (object.userId != null) {
      jsonGenerator.writeStringField("userId", object.userId);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
