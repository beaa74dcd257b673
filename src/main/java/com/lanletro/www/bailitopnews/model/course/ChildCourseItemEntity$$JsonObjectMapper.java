/*
 * Maps ChildCourseItemEntity to and from JSON. parse validates that the input is an object and
 * loops over its keys. parseField copies each of six known keys into a string field. serialize
 * writes back only the fields that are non-null.
 */
package com.lanletro.www.bailitopnews.model.course;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class ChildCourseItemEntity$$JsonObjectMapper extends JsonMapper<ChildCourseItemEntity> {

  @Override
  public ChildCourseItemEntity parse(JsonParser jsonParser) throws IOException {
    ChildCourseItemEntity instance = new ChildCourseItemEntity();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A non-object value, JSON null included, produces null instead of an empty item.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // The loop stops at the object's END_OBJECT; after each field, skipChildren steps past any
    // nested object or array left unread under an unknown key.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ChildCourseItemEntity instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("courseId".equals(fieldName)) {
      // Every field is read with a null default, so numeric values become their text ("5" from 5)
      // while objects, arrays and null become null.
      instance.courseId = jsonParser.getValueAsString((String) null);
    } else if ("isVip".equals(fieldName)) {
      // isVip is a string here, unlike the int isVip in BaseCourseInfoEntity.DataBean, so a value
      // 1 is stored as "1".
      instance.isVip = jsonParser.getValueAsString((String) null);
    } else if ("largePicture".equals(fieldName)) {
      instance.largePicture = jsonParser.getValueAsString((String) null);
    } else if ("setId".equals(fieldName)) {
      instance.setId = jsonParser.getValueAsString((String) null);
    } else if ("setTitle".equals(fieldName)) {
      instance.setTitle = jsonParser.getValueAsString((String) null);
    } else if ("setType".equals(fieldName)) {
      instance.setType = jsonParser.getValueAsString((String) null);
    }
  }

  @Override
  public void serialize(ChildCourseItemEntity object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Each field is guarded separately, so an instance with all fields null serializes to {} when
    // the start and end are written.
    if (object.courseId != null) {
      jsonGenerator.writeStringField("courseId", object.courseId);
    }
    if (object.isVip != null) {
      jsonGenerator.writeStringField("isVip", object.isVip);
    }
    if (object.largePicture != null) {
      jsonGenerator.writeStringField("largePicture", object.largePicture);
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
    // Closed only when this call opened the object, so a caller that passed false keeps control of
    // the enclosing object.
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
