/*
 * Maps a single ChildBean to and from a flat JSON object with id, name, isstu and isSelected keys.
 * It uses no nested mappers and is the innermost step, called by the TagData mapper for each child
 * entry. parse positions the parser, reads keys in a loop and lets parseField copy the values it
 * knows.
 */
package com.lanletro.www.bailitopnews.model.course;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class MainTagEntity$TagData$ChildBean$$JsonObjectMapper extends JsonMapper<MainTagEntity.TagData.ChildBean> {
  @Override
  public MainTagEntity.TagData.ChildBean parse(JsonParser jp) throws IOException {
    MainTagEntity.TagData.ChildBean object = new MainTagEntity.TagData.ChildBean();
    if (jp.getCurrentToken() == null) {
      jp.nextToken();
    }
    // Returns null for anything but an object, and the TagData mapper adds that null to its child
    // list as is.
    if (jp.getCurrentToken() != JsonToken.START_OBJECT) {
      jp.skipChildren();
      return null;
    }
    while (jp.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jp.getCurrentName();
      jp.nextToken();
      parseField(object, fieldName, jp);
      // Skips the unread nested values of unknown keys so they are not taken for ChildBean keys.
      jp.skipChildren();
    }
    return object;
  }

  @Override
  public void parseField(MainTagEntity.TagData.ChildBean object, String fieldName, JsonParser jp) throws IOException {
    if ("id".equals(fieldName)) {
      // Scalars are taken as text, so an id sent as 42 becomes "42"; null and nested values give
      // null.
      object.id = jp.getValueAsString((String) null);
    } else if ("isSelected".equals(fieldName)) {
      // Jackson treats true, the string "true" and non-zero integers as true; everything else
      // becomes false.
      object.isSelected = jp.getValueAsBoolean();
    } else if ("isstu".equals(fieldName)) {
      object.isstu = jp.getValueAsString((String) null);
    } else if ("name".equals(fieldName)) {
      object.name = jp.getValueAsString((String) null);
    }
  }

  @Override
  public void serialize(MainTagEntity.TagData.ChildBean object, JsonGenerator generator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      generator.writeStartObject();
    }

    // Null strings produce no key at all.
    if (object.id != null) {
      generator.writeStringField("id", object.id);
    }

    // A primitive, so it is written on every call, false when unset.
    generator.writeBooleanField("isSelected", object.isSelected);

    if (object.isstu != null) {
      generator.writeStringField("isstu", object.isstu);
    }

    if (object.name != null) {
      generator.writeStringField("name", object.name);
    }

    if (writeStartAndEnd) {
      generator.writeEndObject();
    }
  }
}
