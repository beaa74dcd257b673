/*
 * Converts one SetCourseItemEntity to and from a flat JSON object of course and series fields.
 * parse walks the object's fields, and parseField matches each key by exact name. Most values are
 * stored as strings, startTime and endTime as longs, and tagStatus as an int. serialize writes the
 * same keys, so its output can be fed back to parse. The isCheck and isRecommendCourse flags are
 * never read or written here, so they do not survive a round trip.
 */
package com.lanletro.www.bailitopnews.model.course;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class SetCourseItemEntity$$JsonObjectMapper extends JsonMapper<SetCourseItemEntity> {

  @Override
  public SetCourseItemEntity parse(JsonParser jsonParser) throws IOException {
    SetCourseItemEntity instance = new SetCourseItemEntity();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Returns null for a non-object token, for example a number inside a course array, so callers
    // that collect elements end up holding a null entry.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips any value left unread, so the next loop step lands on a field name. Examples are an
      // object under an unknown key, or an object under a string key such as price, which
      // getValueAsString turns into null.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(SetCourseItemEntity instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Keys are case sensitive and unmatched keys are ignored. Fields absent from the JSON keep
    // their declared defaults: isVip, price and disStatus stay "0", other strings stay null and
    // numbers stay 0.
    if ("courseId".equals(fieldName)) {
      instance.courseId = jsonParser.getValueAsString((String) null);
    } else if ("courseTitle".equals(fieldName)) {
      instance.courseTitle = jsonParser.getValueAsString((String) null);
    } else if ("courseType".equals(fieldName)) {
      instance.courseType = jsonParser.getValueAsString((String) null);
    } else if ("disStatus".equals(fieldName)) {
      instance.disStatus = jsonParser.getValueAsString((String) null);
    } else if ("endTime".equals(fieldName)) {
      // getValueAsLong reads numbers directly and converts numeric text, so "1500" becomes 1500;
      // JSON null or non-numeric text gives 0.
      instance.endTime = jsonParser.getValueAsLong();
    } else if ("id".equals(fieldName)) {
      instance.id = jsonParser.getValueAsString((String) null);
    } else if ("isVip".equals(fieldName)) {
      instance.isVip = jsonParser.getValueAsString((String) null);
    } else if ("largePicture".equals(fieldName)) {
      instance.largePicture = jsonParser.getValueAsString((String) null);
    } else if ("price".equals(fieldName)) {
      // A JSON null under this key replaces the "0" default with null, which isFree then counts as
      // free because parsing the price fails.
      instance.price = jsonParser.getValueAsString((String) null);
    } else if ("setId".equals(fieldName)) {
      instance.setId = jsonParser.getValueAsString((String) null);
    } else if ("setTitle".equals(fieldName)) {
      instance.setTitle = jsonParser.getValueAsString((String) null);
    } else if ("setType".equals(fieldName)) {
      instance.setType = jsonParser.getValueAsString((String) null);
    } else if ("startTime".equals(fieldName)) {
      instance.startTime = jsonParser.getValueAsLong();
    } else if ("status".equals(fieldName)) {
      instance.status = jsonParser.getValueAsString((String) null);
    } else if ("studentNum".equals(fieldName)) {
      instance.studentNum = jsonParser.getValueAsString((String) null);
    } else if ("tagStatus".equals(fieldName)) {
      // tagStatus is the only int field here; JSON null leaves it 0.
      instance.tagStatus = jsonParser.getValueAsInt();
    }
  }

  @Override
  public void serialize(SetCourseItemEntity object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // With writeStartAndEnd false, only the fields are written, so the caller can place them
    // inside an object it has already opened.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }

    // Null strings are omitted rather than written as JSON null. A field cleared to null therefore
    // parses back to its declared default, for instance price becomes "0" again.
    if (object.courseId != null) {
      jsonGenerator.writeStringField("courseId", object.courseId);
    }
    if (object.courseTitle != null) {
      jsonGenerator.writeStringField("courseTitle", object.courseTitle);
    }
    if (object.courseType != null) {
      jsonGenerator.writeStringField("courseType", object.courseType);
    }
    if (object.disStatus != null) {
      jsonGenerator.writeStringField("disStatus", object.disStatus);
    }
    // The long and int fields have no null state and are always written, 0 included.
    jsonGenerator.writeNumberField("endTime", object.endTime);
    if (object.id != null) {
      jsonGenerator.writeStringField("id", object.id);
    }
    if (object.isVip != null) {
      jsonGenerator.writeStringField("isVip", object.isVip);
    }
    if (object.largePicture != null) {
      jsonGenerator.writeStringField("largePicture", object.largePicture);
    }
    if (object.price != null) {
      jsonGenerator.writeStringField("price", object.price);
    }
    if (object.setId != null) {
      jsonGenerator.writeStringField("setId", object.setId);
    }
    if (object.setTitle != null) {
      jsonGenerator.writeStringField("setTitle", object.setTitle);
    }
    if (object.setType != null) {
      jsonGenerator.writeStringField("setType", object.setType);
    }
    jsonGenerator.writeNumberField("startTime", object.startTime);
    if (object.status != null) {
      jsonGenerator.writeStringField("status", object.status);
    }
    if (object.studentNum != null) {
      jsonGenerator.writeStringField("studentNum", object.studentNum);
    }
    jsonGenerator.writeNumberField("tagStatus", object.tagStatus);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
