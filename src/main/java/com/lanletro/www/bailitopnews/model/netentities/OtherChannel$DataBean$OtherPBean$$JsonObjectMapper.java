/*
 * Reads and writes one other_p entry of OtherChannel's data, with the string fields labelid and
 * title. parse accepts only a JSON object and routes each key's value through parseField;
 * serialize writes back whichever of the two fields are non-null.
 */
package com.lanletro.www.bailitopnews.model.netentities;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class OtherChannel$DataBean$OtherPBean$$JsonObjectMapper extends JsonMapper<OtherChannel.DataBean.OtherPBean> {

  @Override
  public OtherChannel.DataBean.OtherPBean parse(JsonParser jsonParser) throws IOException {
    OtherChannel.DataBean.OtherPBean instance = new OtherChannel.DataBean.OtherPBean();
    // Puts a fresh parser on its first token; when called for a list element the parser is already
    // there.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Non-object input gives null, which the calling list still stores as an entry.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Unknown keys are ignored, and their nested objects or arrays are skipped so the loop stays
      // on key boundaries.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(OtherChannel.DataBean.OtherPBean instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("labelid".equals(fieldName)) {
      // Scalars are stored as their text, so the id 7 becomes "7"; JSON null leaves null.
      instance.labelid = jsonParser.getValueAsString((String)null);
    } else if ("title".equals(fieldName)) {
      instance.title = jsonParser.getValueAsString((String)null);
    }
  }

  @Override
  public void serialize(OtherChannel.DataBean.OtherPBean instance, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Null fields are omitted rather than written as JSON null.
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
