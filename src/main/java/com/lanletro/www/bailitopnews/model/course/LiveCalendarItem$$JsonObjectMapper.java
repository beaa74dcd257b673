/*
 * Reads and writes a LiveCalendarItem as a flat JSON object with LoganSquare on top of Jackson's
 * streaming parser and generator. parse checks that the input is an object, then hands each
 * name/value pair to parseField, which fills one of eight known keys and ignores any other.
 * serialize writes the same keys back, leaving out string fields that are null but always writing
 * the two long fields.
 */
package com.lanletro.www.bailitopnews.model.course;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class LiveCalendarItem$$JsonObjectMapper extends JsonMapper<LiveCalendarItem> {
  @Override
  public LiveCalendarItem parse(JsonParser jp) throws IOException {
    LiveCalendarItem object = new LiveCalendarItem();
    // A parser that has not been advanced yet has no current token, so it is moved to the first
    // one before the object check.
    if (jp.getCurrentToken() == null) {
      jp.nextToken();
    }
    // Any non-object value, such as JSON null or an array, is skipped whole and gives null rather
    // than an empty item.
    if (jp.getCurrentToken() != JsonToken.START_OBJECT) {
      jp.skipChildren();
      return null;
    }
    while (jp.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jp.getCurrentName();
      // Moves from the field name to its value, which is where parseField expects the parser to
      // be.
      jp.nextToken();
      parseField(object, fieldName, jp);
      // Skips a nested object or array under an unknown key, so the next nextToken lands on the
      // following field name; on a scalar value it does nothing.
      jp.skipChildren();
    }
    return object;
  }

  @Override
  public void parseField(LiveCalendarItem object, String fieldName, JsonParser jp) throws IOException {
    if ("courseId".equals(fieldName)) {
      // getValueAsString returns null for JSON null, objects and arrays, and gives text for
      // numbers and booleans.
      object.courseId = jp.getValueAsString((String) null);
    } else if ("end".equals(fieldName)) {
      // getValueAsLong gives 0 when the value cannot be converted, and parses numeric strings, so
      // "1700" becomes 1700.
      object.end = jp.getValueAsLong();
    } else if ("endTime".equals(fieldName)) {
      object.endTime = jp.getValueAsString((String) null);
    } else if ("event".equals(fieldName)) {
      object.event = jp.getValueAsString((String) null);
    } else if ("start".equals(fieldName)) {
      object.start = jp.getValueAsLong();
    } else if ("startTime".equals(fieldName)) {
      object.startTime = jp.getValueAsString((String) null);
    } else if ("taskId".equals(fieldName)) {
      object.taskId = jp.getValueAsString((String) null);
    } else if ("title".equals(fieldName)) {
      object.title = jp.getValueAsString((String) null);
    }
  }

  @Override
  public void serialize(LiveCalendarItem object, JsonGenerator jgen, boolean writeStartAndEnd) throws IOException {
    // Passing false lets a caller write these fields into an object it has already opened.
    if (writeStartAndEnd) {
      jgen.writeStartObject();
    }
    if (object.courseId != null) {
      jgen.writeStringField("courseId", object.courseId);
    }
    // Primitive fields have no null state, so end and start are written even when they are 0.
    jgen.writeNumberField("end", object.end);
    if (object.endTime != null) {
      jgen.writeStringField("endTime", object.endTime);
    }
    if (object.event != null) {
      jgen.writeStringField("event", object.event);
    }
    jgen.writeNumberField("start", object.start);
    if (object.startTime != null) {
      jgen.writeStringField("startTime", object.startTime);
    }
    if (object.taskId != null) {
      jgen.writeStringField("taskId", object.taskId);
    }
    if (object.title != null) {
      jgen.writeStringField("title", object.title);
    }
    if (writeStartAndEnd) {
      jgen.writeEndObject();
    }
  }
}
