/*
 * Maps one chat-list entry between a JSON object and ChatListEntity.DataBean. parse steps over
 * each field and hands it to parseField, which matches twelve fixed keys. Text keys are read with
 * a null default, createdTime is read as a long, and remarks goes to LoganSquare's mapper for
 * Object, so that mapper decides its shape. serialize writes the keys in the same order parseField
 * checks them, skips null strings and a null remarks, and always writes createdTime.
 */
package com.lanletro.www.bailitopnews.model.netentities;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class ChatListEntity$DataBean$$JsonObjectMapper extends JsonMapper<ChatListEntity.DataBean> {

  /**
   * This is a class-level mapper for the untyped remarks value; both parseField and serialize go
   * through it.
   */
  private static final JsonMapper<Object> OBJECT_MAPPER = LoganSquare.mapperFor(Object.class);

  public ChatListEntity.DataBean parse(JsonParser jp) throws IOException {
    ChatListEntity.DataBean object = new ChatListEntity.DataBean();
    if (jp.getCurrentToken() == null) {
      jp.nextToken();
    }
    // Returning null here lets the ChatListEntity mapper add a null item when an array element is
    // not an object.
    if (jp.getCurrentToken() != JsonToken.START_OBJECT) {
      jp.skipChildren();
      return null;
    }
    while (jp.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jp.getCurrentName();
      jp.nextToken();
      parseField(object, fieldName, jp);
      // This skips the nested content of unrecognised object or array values, so the next
      // nextToken lands on a field name.
      jp.skipChildren();
    }
    return object;
  }

  public void parseField(ChatListEntity.DataBean object, String fieldName, JsonParser jp) throws IOException {
    if ("content".equals(fieldName)) {
      // With a null default, a number or boolean comes back as its text (42 becomes "42"), while a
      // JSON null, object or array gives null.
      object.content = jp.getValueAsString((String) null);
    } else if ("createdTime".equals(fieldName)) {
      // A JSON null or non-numeric text reads as 0; a numeric string such as "1500" is converted
      // to 1500.
      object.createdTime = jp.getValueAsLong();
    } else if ("edu_fid".equals(fieldName)) {
      object.edu_fid = jp.getValueAsString((String) null);
    } else if ("edu_tid".equals(fieldName)) {
      object.edu_tid = jp.getValueAsString((String) null);
    } else if ("fromId".equals(fieldName)) {
      object.fromId = jp.getValueAsString((String) null);
    } else if ("fromName".equals(fieldName)) {
      object.fromName = jp.getValueAsString((String) null);
    } else if ("id".equals(fieldName)) {
      object.id = jp.getValueAsString((String) null);
    } else if ("remarks".equals(fieldName)) {
      // The Object mapper receives the parser at the value's first token, whatever kind of value
      // it is.
      object.remarks = OBJECT_MAPPER.parse(jp);
    } else if ("statics".equals(fieldName)) {
      object.statics = jp.getValueAsString((String) null);
    } else if ("tumb".equals(fieldName)) {
      object.tumb = jp.getValueAsString((String) null);
    } else if ("ucid".equals(fieldName)) {
      object.ucid = jp.getValueAsString((String) null);
    } else if ("verifiedMobile".equals(fieldName)) {
      object.verifiedMobile = jp.getValueAsString((String) null);
    }
  }

  public void serialize(ChatListEntity.DataBean object, JsonGenerator jgen, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jgen.writeStartObject();
    }
    if (object.content != null) {
      jgen.writeStringField("content", object.content);
    }
    // createdTime is a primitive long, so it is always written, as 0 when never set.
    jgen.writeNumberField("createdTime", object.createdTime);
    if (object.edu_fid != null) {
      jgen.writeStringField("edu_fid", object.edu_fid);
    }
    if (object.edu_tid != null) {
      jgen.writeStringField("edu_tid", object.edu_tid);
    }
    if (object.fromId != null) {
      jgen.writeStringField("fromId", object.fromId);
    }
    if (object.fromName != null) {
      jgen.writeStringField("fromName", object.fromName);
    }
    if (object.id != null) {
      jgen.writeStringField("id", object.id);
    }
    // writeFieldName has written only the key, so the Object mapper is asked to write its own
    // start and end markers.
    if (object.remarks != null) {
      jgen.writeFieldName("remarks");
      OBJECT_MAPPER.serialize(object.remarks, jgen, true);
    }
    if (object.statics != null) {
      jgen.writeStringField("statics", object.statics);
    }
    if (object.tumb != null) {
      jgen.writeStringField("tumb", object.tumb);
    }
    if (object.ucid != null) {
      jgen.writeStringField("ucid", object.ucid);
    }
    if (object.verifiedMobile != null) {
      jgen.writeStringField("verifiedMobile", object.verifiedMobile);
    }
    if (writeStartAndEnd) {
      jgen.writeEndObject();
    }
  }
}
