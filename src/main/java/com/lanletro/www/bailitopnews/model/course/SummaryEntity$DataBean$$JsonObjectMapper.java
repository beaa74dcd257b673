/*
 * Maps the SummaryEntity.DataBean object to and from JSON for the SummaryEntity mapper. Every key
 * holds a scalar: isVip is read as an int, and price, setId, setTitle, setType, studentNum and
 * summary are read as strings. serialize writes isVip always and each string only when it is
 * non-null.
 */
package com.lanletro.www.bailitopnews.model.course;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class SummaryEntity$DataBean$$JsonObjectMapper extends JsonMapper<SummaryEntity.DataBean> {

  @Override
  public SummaryEntity.DataBean parse(JsonParser jsonParser) throws IOException {
    SummaryEntity.DataBean instance = new SummaryEntity.DataBean();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      // Returning null here leaves SummaryEntity.data null, the same result as an absent "data"
      // key.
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
  public void parseField(SummaryEntity.DataBean instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("isVip".equals(fieldName)) {
      // Read with getValueAsInt, so true gives 1, false and null give 0, and a quoted "1" gives 1.
      instance.isVip = jsonParser.getValueAsInt();
    } else if ("price".equals(fieldName)) {
      // price is kept as text, so a JSON number 0 becomes "0". DataBean.isFree parses this text
      // again as a float.
      instance.price = jsonParser.getValueAsString((String) null);
    } else if ("setId".equals(fieldName)) {
      instance.setId = jsonParser.getValueAsString((String) null);
    } else if ("setTitle".equals(fieldName)) {
      instance.setTitle = jsonParser.getValueAsString((String) null);
    } else if ("setType".equals(fieldName)) {
      instance.setType = jsonParser.getValueAsString((String) null);
    } else if ("studentNum".equals(fieldName)) {
      // studentNum is text too, so a number such as 120 arrives as "120".
      instance.studentNum = jsonParser.getValueAsString((String) null);
    } else if ("summary".equals(fieldName)) {
      instance.summary = jsonParser.getValueAsString((String) null);
    }
  }

  @Override
  public void serialize(SummaryEntity.DataBean object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    jsonGenerator.writeNumberField("isVip", object.isVip);
    if (object.price != null) {
      jsonGenerator.writeStringField("price", object.price);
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
    if (object.studentNum != null) {
      jsonGenerator.writeStringField("studentNum", object.studentNum);
    }
    if (object.summary != null) {
      jsonGenerator.writeStringField("summary", object.summary);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
