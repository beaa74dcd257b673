package com.lanletro.www.bailitopnews.model.course;

import com.a.a.b_2;
import com.b.a.a.d_2;
import com.b.a.a.g;
import com.b.a.a.j;

import java.io.IOException;

/**
 * Unknown keys are ignored and absent keys keep their defaults, so a missing start or end stays 0.
 */
public final class LiveCalendarItem$$JsonObjectMapper extends b_2<LiveCalendarItem> {
  @Override
  public LiveCalendarItem parse(g jp) throws IOException {
    LiveCalendarItem object = new LiveCalendarItem();
    if (jp.c() == null) {
      jp.a();
    }
    // Input that does not open with START_OBJECT gives null rather than an empty item.
    if (jp.c() != j.START_OBJECT) {
      jp.b();
      return null;
    }
    while (jp.a() != j.END_OBJECT) {
      String fieldName = jp.d();
      jp.a();
      parseField(object, fieldName, jp);
      jp.b();
    }
    return object;
  }

  @Override
  public void parseField(LiveCalendarItem object, String fieldName, g jp) throws IOException {
    // start and end are read as longs. Every other field is read as a string, falling back to
    // null.
    if ("courseId".equals(fieldName)) {
      object.courseId = jp.a((String) null);
    } else if ("end".equals(fieldName)) {
      object.end = jp.n();
    } else if ("endTime".equals(fieldName)) {
      object.endTime = jp.a((String) null);
    } else if ("event".equals(fieldName)) {
      object.event = jp.a((String) null);
    } else if ("start".equals(fieldName)) {
      object.start = jp.n();
    } else if ("startTime".equals(fieldName)) {
      object.startTime = jp.a((String) null);
    } else if ("taskId".equals(fieldName)) {
      object.taskId = jp.a((String) null);
    } else if ("title".equals(fieldName)) {
      object.title = jp.a((String) null);
    }
  }

  @Override
  public void serialize(LiveCalendarItem object, d_2 jgen, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jgen.c();
    }
    if (object.courseId != null) {
      jgen.a("courseId", object.courseId);
    }
    // end and start are always written, even when 0. Null strings are left out entirely.
    jgen.a("end", object.end);
    if (object.endTime != null) {
      jgen.a("endTime", object.endTime);
    }
    if (object.event != null) {
      jgen.a("event", object.event);
    }
    jgen.a("start", object.start);
    if (object.startTime != null) {
      jgen.a("startTime", object.startTime);
    }
    if (object.taskId != null) {
      jgen.a("taskId", object.taskId);
    }
    if (object.title != null) {
      jgen.a("title", object.title);
    }
    if (writeStartAndEnd) {
      jgen.d();
    }
  }
}
