/*
 * Maps the SetData part of a series detail response. It covers title, cover, summary, type and
 * status text, discount id, name, type and status, the discount amount as an int, and the start
 * and end times as longs. parse moves field by field while parseField stores values by exact key.
 * serialize writes the same keys, omitting null strings and always writing the numbers.
 */
package com.lanletro.www.bailitopnews.model.course;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class SetDetailEntity$SetData$$JsonObjectMapper extends JsonMapper<SetDetailEntity.SetData> {

  @Override
  public SetDetailEntity.SetData parse(JsonParser jsonParser) throws IOException {
    SetDetailEntity.SetData instance = new SetDetailEntity.SetData();
    // When this is called for data inside SetDetailEntity, the parser already sits on the object's
    // start, so this step is skipped and no token is lost.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      // A value that is not an object is skipped whole. For example, an array given for data
      // leaves the parser on its closing bracket, and the outer loop then continues normally.
      jsonParser.skipChildren();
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
  public void parseField(SetDetailEntity.SetData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("discount".equals(fieldName)) {
      // getValueAsInt truncates a fractional number, so 9.9 becomes 9, and gives 0 for JSON null
      // or non-numeric text.
      instance.discount = jsonParser.getValueAsInt();
    } else if ("discountId".equals(fieldName)) {
      // A JSON null discountId stays null, and isDiscount does not treat that like "0".
      instance.discountId = jsonParser.getValueAsString((String) null);
    } else if ("discountName".equals(fieldName)) {
      instance.discountName = jsonParser.getValueAsString((String) null);
    } else if ("discountStatus".equals(fieldName)) {
      instance.discountStatus = jsonParser.getValueAsString((String) null);
    } else if ("discountType".equals(fieldName)) {
      instance.discountType = jsonParser.getValueAsString((String) null);
    } else if ("endTime".equals(fieldName)) {
      // isDiscount multiplies this value by 1000 before comparing it with the clock in
      // milliseconds, so it is used as seconds.
      instance.endTime = jsonParser.getValueAsLong();
    } else if ("largePicture".equals(fieldName)) {
      instance.largePicture = jsonParser.getValueAsString((String) null);
    } else if ("setId".equals(fieldName)) {
      instance.setId = jsonParser.getValueAsString((String) null);
    } else if ("setStatus".equals(fieldName)) {
      instance.setStatus = jsonParser.getValueAsString((String) null);
    } else if ("setTitle".equals(fieldName)) {
      instance.setTitle = jsonParser.getValueAsString((String) null);
    } else if ("setType".equals(fieldName)) {
      instance.setType = jsonParser.getValueAsString((String) null);
    } else if ("startTime".equals(fieldName)) {
      instance.startTime = jsonParser.getValueAsLong();
    } else if ("summary".equals(fieldName)) {
      instance.summary = jsonParser.getValueAsString((String) null);
    }
  }

  @Override
  public void serialize(SetDetailEntity.SetData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }

    // discount, endTime and startTime are written even when 0, since primitive fields cannot
    // signal absence.
    jsonGenerator.writeNumberField("discount", object.discount);
    if (object.discountId != null) {
      jsonGenerator.writeStringField("discountId", object.discountId);
    }
    if (object.discountName != null) {
      jsonGenerator.writeStringField("discountName", object.discountName);
    }
    if (object.discountStatus != null) {
      jsonGenerator.writeStringField("discountStatus", object.discountStatus);
    }
    if (object.discountType != null) {
      jsonGenerator.writeStringField("discountType", object.discountType);
    }
    jsonGenerator.writeNumberField("endTime", object.endTime);
    if (object.largePicture != null) {
      jsonGenerator.writeStringField("largePicture", object.largePicture);
    }
    if (object.setId != null) {
      jsonGenerator.writeStringField("setId", object.setId);
    }
    if (object.setStatus != null) {
      jsonGenerator.writeStringField("setStatus", object.setStatus);
    }
    if (object.setTitle != null) {
      jsonGenerator.writeStringField("setTitle", object.setTitle);
    }
    if (object.setType != null) {
      jsonGenerator.writeStringField("setType", object.setType);
    }
    jsonGenerator.writeNumberField("startTime", object.startTime);
    if (object.summary != null) {
      jsonGenerator.writeStringField("summary", object.summary);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
