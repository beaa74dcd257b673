/*
 * Converts one day object, which has a day string and a child array of calendar items, to and from
 * LiveCalendarEntity.DayLive. LiveCalendarEntity's mapper calls it for each data element. It hands
 * each child element to the LiveCalendarItem mapper, both when reading and when writing.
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

public final class LiveCalendarEntity$DayLive$$JsonObjectMapper extends JsonMapper<LiveCalendarEntity.DayLive> {
  /**
   * Resolved once when the class loads and shared by parse and serialize.
   */
  private static final JsonMapper<LiveCalendarItem> COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_LIVECALENDARITEM__JSONOBJECTMAPPER = LoganSquare.mapperFor(LiveCalendarItem.class);

  @Override
  public LiveCalendarEntity.DayLive parse(JsonParser jp) throws IOException {
    LiveCalendarEntity.DayLive instance = new LiveCalendarEntity.DayLive();
    if (jp.getCurrentToken() == null) {
      jp.nextToken();
    }
    // A day element that is not an object is skipped and returned as null.
    if (jp.getCurrentToken() != JsonToken.START_OBJECT) {
      jp.skipChildren();
      return null;
    }
    while (jp.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jp.getCurrentName();
      jp.nextToken();
      parseField(instance, fieldName, jp);
      // Skips a nested value under a key parseField ignores, so the loop resumes at the next key.
      jp.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(LiveCalendarEntity.DayLive instance, String fieldName, JsonParser jp) throws IOException {
    if ("child".equals(fieldName)) {
      // Only a JSON array creates a list; null or any other value leaves child null, and [] gives
      // an empty list, so callers can receive either.
      if (jp.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<LiveCalendarItem> list = new ArrayList<LiveCalendarItem>();
        while (jp.nextToken() != JsonToken.END_ARRAY) {
          // Each item is parsed from its START token, and whatever the item mapper returns is
          // added, including null.
          list.add(COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_LIVECALENDARITEM__JSONOBJECTMAPPER.parse(jp));
        }
        instance.child = list;
      } else {
        instance.child = null;
      }
    } else if ("day".equals(fieldName)) {
      instance.day = jp.getValueAsString((String) null);
    }
  }

  @Override
  public void serialize(LiveCalendarEntity.DayLive object, JsonGenerator jgen, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jgen.writeStartObject();
    }
    List<LiveCalendarItem> lslocalchild = object.child;
    if (lslocalchild != null) {
      jgen.writeFieldName("child");
      jgen.writeStartArray();
      for (LiveCalendarItem lslocalChildBean : lslocalchild) {
        // Null items are left out of the written array.
        if (lslocalChildBean != null) {
          COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_LIVECALENDARITEM__JSONOBJECTMAPPER.serialize(lslocalChildBean, jgen, true);
        }
      }
      jgen.writeEndArray();
    }
    // day is read as a string and written only when it is not null.
    if (object.day != null) {
      jgen.writeStringField("day", object.day);
    }
    if (writeStartAndEnd) {
      jgen.writeEndObject();
    }
  }
}
