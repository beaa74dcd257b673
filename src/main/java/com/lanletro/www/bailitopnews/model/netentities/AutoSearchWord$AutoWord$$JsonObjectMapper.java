/*
 * Reads and writes one AutoWord object with two string keys, keyword and keyword2. parse hands
 * each key to parseField, which ignores any other key. The AutoSearchWord mapper calls it once for
 * each ar_arr element.
 */
package com.lanletro.www.bailitopnews.model.netentities;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class AutoSearchWord$AutoWord$$JsonObjectMapper extends JsonMapper<AutoSearchWord.AutoWord> {
  @Override
  public AutoSearchWord.AutoWord parse(JsonParser jp) throws IOException {
    AutoSearchWord.AutoWord instance = new AutoSearchWord.AutoWord();
    if (jp.getCurrentToken() == null) {
      jp.nextToken();
    }
    if (jp.getCurrentToken() != JsonToken.START_OBJECT) {
      // A non-object element, for example a bare string inside ar_arr, is consumed here and read
      // as null.
      jp.skipChildren();
      return null;
    }
    while (jp.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jp.getCurrentName();
      jp.nextToken();
      parseField(instance, fieldName, jp);
      jp.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(AutoSearchWord.AutoWord instance, String fieldName, JsonParser jp) throws IOException {
    if ("keyword".equals(fieldName)) {
      // A number is kept as its text, so 5 becomes "5". JSON null, an object or an array leaves
      // the field null.
      instance.keyword = jp.getValueAsString((String) null);
    } else if ("keyword2".equals(fieldName)) {
      instance.keyword2 = jp.getValueAsString((String) null);
    }
  }

  @Override
  public void serialize(AutoSearchWord.AutoWord object, JsonGenerator jgen, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jgen.writeStartObject();
    }
    // Null fields are left out rather than written as JSON null, so the output holds zero, one or
    // two keys.
    if (object.keyword != null) {
      jgen.writeStringField("keyword", object.keyword);
    }
    if (object.keyword2 != null) {
      jgen.writeStringField("keyword2", object.keyword2);
    }
    if (writeStartAndEnd) {
      jgen.writeEndObject();
    }
  }
}
