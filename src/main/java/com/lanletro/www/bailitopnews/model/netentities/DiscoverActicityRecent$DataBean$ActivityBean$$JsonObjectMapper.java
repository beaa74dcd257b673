/*
 * Reads and writes one activity entry, an object whose six keys are all kept as strings. parse
 * checks that it starts on an object, then hands each value to parseField and skips whatever that
 * call leaves unread. serialize writes back only the fields that are non-null.
 */
package com.lanletro.www.bailitopnews.model.netentities;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class DiscoverActicityRecent$DataBean$ActivityBean$$JsonObjectMapper extends JsonMapper<DiscoverActicityRecent.DataBean.ActivityBean> {
  @Override
  public DiscoverActicityRecent.DataBean.ActivityBean parse(JsonParser jp) throws IOException {
    DiscoverActicityRecent.DataBean.ActivityBean instance = new DiscoverActicityRecent.DataBean.ActivityBean();
    if (jp.getCurrentToken() == null) {
      jp.nextToken();
    }
    if (jp.getCurrentToken() != JsonToken.START_OBJECT) {
      // Returning null here is what makes a non-object entry in the activity array show up as a
      // null list element.
      jp.skipChildren();
      return null;
    }
    // Keys are matched exactly, case included. parseField ignores unknown keys, and their values
    // are skipped below.
    while (jp.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jp.getCurrentName();
      jp.nextToken();
      parseField(instance, fieldName, jp);
      jp.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(DiscoverActicityRecent.DataBean.ActivityBean instance, String fieldName, JsonParser jp) throws IOException {
    if ("big_thumb".equals(fieldName)) {
      instance.big_thumb = jp.getValueAsString((String) null);
    } else if ("id".equals(fieldName)) {
      // id is read as text, so a numeric 42 becomes "42", while JSON null or an object leaves it
      // null.
      instance.id = jp.getValueAsString((String) null);
    } else if ("last_data".equals(fieldName)) {
      instance.last_data = jp.getValueAsString((String) null);
    } else if ("small_thumb".equals(fieldName)) {
      instance.small_thumb = jp.getValueAsString((String) null);
    } else if ("title".equals(fieldName)) {
      instance.title = jp.getValueAsString((String) null);
    } else if ("url".equals(fieldName)) {
      instance.url = jp.getValueAsString((String) null);
    }
  }

  @Override
  public void serialize(DiscoverActicityRecent.DataBean.ActivityBean object, JsonGenerator jgen, boolean writeStartAndEnd) throws IOException {
    // The DataBean mapper passes true, so each array element gets its own braces.
    if (writeStartAndEnd) {
      jgen.writeStartObject();
    }
    // Each field is written only when non-null, so an entry whose fields are all null comes out as
    // {}.
    if (object.big_thumb != null) {
      jgen.writeStringField("big_thumb", object.big_thumb);
    }
    if (object.id != null) {
      jgen.writeStringField("id", object.id);
    }
    if (object.last_data != null) {
      jgen.writeStringField("last_data", object.last_data);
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
