/*
 * Maps one element of the notice list's data array between JSON and DataBean. NoticeListEntity's
 * mapper calls parse once per array element, and parse returns null for any element that is not an
 * object. parseField fills the matching field for each key, and serialize writes the fields in
 * alphabetical key order, leaving out null strings.
 */
package com.lanletro.www.bailitopnews.model.netentities;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class NoticeListEntity$DataBean$$JsonObjectMapper extends JsonMapper<NoticeListEntity.DataBean> {
  public NoticeListEntity.DataBean parse(JsonParser jsonParser) throws IOException {
    NoticeListEntity.DataBean instance = new NoticeListEntity.DataBean();
    // When called per array element, the parser is already on the element's first token, so this
    // advance applies only to a fresh parser.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Moves past nested values under ignored keys, so the next nextToken reaches a key or
      // END_OBJECT.
      jsonParser.skipChildren();
    }
    return instance;
  }

  /**
   * Only these seven keys are read. inputtime comes through getValueAsLong() and isRead through
   * getValueAsBoolean(), and any other key is ignored.
   */
  public void parseField(NoticeListEntity.DataBean instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("content".equals(fieldName)) {
      instance.content = jsonParser.getValueAsString((String) null);
    } else if ("id".equals(fieldName)) {
      instance.id = jsonParser.getValueAsString((String) null);
    } else if ("inputtime".equals(fieldName)) {
      instance.inputtime = jsonParser.getValueAsLong();
    } else if ("isRead".equals(fieldName)) {
      // getValueAsBoolean gives true for JSON true or a nonzero integer such as 1. It gives false
      // for 0, null, or text other than "true".
      instance.isRead = jsonParser.getValueAsBoolean();
    } else if ("location_flag".equals(fieldName)) {
      instance.location_flag = jsonParser.getValueAsString((String) null);
    } else if ("title".equals(fieldName)) {
      instance.title = jsonParser.getValueAsString((String) null);
    } else if ("url".equals(fieldName)) {
      instance.url = jsonParser.getValueAsString((String) null);
    }
  }

  public void serialize(NoticeListEntity.DataBean object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.content != null) {
      jsonGenerator.writeStringField("content", object.content);
    }
    if (object.id != null) {
      jsonGenerator.writeStringField("id", object.id);
    }
    // inputtime and isRead are primitives and are always written, as 0 and false when the input
    // lacked them.
    jsonGenerator.writeNumberField("inputtime", object.inputtime);
    jsonGenerator.writeBooleanField("isRead", object.isRead);
    if (object.location_flag != null) {
      jsonGenerator.writeStringField("location_flag", object.location_flag);
    }
    if (object.title != null) {
      jsonGenerator.writeStringField("title", object.title);
    }
    if (object.url != null) {
      jsonGenerator.writeStringField("url", object.url);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
