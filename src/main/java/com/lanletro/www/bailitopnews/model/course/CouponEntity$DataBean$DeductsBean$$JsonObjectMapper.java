/*
 * Maps CouponEntity.DataBean.DeductsBean, three float amounts keyed "coupon", "discount" and
 * "point", between JSON and the object. parse needs an object and returns null otherwise.
 * serialize always writes all three numbers.
 */
package com.lanletro.www.bailitopnews.model.course;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class CouponEntity$DataBean$DeductsBean$$JsonObjectMapper extends JsonMapper<CouponEntity.DataBean.DeductsBean> {

  public CouponEntity.DataBean.DeductsBean parse(JsonParser jp) throws IOException {
    CouponEntity.DataBean.DeductsBean object = new CouponEntity.DataBean.DeductsBean();
    if (jp.getCurrentToken() == null) {
      jp.nextToken();
    }
    // A null or scalar value returns null, which leaves deducts null in the enclosing DataBean.
    if (jp.getCurrentToken() != JsonToken.START_OBJECT) {
      jp.skipChildren();
      return null;
    }
    while (jp.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jp.getCurrentName();
      jp.nextToken();
      parseField(object, fieldName, jp);
      // This skips nested values under unknown keys. Each known key holds a scalar, so nothing is
      // skipped for those.
      jp.skipChildren();
    }
    return object;
  }

  /**
   * Names are compared case-sensitively, so "Coupon" would be ignored.
   */
  public void parseField(CouponEntity.DataBean.DeductsBean object, String fieldName, JsonParser jp) throws IOException {
    if ("coupon".equals(fieldName)) {
      // Each amount goes through getValueAsDouble and a float cast, so an integer such as 5
      // becomes 5.0f. A digit string such as "2.5" gives 2.5f, and an unconvertible value gives 0.
      object.coupon = (float) jp.getValueAsDouble();
    } else if ("discount".equals(fieldName)) {
      object.discount = (float) jp.getValueAsDouble();
    } else if ("point".equals(fieldName)) {
      object.point = (float) jp.getValueAsDouble();
    }
  }


  /**
   * All three fields are primitives and are written without a null check. An input that lacked
   * "point" writes back "point":0.0.
   */
  public void serialize(CouponEntity.DataBean.DeductsBean object, JsonGenerator jgen, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jgen.writeStartObject();
    }
    jgen.writeNumberField("coupon", object.coupon);
    jgen.writeNumberField("discount", object.discount);
    jgen.writeNumberField("point", object.point);
    if (writeStartAndEnd) {
      jgen.writeEndObject();
    }
  }
}
