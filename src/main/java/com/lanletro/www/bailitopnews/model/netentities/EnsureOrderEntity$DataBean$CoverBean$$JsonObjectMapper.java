/*
 * Maps the cover object of DataBean, which has three string keys, large, middle and small, to
 * CoverBean and back. parse assigns each recognised key's text and ignores any other key;
 * serialize writes the non-null fields in that order.
 */
package com.lanletro.www.bailitopnews.model.netentities;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class EnsureOrderEntity$DataBean$CoverBean$$JsonObjectMapper extends JsonMapper<EnsureOrderEntity.DataBean.CoverBean> {

  @Override
  public EnsureOrderEntity.DataBean.CoverBean parse(JsonParser jsonParser) throws IOException {
    EnsureOrderEntity.DataBean.CoverBean instance = new EnsureOrderEntity.DataBean.CoverBean();
    // Unlike the calls from DataBean's mapper, a fresh parser has no current token yet, so one
    // nextToken is needed before the START_OBJECT test.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      // A cover that is null or not an object becomes null, and DataBean's serialize then omits
      // the cover key.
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
  public void parseField(EnsureOrderEntity.DataBean.CoverBean instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("large".equals(fieldName)) {
      // Non-string scalars are kept as text; an object or array under large yields null.
      instance.large = jsonParser.getValueAsString((String) null);
    }
    else if ("middle".equals(fieldName)) {
      instance.middle = jsonParser.getValueAsString((String) null);
    }
    else if ("small".equals(fieldName)) {
      instance.small = jsonParser.getValueAsString((String) null);
    }
  }

  @Override
  public void serialize(EnsureOrderEntity.DataBean.CoverBean object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.large != null) {
      jsonGenerator.writeStringField("large", object.large);
    }
    if (object.middle != null) {
      jsonGenerator.writeStringField("middle", object.middle);
    }
    if (object.small != null) {
      jsonGenerator.writeStringField("small", object.small);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
