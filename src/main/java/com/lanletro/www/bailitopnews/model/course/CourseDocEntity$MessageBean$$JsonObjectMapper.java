/*
 * Maps one course document record, CourseDocEntity.MessageBean, between a JSON object and its
 * fields. parse requires an object, passes each key to parseField and skips nested values that
 * were left unread. All fields are text except createdTime, which is a long. serialize writes them
 * back in the same order, omitting null text fields.
 */
package com.lanletro.www.bailitopnews.model.course;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class CourseDocEntity$MessageBean$$JsonObjectMapper extends JsonMapper<CourseDocEntity.MessageBean> {

  public CourseDocEntity.MessageBean parse(JsonParser jp) throws IOException {
    CourseDocEntity.MessageBean object = new CourseDocEntity.MessageBean();
    if (jp.getCurrentToken() == null) {
      jp.nextToken();
    }
    // A non-object element returns null, which CourseDocEntity's list parsing keeps as a null
    // entry.
    if (jp.getCurrentToken() != JsonToken.START_OBJECT) {
      jp.skipChildren();
      return null;
    }
    while (jp.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jp.getCurrentName();
      jp.nextToken();
      parseField(object, fieldName, jp);
      // This skips the object or array under an unknown key. Every known key holds a scalar that
      // has already been read.
      jp.skipChildren();
    }
    return object;
  }

  /**
   * Names are compared case-sensitively, and the first match in the chain wins.
   */
  public void parseField(CourseDocEntity.MessageBean object, String fieldName, JsonParser jp) throws IOException {
    if ("courseId".equals(fieldName)) {
      // Identifiers, file size and number are stored as text. A numeric JSON value such as 1024 is
      // stored as "1024", and a JSON null as null.
      object.courseId = jp.getValueAsString((String) null);
    } else if ("createdTime".equals(fieldName)) {
      // createdTime is the only number here. A digit string is converted, and anything
      // unconvertible gives 0.
      object.createdTime = jp.getValueAsLong();
    } else if ("fileId".equals(fieldName)) {
      object.fileId = jp.getValueAsString((String) null);
    } else if ("fileSize".equals(fieldName)) {
      object.fileSize = jp.getValueAsString((String) null);
    } else if ("id".equals(fieldName)) {
      object.id = jp.getValueAsString((String) null);
    } else if ("lessonId".equals(fieldName)) {
      object.lessonId = jp.getValueAsString((String) null);
    } else if ("number".equals(fieldName)) {
      // number is kept as a String even though its JSON value may be numeric, so 3 is stored as
      // "3".
      object.number = jp.getValueAsString((String) null);
    } else if ("title".equals(fieldName)) {
      // A title given as an object or array gives null, and parse then skips that value.
      object.title = jp.getValueAsString((String) null);
    }
  }


  /**
   * Each null String is left out, but createdTime is always written.
   */
  public void serialize(CourseDocEntity.MessageBean object, JsonGenerator jgen, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jgen.writeStartObject();
    }
    if (object.courseId != null) {
      jgen.writeStringField("courseId", object.courseId);
    }
    // An entry parsed without "createdTime" writes back "createdTime":0.
    jgen.writeNumberField("createdTime", object.createdTime);
    if (object.fileId != null) {
      jgen.writeStringField("fileId", object.fileId);
    }
    if (object.fileSize != null) {
      jgen.writeStringField("fileSize", object.fileSize);
    }
    if (object.id != null) {
      jgen.writeStringField("id", object.id);
    }
    if (object.lessonId != null) {
      jgen.writeStringField("lessonId", object.lessonId);
    }
    if (object.number != null) {
      jgen.writeStringField("number", object.number);
    }
    if (object.title != null) {
      jgen.writeStringField("title", object.title);
    }
    if (writeStartAndEnd) {
      jgen.writeEndObject();
    }
  }
}
