/*
 * Reads and writes one label entry of NewsTitle's label_arr, which has the three string fields
 * labelid, title and url. parse accepts only a JSON object and sends each key's value to
 * parseField, which stores the value's text in the matching field. serialize writes back whichever
 * of the three fields are non-null.
 */
package com.lanletro.www.bailitopnews.model.netentities;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class MainNewsChannel$NewsTitle$LabelArrBean$$JsonObjectMapper extends JsonMapper<MainNewsChannel.NewsTitle.LabelArrBean> {

  @Override
  public MainNewsChannel.NewsTitle.LabelArrBean parse(JsonParser jsonParser) throws IOException {
    MainNewsChannel.NewsTitle.LabelArrBean instance = new MainNewsChannel.NewsTitle.LabelArrBean();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // When the element is not an object, the method returns null after skipping any array body;
    // this is how a bad entry becomes a null item in the caller's list.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Keys other than the three known ones are ignored, and any object or array under them is
      // skipped here.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(MainNewsChannel.NewsTitle.LabelArrBean instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("labelid".equals(fieldName)) {
      // Numbers and booleans are turned into their text, while JSON null leaves the field null.
      instance.labelid = jsonParser.getValueAsString((String)null);
    } else if ("title".equals(fieldName)) {
      instance.title = jsonParser.getValueAsString((String)null);
    } else if ("url".equals(fieldName)) {
      instance.url = jsonParser.getValueAsString((String)null);
    }
  }

  @Override
  public void serialize(MainNewsChannel.NewsTitle.LabelArrBean instance, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // An absent field produces no key, so an entry with only a title writes an object holding just
    // "title".
    if (instance.labelid != null) {
      jsonGenerator.writeStringField("labelid", instance.labelid);
    }
    if (instance.title != null) {
      jsonGenerator.writeStringField("title", instance.title);
    }
    if (instance.url != null) {
      jsonGenerator.writeStringField("url", instance.url);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
