/*
 * Reads and writes the announcement object held in latestAnnouncement, one field at a time,
 * through the streaming parser and generator. parse steps over the object's keys and passes each
 * value to parseField, which assigns the matching public field of CourseData. serialize writes the
 * fields back in alphabetical key order.
 */
package com.lanletro.www.bailitopnews.model.netentities;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class NoticeListEntity$CourseData$$JsonObjectMapper extends JsonMapper<NoticeListEntity.CourseData> {
  /**
   * Returns null unless getCurrentToken() reports START_OBJECT. A non-object latestAnnouncement
   * therefore ends up null in the parent.
   */
  public NoticeListEntity.CourseData parse(JsonParser jsonParser) throws IOException {
    NoticeListEntity.CourseData instance = new NoticeListEntity.CourseData();
    // Only a parser with no current token is advanced. When called from NoticeListEntity's
    // parseField, the parser already stands on the value.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      // Steps from the key onto its value before parseField reads it.
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips a nested object or array under a key that parseField ignores, keeping the loop on
      // key tokens.
      jsonParser.skipChildren();
    }
    return instance;
  }

  /**
   * Unknown keys are ignored. createdTime is read through getValueAsLong() into a long, and every
   * other field through getValueAsString(null).
   */
  public void parseField(NoticeListEntity.CourseData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("content".equals(fieldName)) {
      instance.content = jsonParser.getValueAsString((String) null);
    } else if ("createdTime".equals(fieldName)) {
      // getValueAsLong converts a numeric string such as "1500" to 1500 and gives 0 for null or
      // non-numeric text. A missing key also leaves the field at 0.
      instance.createdTime = jsonParser.getValueAsLong();
    } else if ("endTime".equals(fieldName)) {
      instance.endTime = jsonParser.getValueAsString((String) null);
    } else if ("id".equals(fieldName)) {
      instance.id = jsonParser.getValueAsString((String) null);
    } else if ("startTime".equals(fieldName)) {
      instance.startTime = jsonParser.getValueAsString((String) null);
    } else if ("targetId".equals(fieldName)) {
      instance.targetId = jsonParser.getValueAsString((String) null);
    } else if ("targetType".equals(fieldName)) {
      instance.targetType = jsonParser.getValueAsString((String) null);
    } else if ("userId".equals(fieldName)) {
      instance.userId = jsonParser.getValueAsString((String) null);
    }
  }

  public void serialize(NoticeListEntity.CourseData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.content != null) {
      jsonGenerator.writeStringField("content", object.content);
    }
    // createdTime is a primitive and is always written. An input without it therefore reparses and
    // reserializes with "createdTime":0 added.
    jsonGenerator.writeNumberField("createdTime", object.createdTime);
    // Each string field is written only when it is non-null, so a value that was JSON null or
    // absent stays absent.
    if (object.endTime != null) {
      jsonGenerator.writeStringField("endTime", object.endTime);
    }
    if (object.id != null) {
      jsonGenerator.writeStringField("id", object.id);
    }
    if (object.startTime != null) {
      jsonGenerator.writeStringField("startTime", object.startTime);
    }
    if (object.targetId != null) {
      jsonGenerator.writeStringField("targetId", object.targetId);
    }
    if (object.targetType != null) {
      jsonGenerator.writeStringField("targetType", object.targetType);
    }
    if (object.userId != null) {
      jsonGenerator.writeStringField("userId", object.userId);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
