/*
 * Parses and writes one element of the availableCoupons array, which DataBean's mapper calls once
 * per array entry. Every one of the nine fields is a String, so numbers and booleans in the input
 * are kept as their text and nothing is converted. parse returns null for any entry that is not an
 * object, and serialize writes only the non-null fields, in a fixed order.
 */
package com.lanletro.www.bailitopnews.model.netentities;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class EnsureOrderEntity$DataBean$AvailableCouponsBean$$JsonObjectMapper extends JsonMapper<EnsureOrderEntity.DataBean.AvailableCouponsBean> {

  @Override
  public EnsureOrderEntity.DataBean.AvailableCouponsBean parse(JsonParser jsonParser) throws IOException {
    EnsureOrderEntity.DataBean.AvailableCouponsBean instance = new EnsureOrderEntity.DataBean.AvailableCouponsBean();
    // The DataBean mapper calls parse after already moving onto the element, so this branch
    // matters only when this mapper is used on a fresh parser.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      // A null element of the array lands here and is returned as null, which the caller still
      // adds to its list.
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // A value under a recognised key that is an object or array is not readable as a string, so
      // it becomes null and is then skipped here, letting the loop resume at the next key.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(EnsureOrderEntity.DataBean.AvailableCouponsBean instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Unknown keys assign nothing here, but parse still calls jsonParser.skipChildren() for them.
    if ("code".equals(fieldName)) {
      instance.code = jsonParser.getValueAsString((String) null);
    }
    else if ("deadline".equals(fieldName)) {
      // deadline is copied as given; a numeric deadline such as 30 becomes the string "30".
      instance.deadline = jsonParser.getValueAsString((String) null);
    }
    else if ("id".equals(fieldName)) {
      instance.id = jsonParser.getValueAsString((String) null);
    }
    else if ("rate".equals(fieldName)) {
      instance.rate = jsonParser.getValueAsString((String) null);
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
  public void serialize(EnsureOrderEntity.DataBean.AvailableCouponsBean object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.code != null) {
      jsonGenerator.writeStringField("code", object.code);
    }
    if (object.deadline != null) {
      jsonGenerator.writeStringField("deadline", object.deadline);
    }
    if (object.id != null) {
      jsonGenerator.writeStringField("id", object.id);
    }
    if (object.rate != null) {
      jsonGenerator.writeStringField("rate", object.rate);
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
