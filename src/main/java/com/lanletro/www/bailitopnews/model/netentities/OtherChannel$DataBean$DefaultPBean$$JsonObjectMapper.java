/*
 * Reads and writes one default_p entry of OtherChannel's data, with the string fields labelid and
 * title. parse accepts only a JSON object and passes each key's value to parseField; serialize
 * writes whichever of the two fields are non-null.
 */
package com.lanletro.www.bailitopnews.model.netentities;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class OtherChannel$DataBean$DefaultPBean$$JsonObjectMapper extends JsonMapper<OtherChannel.DataBean.DefaultPBean> {

  @Override
  public OtherChannel.DataBean.DefaultPBean parse(JsonParser jsonParser) throws IOException {
    OtherChannel.DataBean.DefaultPBean instance = new OtherChannel.DataBean.DefaultPBean();
    // Advancing here matters only when the mapper reads a fresh document; as a list element the
    // parser is already on the element's token.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A non-object element returns null after skipping any array body, and the calling list keeps
    // that null.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Keys other than labelid and title are ignored, and any object or array under them is
      // skipped here.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(OtherChannel.DataBean.DefaultPBean instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("labelid".equals(fieldName)) {
      // A numeric id such as 7 is stored as the text "7", and JSON null leaves the field null.
      instance.labelid = jsonParser.getValueAsString((String)null);
    } else if ("title".equals(fieldName)) {
      instance.title = jsonParser.getValueAsString((String)null);
    }
  }

  @Override
  public void serialize(OtherChannel.DataBean.DefaultPBean instance, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // A field that is null produces no key, so an entry with only a labelid writes a one-key
    // object.
    if (instance.labelid != null) {
      jsonGenerator.writeStringField("labelid", instance.labelid);
    }
    if (instance.title != null) {
      jsonGenerator.writeStringField("title", instance.title);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
