package com.lanletro.www.bailitopnews.model.course;

import com.a.a.b_2;
import com.a.a.c_2;
import com.b.a.a.d_2;
import com.b.a.a.g;
import com.b.a.a.j;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Maps LiveCalendarEntity with the keys data, msg and status.
 */
public final class LiveCalendarEntity$$JsonObjectMapper extends b_2<LiveCalendarEntity> {
  private static final b_2<LiveCalendarEntity.DayLive> COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_LIVECALENDARENTITY_DAYLIVE__JSONOBJECTMAPPER = c_2.c(LiveCalendarEntity.DayLive.class);

  @Override
  public LiveCalendarEntity parse(g jp) throws IOException {
    LiveCalendarEntity instance = new LiveCalendarEntity();
    if (jp.c() == null) {
      jp.a();
    }
    // A value that is not a JSON object yields null.
    if (jp.c() != j.START_OBJECT) {
      jp.b();
      return null;
    }
    while (jp.a() != j.END_OBJECT) {
      String fieldName = jp.d();
      jp.a();
      parseField(instance, fieldName, jp);
      jp.b();
    }
    return instance;
  }

  @Override
  public void parseField(LiveCalendarEntity instance, String fieldName, g jp) throws IOException {
    if ("data".equals(fieldName)) {
      // Any non-array data value, JSON null included, sets data to null; an empty array gives an
      // empty list, and non-object elements become null entries.
      if (jp.c() == j.START_ARRAY) {
        ArrayList<LiveCalendarEntity.DayLive> list = new ArrayList<LiveCalendarEntity.DayLive>();
        while (jp.a() != j.END_ARRAY) {
          list.add(COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_LIVECALENDARENTITY_DAYLIVE__JSONOBJECTMAPPER.parse(jp));
        }
        instance.data = list;
      } else {
        instance.data = null;
      }
    } else if ("msg".equals(fieldName)) {
      instance.msg = jp.a((String) null);
    } else if ("status".equals(fieldName)) {
      instance.status = jp.m();
    }
  }

  @Override
  public void serialize(LiveCalendarEntity object, d_2 jgen, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jgen.c();
    }
    List<LiveCalendarEntity.DayLive> lslocaldata = object.data;
    if (lslocaldata != null) {
      jgen.a("data");
      jgen.a();
      // Null days are skipped on output, so parsing and writing back can shorten the array.
      for (LiveCalendarEntity.DayLive lslocalDataBean : lslocaldata) {
        if (lslocalDataBean != null) {
          COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_LIVECALENDARENTITY_DAYLIVE__JSONOBJECTMAPPER.serialize(lslocalDataBean, jgen, true);
        }
      }
      jgen.b();
    }
    // msg is left out when null; status is always written, as 0 if it was never set.
    if (object.msg != null) {
      jgen.a("msg", object.msg);
    }
    jgen.a("status", object.status);
    if (writeStartAndEnd) {
      jgen.d();
    }
  }
}
