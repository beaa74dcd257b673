/*
 * Converts JSON objects to and from ChatListEntity with Jackson's streaming parser and generator,
 * under LoganSquare's JsonMapper contract. parse walks each field of one object and passes its
 * name and value to parseField, which fills all_pages, status and the data list. Each element of
 * the data list goes through the shared DataBean mapper. serialize writes the same keys back and
 * leaves out a null data or status.
 */
package com.lanletro.www.bailitopnews.model.netentities;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class ChatListEntity$$JsonObjectMapper extends JsonMapper<ChatListEntity> {

  private static final JsonMapper<ChatListEntity.DataBean> DATA_BEAN_MAPPER = LoganSquare.mapperFor(ChatListEntity.DataBean.class);

  public ChatListEntity parse(JsonParser jp) throws IOException {
    ChatListEntity object = new ChatListEntity();
    // A parser that has not been advanced yet has no current token, so it steps once to reach the
    // opening brace.
    if (jp.getCurrentToken() == null) {
      jp.nextToken();
    }
    // Any value that is not an object, such as an array or null, is skipped whole, and the result
    // is null rather than an empty entity.
    if (jp.getCurrentToken() != JsonToken.START_OBJECT) {
      jp.skipChildren();
      return null;
    }
    while (jp.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jp.getCurrentName();
      jp.nextToken();
      parseField(object, fieldName, jp);
      // After a scalar this does nothing; after an unknown object or array value it skips the
      // nested content, so the loop resumes at the next field name.
      jp.skipChildren();
    }
    return object;
  }

  public void parseField(ChatListEntity object, String fieldName, JsonParser jp) throws IOException {
    if ("all_pages".equals(fieldName)) {
      object.all_pages = jp.getValueAsInt();
    } else if ("data".equals(fieldName)) {
      // A non-array value leaves data null. Items that are not objects come back from the DataBean
      // mapper as null and are still added.
      if (jp.getCurrentToken() == JsonToken.START_ARRAY) {
        java.util.ArrayList<ChatListEntity.DataBean> collection1 = new java.util.ArrayList<ChatListEntity.DataBean>();
        while (jp.nextToken() != JsonToken.END_ARRAY) {
          com.lanletro.www.bailitopnews.model.netentities.ChatListEntity.DataBean collection1_item = DATA_BEAN_MAPPER.parse(jp);
          collection1.add(collection1_item);
        }
        object.data = collection1;
      } else {
        object.data = null;
      }
    } else if ("status".equals(fieldName)) {
      object.status = jp.getValueAsString((String) null);
    }
  }

  public void serialize(ChatListEntity object, JsonGenerator jgen, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jgen.writeStartObject();
    }
    // all_pages is a primitive, so it is always written, as 0 when never set.
    jgen.writeNumberField("all_pages", object.all_pages);
    java.util.List<ChatListEntity.DataBean> lslocaldata = object.data;
    if (lslocaldata != null) {
      jgen.writeFieldName("data");
      jgen.writeStartArray();
      for (ChatListEntity.DataBean lsItemlocaldata : lslocaldata) {
        // Null entries are dropped, so a list [x, null] is written as a one-element array.
        if (lsItemlocaldata != null) {
          DATA_BEAN_MAPPER.serialize(lsItemlocaldata, jgen, true);
        }

      }
      jgen.writeEndArray();
    }

    if (object.status != null) {
      jgen.writeStringField("status", object.status);
    }
    if (writeStartAndEnd) {
      jgen.writeEndObject();
    }
  }
}
