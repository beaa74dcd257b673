/*
 * Maps the DiscoverActicityRecent envelope to and from JSON. parse loops over the top-level keys,
 * and parseField sets status, message and the nested data object. The data value is read and
 * written by the DataBean mapper kept in a static field, which in turn handles the activity and
 * recent lists.
 */
package com.lanletro.www.bailitopnews.model.netentities;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class DiscoverActicityRecent$$JsonObjectMapper extends JsonMapper<DiscoverActicityRecent> {
  private static final JsonMapper<DiscoverActicityRecent.DataBean> COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_NETENTITIES_DISCOVERACTICITYRECENT_DATABEAN__JSONOBJECTMAPPER = LoganSquare.mapperFor(DiscoverActicityRecent.DataBean.class);

  @Override
  public DiscoverActicityRecent parse(JsonParser jp) throws IOException {
    DiscoverActicityRecent instance = new DiscoverActicityRecent();
    if (jp.getCurrentToken() == null) {
      jp.nextToken();
    }
    if (jp.getCurrentToken() != JsonToken.START_OBJECT) {
      // A top level that is not an object, such as null or an array, is consumed and gives null.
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
  public void parseField(DiscoverActicityRecent instance, String fieldName, JsonParser jp) throws IOException {
    if ("data".equals(fieldName)) {
      // If data is not an object, the DataBean mapper returns null, so data stays null rather than
      // empty.
      instance.data = COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_NETENTITIES_DISCOVERACTICITYRECENT_DATABEAN__JSONOBJECTMAPPER.parse(jp);
    } else if ("message".equals(fieldName)) {
      instance.message = jp.getValueAsString((String) null);
    } else if ("status".equals(fieldName)) {
      // A missing or non-numeric status leaves the default 0.
      instance.status = jp.getValueAsInt();
    }
  }

  @Override
  public void serialize(DiscoverActicityRecent object, JsonGenerator jgen, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jgen.writeStartObject();
    }
    if (object.data != null) {
      jgen.writeFieldName("data");
      // true makes the nested mapper write its own braces, since only the field name was written
      // here.
      COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_NETENTITIES_DISCOVERACTICITYRECENT_DATABEAN__JSONOBJECTMAPPER.serialize(object.data, jgen, true);
    }

    if (object.message != null) {
      jgen.writeStringField("message", object.message);
    }
    // status is always present in the output; data and message appear only when non-null.
    jgen.writeNumberField("status", object.status);
    if (writeStartAndEnd) {
      jgen.writeEndObject();
    }
  }
}
