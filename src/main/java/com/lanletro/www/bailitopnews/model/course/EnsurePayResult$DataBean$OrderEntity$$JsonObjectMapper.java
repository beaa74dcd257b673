/*
 * Fills and writes EnsurePayResult.DataBean.OrderEntity, the flat order record of the payment
 * reply. parse enters the object and loops over its keys, and parseField converts each recognised
 * value to the field's Java type with Jackson's lenient getValueAs methods. serialize writes every
 * field back in the same key order that parseField checks them. Keys that match no branch are
 * skipped, and fields whose key is absent keep their Java defaults.
 */
package com.lanletro.www.bailitopnews.model.course;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class EnsurePayResult$DataBean$OrderEntity$$JsonObjectMapper extends JsonMapper<EnsurePayResult.DataBean.OrderEntity> {
  @Override
  public EnsurePayResult.DataBean.OrderEntity parse(JsonParser jsonParser) throws IOException {
    EnsurePayResult.DataBean.OrderEntity instance = new EnsurePayResult.DataBean.OrderEntity();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      // Returns null when the value is a JSON null or not an object, which leaves DataBean.order
      // null.
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(EnsurePayResult.DataBean.OrderEntity instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("couponAmount".equals(fieldName)) {
      // The double is narrowed to float, so digits past about seven significant places are lost.
      // discount and discountAmount below are read the same way.
      instance.couponAmount = (float) jsonParser.getValueAsDouble();
    } else if ("courseId".equals(fieldName)) {
      // Jackson returns the text of a numeric value, and the null default for a JSON null, object
      // or array.
      instance.courseId = jsonParser.getValueAsString((String) null);
    } else if ("courseTitle".equals(fieldName)) {
      instance.courseTitle = jsonParser.getValueAsString((String) null);
    } else if ("createdTime".equals(fieldName)) {
      // Read as a long. A quoted number such as "1500" is parsed, and unconvertible text gives 0.
      instance.createdTime = jsonParser.getValueAsLong();
    } else if ("discount".equals(fieldName)) {
      instance.discount = (float) jsonParser.getValueAsDouble();
    } else if ("discountAmount".equals(fieldName)) {
      instance.discountAmount = (float) jsonParser.getValueAsDouble();
    } else if ("largePicture".equals(fieldName)) {
      instance.largePicture = jsonParser.getValueAsString((String) null);
    } else if ("orderId".equals(fieldName)) {
      instance.orderId = jsonParser.getValueAsString((String) null);
    } else if ("payMent".equals(fieldName)) {
      instance.payMent = jsonParser.getValueAsString((String) null);
    } else if ("pay_amount".equals(fieldName)) {
      // A fractional value is truncated, so 12.9 becomes 12, and a string such as "12" is parsed
      // to 12. price_amount follows the same rules.
      instance.pay_amount = jsonParser.getValueAsInt();
    } else if ("price_amount".equals(fieldName)) {
      instance.price_amount = jsonParser.getValueAsInt();
    } else if ("refundStatus".equals(fieldName)) {
      instance.refundStatus = jsonParser.getValueAsString((String) null);
    } else if ("refund_id".equals(fieldName)) {
      instance.refund_id = jsonParser.getValueAsString((String) null);
    } else if ("setId".equals(fieldName)) {
      instance.setId = jsonParser.getValueAsString((String) null);
    } else if ("setTitle".equals(fieldName)) {
      instance.setTitle = jsonParser.getValueAsString((String) null);
    } else if ("setType".equals(fieldName)) {
      instance.setType = jsonParser.getValueAsString((String) null);
    } else if ("sn".equals(fieldName)) {
      instance.sn = jsonParser.getValueAsString((String) null);
    } else if ("status".equals(fieldName)) {
      // Unlike EnsurePayResult.status, this status is kept as a string, so a numeric 1 in the JSON
      // becomes "1".
      instance.status = jsonParser.getValueAsString((String) null);
    } else if ("userReview".equals(fieldName)) {
      // Jackson treats a nonzero integer or the text "true" as true, and other values as false.
      instance.userReview = jsonParser.getValueAsBoolean();
    }
  }

  @Override
  public void serialize(EnsurePayResult.DataBean.OrderEntity object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Primitive fields are always written, so a missing couponAmount comes back out as 0.0 after a
    // round trip.
    jsonGenerator.writeNumberField("couponAmount", object.couponAmount);
    // String fields are written only when non-null, so a key absent from the input stays absent in
    // the output.
    if (object.courseId != null) {
      jsonGenerator.writeStringField("courseId", object.courseId);
    }

    if (object.courseTitle != null) {
      jsonGenerator.writeStringField("courseTitle", object.courseTitle);
    }

    jsonGenerator.writeNumberField("createdTime", object.createdTime);
    jsonGenerator.writeNumberField("discount", object.discount);
    jsonGenerator.writeNumberField("discountAmount", object.discountAmount);
    if (object.largePicture != null) {
      jsonGenerator.writeStringField("largePicture", object.largePicture);
    }

    if (object.orderId != null) {
      jsonGenerator.writeStringField("orderId", object.orderId);
    }

    if (object.payMent != null) {
      jsonGenerator.writeStringField("payMent", object.payMent);
    }

    jsonGenerator.writeNumberField("pay_amount", object.pay_amount);
    jsonGenerator.writeNumberField("price_amount", object.price_amount);
    if (object.refundStatus != null) {
      jsonGenerator.writeStringField("refundStatus", object.refundStatus);
    }

    if (object.refund_id != null) {
      jsonGenerator.writeStringField("refund_id", object.refund_id);
    }

    if (object.setId != null) {
      jsonGenerator.writeStringField("setId", object.setId);
    }

    if (object.setTitle != null) {
      jsonGenerator.writeStringField("setTitle", object.setTitle);
    }

    if (object.setType != null) {
      jsonGenerator.writeStringField("setType", object.setType);
    }

    if (object.sn != null) {
      jsonGenerator.writeStringField("sn", object.sn);
    }

    if (object.status != null) {
      jsonGenerator.writeStringField("status", object.status);
    }

    // Always written, so a missing userReview appears as false.
    jsonGenerator.writeBooleanField("userReview", object.userReview);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
