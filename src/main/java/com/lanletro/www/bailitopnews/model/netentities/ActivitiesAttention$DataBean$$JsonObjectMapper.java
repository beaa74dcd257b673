/*
 * Converts one JSON object into an ActivitiesAttention.DataBean and back, and the
 * ActivitiesAttention mapper calls it for each element of its data array. Keys are matched exactly
 * and case-sensitively, so "isSubscribe" must keep its capital S, while the other keys are lower
 * case with underscores. Keys not listed in parseField are read past and dropped.
 */
package com.lanletro.www.bailitopnews.model.netentities;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class ActivitiesAttention$DataBean$$JsonObjectMapper extends JsonMapper<ActivitiesAttention.DataBean> {

  @Override
  public ActivitiesAttention.DataBean parse(JsonParser jsonParser) throws IOException {
    ActivitiesAttention.DataBean instance = new ActivitiesAttention.DataBean();
    // The first token is read only when the parser has not yet been advanced, as in a standalone
    // parse. Inside the data array the caller has already placed the parser on START_OBJECT.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // The null returned here is what the outer mapper adds to its list when an array element is
    // not an object, such as a number in the data array.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // The loop ends on this object's own END_OBJECT and leaves the parser there, so the outer
    // array loop's next nextToken moves on to the following element.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Steps over nested objects or arrays under any key, including the keys parseField does not
      // handle.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ActivitiesAttention.DataBean instance, String fieldName,
      JsonParser jsonParser) throws IOException {
    if ("add_num".equals(fieldName)) {
      // The three int fields add_num, current_prog and isSubscribe are read with getValueAsInt. A
      // missing or unconvertible value leaves 0, while a numeric string such as "3" becomes 3.
      instance.add_num = jsonParser.getValueAsInt();
    } else if ("big_thumb".equals(fieldName)) {
      instance.big_thumb = jsonParser.getValueAsString((String) null);
    } else if ("current_prog".equals(fieldName)) {
      instance.current_prog = jsonParser.getValueAsInt();
    } else if ("description".equals(fieldName)) {
      instance.description = jsonParser.getValueAsString((String) null);
    } else if ("id".equals(fieldName)) {
      // The string fields also accept other scalars: getValueAsString turns 42 into "42", and a
      // JSON null gives null.
      instance.id = jsonParser.getValueAsString((String) null);
    } else if ("isSubscribe".equals(fieldName)) {
      instance.isSubscribe = jsonParser.getValueAsInt();
    } else if ("isstart".equals(fieldName)) {
      instance.isstart = jsonParser.getValueAsString((String) null);
    } else if ("labelid".equals(fieldName)) {
      instance.labelid = jsonParser.getValueAsString((String) null);
    } else if ("last_data".equals(fieldName)) {
      instance.last_data = jsonParser.getValueAsString((String) null);
    } else if ("small_thumb".equals(fieldName)) {
      instance.small_thumb = jsonParser.getValueAsString((String) null);
    } else if ("title".equals(fieldName)) {
      instance.title = jsonParser.getValueAsString((String) null);
    } else if ("url".equals(fieldName)) {
      instance.url = jsonParser.getValueAsString((String) null);
    } else if ("userid".equals(fieldName)) {
      instance.userid = jsonParser.getValueAsString((String) null);
    } else if ("version".equals(fieldName)) {
      instance.version = jsonParser.getValueAsString((String) null);
    }
  }

  @Override
  public void serialize(ActivitiesAttention.DataBean object, JsonGenerator jsonGenerator,
      boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Int fields are written unconditionally, so a bean parsed from JSON that lacked add_num is
    // written back with "add_num": 0.
    jsonGenerator.writeNumberField("add_num", object.add_num);
    // String fields are left out when null rather than written as JSON null, so a round trip drops
    // explicit nulls.
    if (object.big_thumb != null) {
      jsonGenerator.writeStringField("big_thumb", object.big_thumb);
    }
    jsonGenerator.writeNumberField("current_prog", object.current_prog);
    if (object.description != null) {
      jsonGenerator.writeStringField("description", object.description);
    }
    if (object.id != null) {
      jsonGenerator.writeStringField("id", object.id);
    }
    jsonGenerator.writeNumberField("isSubscribe", object.isSubscribe);
    if (object.isstart != null) {
      jsonGenerator.writeStringField("isstart", object.isstart);
    }
    if (object.labelid != null) {
      jsonGenerator.writeStringField("labelid", object.labelid);
    }
    if (object.last_data != null) {
      jsonGenerator.writeStringField("last_data", object.last_data);
    }
    if (object.small_thumb != null) {
      jsonGenerator.writeStringField("small_thumb", object.small_thumb);
    }
    if (object.title != null) {
      jsonGenerator.writeStringField("title", object.title);
    }
    if (object.url != null) {
      jsonGenerator.writeStringField("url", object.url);
    }
    if (object.userid != null) {
      jsonGenerator.writeStringField("userid", object.userid);
    }
    if (object.version != null) {
      jsonGenerator.writeStringField("version", object.version);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
