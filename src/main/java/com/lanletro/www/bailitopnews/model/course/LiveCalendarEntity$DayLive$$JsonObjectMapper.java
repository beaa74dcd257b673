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
 * Maps one day with the keys child and day.
 */
public final class LiveCalendarEntity$DayLive$$JsonObjectMapper extends b_2<LiveCalendarEntity.DayLive> {
  private static final b_2<LiveCalendarItem> COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_LIVECALENDARITEM__JSONOBJECTMAPPER = c_2.c(LiveCalendarItem.class);

  @Override
  public LiveCalendarEntity.DayLive parse(g jp) throws IOException {
    LiveCalendarEntity.DayLive instance = new LiveCalendarEntity.DayLive();
    if (jp.c() == null) {
      jp.a();
    }
    // Non-object values yield null, which the enclosing mapper adds to its list as is.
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
  public void parseField(LiveCalendarEntity.DayLive instance, String fieldName, g jp) throws IOException {
    if ("child".equals(fieldName)) {
      // A non-array child, JSON null included, sets child to null; an empty array gives an empty
      // list.
      if (jp.c() == j.START_ARRAY) {
        ArrayList<LiveCalendarItem> list = new ArrayList<LiveCalendarItem>();
        while (jp.a() != j.END_ARRAY) {
          // Items that are not objects are added as null entries.
          list.add(COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_LIVECALENDARITEM__JSONOBJECTMAPPER.parse(jp));
        }
        instance.child = list;
      } else {
        instance.child = null;
      }
    } else if ("day".equals(fieldName)) {
      instance.day = jp.a((String) null);
    }
  }

  @Override
  public void serialize(LiveCalendarEntity.DayLive object, d_2 jgen, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jgen.c();
    }
    List<LiveCalendarItem> lslocalchild = object.child;
    if (lslocalchild != null) {
      jgen.a("child");
      jgen.a();
      // Null items are skipped, so two items plus one null write an array of two.
      for (LiveCalendarItem lslocalChildBean : lslocalchild) {
        if (lslocalChildBean != null) {
          COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_LIVECALENDARITEM__JSONOBJECTMAPPER.serialize(lslocalChildBean, jgen, true);
        }
      }
      jgen.b();
    }
    // day is left out when null.
    if (object.day != null) {
      jgen.a("day", object.day);
    }
    if (writeStartAndEnd) {
      jgen.d();
    }
  }
}
