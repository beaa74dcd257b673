/*
 * Converts a single MsgEntity.DataBean to and from JSON with Jackson's streaming API, mapping each
 * of twelve JSON keys straight onto the public field of the same name. parse positions the parser
 * and loops over keys, and parseField matches each key and reads the value with the conversion its
 * field type needs. serialize writes the same keys in a fixed order. Keys it does not match are
 * ignored while reading.
 */
package com.lanletro.www.bailitopnews.model.netentities;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class MsgEntity$DataBean$$JsonObjectMapper extends JsonMapper<MsgEntity.DataBean> {

  @Override
  public MsgEntity.DataBean parse(JsonParser jp) throws IOException {
    MsgEntity.DataBean object = new MsgEntity.DataBean();
    // Only advances when no token has been read yet; when called for an array element, the parser
    // already sits on that element's start.
    if (jp.getCurrentToken() == null) {
      jp.nextToken();
    }
    // A non-object element, for example a null inside the data array, is skipped and returned as
    // null.
    if (jp.getCurrentToken() != JsonToken.START_OBJECT) {
      jp.skipChildren();
      return null;
    }
    while (jp.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jp.getCurrentName();
      jp.nextToken();
      parseField(object, fieldName, jp);
      // Skips any object or array value the matching below did not consume, so an unknown nested
      // key cannot throw off the key loop.
      jp.skipChildren();
    }
    return object;
  }

  @Override
  public void parseField(MsgEntity.DataBean object, String fieldName, JsonParser jp) throws IOException {
    // No else branch: an unmatched key leaves the bean untouched, and parse skips its value.
    if ("content".equals(fieldName)) {
      object.content = jp.getValueAsString((String) null);
    } else if ("createdTime".equals(fieldName)) {
      // Read as a long rather than an int, so timestamps above 2147483647, such as millisecond
      // epoch values, are kept whole.
      object.createdTime = jp.getValueAsLong();
    } else if ("current_status".equals(fieldName)) {
      // For the int fields, a missing key keeps the Java default 0, as does a value Jackson cannot
      // convert to a number.
      object.current_status = jp.getValueAsInt();
    } else if ("fromId".equals(fieldName)) {
      object.fromId = jp.getValueAsInt();
    } else if ("fromName".equals(fieldName)) {
      object.fromName = jp.getValueAsString((String) null);
    } else if ("from_tumb".equals(fieldName)) {
      object.from_tumb = jp.getValueAsString((String) null);
    } else if ("id".equals(fieldName)) {
      object.id = jp.getValueAsInt();
    } else if ("inputtime".equals(fieldName)) {
      object.inputtime = jp.getValueAsString((String) null);
    } else if ("latestMessageContent".equals(fieldName)) {
      object.latestMessageContent = jp.getValueAsString((String) null);
    } else if ("latestMessageTime".equals(fieldName)) {
      object.latestMessageTime = jp.getValueAsString((String) null);
    } else if ("toId".equals(fieldName)) {
      object.toId = jp.getValueAsInt();
    } else if ("to_tumb".equals(fieldName)) {
      object.to_tumb = jp.getValueAsString((String) null);
    }
  }

  @Override
  public void serialize(MsgEntity.DataBean object, JsonGenerator jgen, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jgen.writeStartObject();
    }
    // String fields are written only when non-null, while the number fields below are always
    // written; a bean with only id set to 5 therefore serializes with createdTime, current_status,
    // fromId and toId all as 0.
    if (object.content != null) {
      jgen.writeStringField("content", object.content);
    }
    jgen.writeNumberField("createdTime", object.createdTime);
    jgen.writeNumberField("current_status", object.current_status);
    jgen.writeNumberField("fromId", object.fromId);
    if (object.fromName != null) {
      jgen.writeStringField("fromName", object.fromName);
    }
    if (object.from_tumb != null) {
      jgen.writeStringField("from_tumb", object.from_tumb);
    }
    jgen.writeNumberField("id", object.id);
    if (object.inputtime != null) {
      jgen.writeStringField("inputtime", object.inputtime);
    }
    if (object.latestMessageContent != null) {
      jgen.writeStringField("latestMessageContent", object.latestMessageContent);
    }
    if (object.latestMessageTime != null) {
      jgen.writeStringField("latestMessageTime", object.latestMessageTime);
    }
    jgen.writeNumberField("toId", object.toId);
    if (object.to_tumb != null) {
      jgen.writeStringField("to_tumb", object.to_tumb);
    }
    if (writeStartAndEnd) {
      jgen.writeEndObject();
    }
  }

}
