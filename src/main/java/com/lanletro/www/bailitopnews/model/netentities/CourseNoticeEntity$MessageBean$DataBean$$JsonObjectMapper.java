/*
 * Maps one course notice item between JSON and DataBean. parse loops over the object's fields and
 * lets parseField copy the eight known ones, skipping any other field. serialize writes each
 * string field only when it is not null, but always writes startTime and endTime, so an absent
 * time comes back as 0.
 */
package com.lanletro.www.bailitopnews.model.netentities;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class CourseNoticeEntity$MessageBean$DataBean$$JsonObjectMapper extends JsonMapper<CourseNoticeEntity.MessageBean.DataBean> {

  @Override
  public CourseNoticeEntity.MessageBean.DataBean parse(JsonParser jsonParser) throws IOException {
    CourseNoticeEntity.MessageBean.DataBean instance = new CourseNoticeEntity.MessageBean.DataBean();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A null element of the data array arrives here and is returned as null to the list-building
    // loop.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Only an unknown field holding an object or array has children left to skip here.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(CourseNoticeEntity.MessageBean.DataBean instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("content".equals(fieldName)) {
      // With a null default, this returns the text of strings and numbers (42 becomes "42"). It
      // returns null for JSON null, objects and arrays.
      instance.content = jsonParser.getValueAsString((String) null);
    } else if ("endTime".equals(fieldName)) {
      // Times are read as long. A numeric string is converted, and null or unreadable text gives
      // 0.
      instance.endTime = jsonParser.getValueAsLong();
    } else if ("id".equals(fieldName)) {
      instance.id = jsonParser.getValueAsString((String) null);
    } else if ("startTime".equals(fieldName)) {
      instance.startTime = jsonParser.getValueAsLong();
    } else if ("targetId".equals(fieldName)) {
      instance.targetId = jsonParser.getValueAsString((String) null);
    } else if ("targetType".equals(fieldName)) {
      instance.targetType = jsonParser.getValueAsString((String) null);
    } else if ("title".equals(fieldName)) {
      instance.title = jsonParser.getValueAsString((String) null);
    } else if ("userId".equals(fieldName)) {
      instance.userId = jsonParser.getValueAsString((String) null);
    }
  }

  /**
   * When writeStartAndEnd is false, only the fields are written, for a caller that has already
   * opened the object itself.
   */
  @Override
  public void serialize(CourseNoticeEntity.MessageBean.DataBean object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }

    if (object.content != null) {
      jsonGenerator.writeStringField("content", object.content);
    }
    // Primitive fields are written even when they were never set, so the output always carries
    // both endTime and startTime.
    jsonGenerator.writeNumberField("endTime", object.endTime);

    if (object.id != null) {
      jsonGenerator.writeStringField("id", object.id);
    }
    jsonGenerator.writeNumberField("startTime", object.startTime);

    if (object.targetId != null) {
      jsonGenerator.writeStringField("targetId", object.targetId);
    }

    if (object.targetType != null) {
      jsonGenerator.writeStringField("targetType", object.targetType);
    }

    if (object.title != null) {
      jsonGenerator.writeStringField("title", object.title);
    }

    if (object.userId != null) {
      jsonGenerator.writeStringField("userId", object.userId);
    }

    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
