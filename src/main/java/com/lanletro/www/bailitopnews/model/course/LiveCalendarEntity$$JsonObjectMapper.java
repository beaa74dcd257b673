/*
 * Converts live calendar JSON to and from LiveCalendarEntity, which holds a status number, a msg
 * string and a data array of day objects. parse sends each key to parseField, which hands each
 * data element to the DayLive mapper; that mapper then parses each day's child items. serialize
 * writes data, msg and status in that order, reusing the DayLive mapper.
 */
package com.lanletro.www.bailitopnews.model.course;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class LiveCalendarEntity$$JsonObjectMapper extends JsonMapper<LiveCalendarEntity> {
  /**
   * Resolved once when the class loads and shared by parse and serialize for the day elements.
   */
  private static final JsonMapper<LiveCalendarEntity.DayLive> COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_LIVECALENDARENTITY_DAYLIVE__JSONOBJECTMAPPER = LoganSquare.mapperFor(LiveCalendarEntity.DayLive.class);

  @Override
  public LiveCalendarEntity parse(JsonParser jp) throws IOException {
    LiveCalendarEntity instance = new LiveCalendarEntity();
    if (jp.getCurrentToken() == null) {
      jp.nextToken();
    }
    // Non-object input, including a JSON null, is skipped and returns null.
    if (jp.getCurrentToken() != JsonToken.START_OBJECT) {
      jp.skipChildren();
      return null;
    }
    while (jp.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jp.getCurrentName();
      jp.nextToken();
      parseField(instance, fieldName, jp);
      // Skips past a nested value under an unread key, so the next token is a field name or
      // END_OBJECT.
      jp.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(LiveCalendarEntity instance, String fieldName, JsonParser jp) throws IOException {
    if ("data".equals(fieldName)) {
      // Only a JSON array creates a list; null or any other value sets data to null, and [] gives
      // an empty list.
      if (jp.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<LiveCalendarEntity.DayLive> list = new ArrayList<LiveCalendarEntity.DayLive>();
        while (jp.nextToken() != JsonToken.END_ARRAY) {
          // Whatever the DayLive mapper returns is added, including null for an element that is
          // not an object.
          list.add(COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_LIVECALENDARENTITY_DAYLIVE__JSONOBJECTMAPPER.parse(jp));
        }
        instance.data = list;
      } else {
        instance.data = null;
      }
    } else if ("msg".equals(fieldName)) {
      instance.msg = jp.getValueAsString((String) null);
    } else if ("status".equals(fieldName)) {
      instance.status = jp.getValueAsInt();
    }
  }

  @Override
  public void serialize(LiveCalendarEntity object, JsonGenerator jgen, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jgen.writeStartObject();
    }
    List<LiveCalendarEntity.DayLive> lslocaldata = object.data;
    if (lslocaldata != null) {
      jgen.writeFieldName("data");
      jgen.writeStartArray();
      for (LiveCalendarEntity.DayLive lslocalDataBean : lslocaldata) {
        // Null days are left out of the written array.
        if (lslocalDataBean != null) {
          COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_LIVECALENDARENTITY_DAYLIVE__JSONOBJECTMAPPER.serialize(lslocalDataBean, jgen, true);
        }
      }
      jgen.writeEndArray();
    }
    if (object.msg != null) {
      jgen.writeStringField("msg", object.msg);
    }
    // status is always written, as 0 when it was never set.
    jgen.writeNumberField("status", object.status);
    if (writeStartAndEnd) {
      jgen.writeEndObject();
    }
  }
}
