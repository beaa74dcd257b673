/*
 * Reads and writes one recent entry, an object whose seven keys are all kept as strings. parse
 * checks that it starts on an object, then hands each value to parseField and skips nested values
 * that call does not read. serialize mirrors this, writing only the non-null fields. The DataBean
 * mapper calls it once for each element of the recent array.
 */
package com.lanletro.www.bailitopnews.model.netentities;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class DiscoverActicityRecent$DataBean$RecentBean$$JsonObjectMapper extends JsonMapper<DiscoverActicityRecent.DataBean.RecentBean> {
  @Override
  public DiscoverActicityRecent.DataBean.RecentBean parse(JsonParser jp) throws IOException {
    DiscoverActicityRecent.DataBean.RecentBean instance = new DiscoverActicityRecent.DataBean.RecentBean();
    if (jp.getCurrentToken() == null) {
      jp.nextToken();
    }
    if (jp.getCurrentToken() != JsonToken.START_OBJECT) {
      // A non-object element in the recent array is consumed here, and the DataBean mapper stores
      // it as a null list element.
      jp.skipChildren();
      return null;
    }
    while (jp.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jp.getCurrentName();
      jp.nextToken();
      parseField(instance, fieldName, jp);
      // Needed when a known key holds an object or array: parseField leaves such a value unread,
      // and without this skip the loop would read its inner tokens as keys of this entry.
      jp.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(DiscoverActicityRecent.DataBean.RecentBean instance, String fieldName, JsonParser jp) throws IOException {
    if ("act_type".equals(fieldName)) {
      // act_type is kept as raw text, so a numeric value such as 2 becomes "2", and JSON null
      // leaves null.
      instance.act_type = jp.getValueAsString((String) null);
    } else if ("big_thumb".equals(fieldName)) {
      instance.big_thumb = jp.getValueAsString((String) null);
    } else if ("content".equals(fieldName)) {
      instance.content = jp.getValueAsString((String) null);
    } else if ("id".equals(fieldName)) {
      instance.id = jp.getValueAsString((String) null);
    } else if ("small_thumb".equals(fieldName)) {
      instance.small_thumb = jp.getValueAsString((String) null);
    } else if ("title".equals(fieldName)) {
      instance.title = jp.getValueAsString((String) null);
    } else if ("url".equals(fieldName)) {
      instance.url = jp.getValueAsString((String) null);
    }
  }

  @Override
  public void serialize(DiscoverActicityRecent.DataBean.RecentBean object, JsonGenerator jgen, boolean writeStartAndEnd) throws IOException {
    // false lets a caller that has already opened an object write these keys into it.
    if (writeStartAndEnd) {
      jgen.writeStartObject();
    }
    // Null fields are omitted rather than written as JSON null, so reading the output back gives
    // the same nulls.
    if (object.act_type != null) {
      jgen.writeStringField("act_type", object.act_type);
    }
    if (object.big_thumb != null) {
      jgen.writeStringField("big_thumb", object.big_thumb);
    }
    if (object.content != null) {
      jgen.writeStringField("content", object.content);
    }
    if (object.id != null) {
      jgen.writeStringField("id", object.id);
    }
    if (object.small_thumb != null) {
      jgen.writeStringField("small_thumb", object.small_thumb);
    }
    if (object.title != null) {
      jgen.writeStringField("title", object.title);
    }
    if (object.url != null) {
      jgen.writeStringField("url", object.url);
    }
    if (writeStartAndEnd) {
      jgen.writeEndObject();
    }
  }
}
