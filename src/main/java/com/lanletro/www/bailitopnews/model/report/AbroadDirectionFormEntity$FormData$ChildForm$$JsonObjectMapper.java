/*
 * Maps the leaf ChildForm object, with its three string keys formId, id and title, between JSON
 * and its fields. parse advances to the opening brace when needed, then reads key/value pairs
 * until the closing brace and hands each pair to parseField. serialize writes only the non-null
 * strings. The class holds no nested mapper and no state of its own.
 */
package com.lanletro.www.bailitopnews.model.report;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class AbroadDirectionFormEntity$FormData$ChildForm$$JsonObjectMapper extends JsonMapper<AbroadDirectionFormEntity.FormData.ChildForm> {


  @Override
  public AbroadDirectionFormEntity.FormData.ChildForm parse(JsonParser jp) throws IOException {
    AbroadDirectionFormEntity.FormData.ChildForm instance = new AbroadDirectionFormEntity.FormData.ChildForm();
    if (jp.getCurrentToken() == null) {
      jp.nextToken();
    }
    if (jp.getCurrentToken() != JsonToken.START_OBJECT) {
      jp.skipChildren();
      return null;
    }
    // Each pass reads a key name, steps onto its value and lets parseField store it. skipChildren
    // then passes over any nested value left unread.
    while (jp.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jp.getCurrentName();
      jp.nextToken();
      parseField(instance, fieldName, jp);
      jp.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(AbroadDirectionFormEntity.FormData.ChildForm instance, String fieldName,
      JsonParser jp) throws IOException {
    if ("formId".equals(fieldName)) {
      String _tempResolved = null;
      // A numeric value such as 12 arrives as the string "12". An object or array value leaves
      // formId null.
      _tempResolved = jp.getValueAsString((String) null);
      instance.formId = _tempResolved;
    }
    else if ("id".equals(fieldName)) {
      String _tempResolved = null;
      _tempResolved = jp.getValueAsString((String) null);
      instance.id = _tempResolved;
    }
    else if ("title".equals(fieldName)) {
      String _tempResolved = null;
      _tempResolved = jp.getValueAsString((String) null);
      instance.title = _tempResolved;
    }
  }

  @Override
  public void serialize(AbroadDirectionFormEntity.FormData.ChildForm object, JsonGenerator jgen,
      boolean writeStartAndEnd) throws IOException {
    // When writeStartAndEnd is false, only the fields are written, so a caller can supply its own
    // braces and add extra keys around them.
    if (writeStartAndEnd) {
      jgen.writeStartObject();
    }
    // A ChildForm with all three fields null serializes to {} when braces are requested.
    if (object.formId != null) {
      jgen.writeStringField("formId", object.formId);
    }
    if (object.id != null) {
      jgen.writeStringField("id", object.id);
    }
    if (object.title != null) {
      jgen.writeStringField("title", object.title);
    }

    if (writeStartAndEnd) {
      jgen.writeEndObject();
    }
  }
}
