/*
 * Converts AutoSearchWord objects to and from JSON through Jackson's streaming parser and
 * generator, under LoganSquare's JsonMapper contract. parse walks the object key by key and hands
 * each value to parseField, which fills status, message and the ar_arr list. Every list element
 * goes to the AutoWord mapper held in the static field. serialize writes the same keys back.
 */
package com.lanletro.www.bailitopnews.model.netentities;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class AutoSearchWord$$JsonObjectMapper extends JsonMapper<AutoSearchWord> {
  /**
   * Looked up once when the class loads, then shared by parseField and serialize for every ar_arr
   * element.
   */
  private static final JsonMapper<AutoSearchWord.AutoWord> COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_NETENTITIES_AUTOSEARCHWORD_AUTOWORD__JSONOBJECTMAPPER = LoganSquare.mapperFor(AutoSearchWord.AutoWord.class);

  @Override
  public AutoSearchWord parse(JsonParser jp) throws IOException {
    AutoSearchWord instance = new AutoSearchWord();
    if (jp.getCurrentToken() == null) {
      jp.nextToken();
    }
    if (jp.getCurrentToken() != JsonToken.START_OBJECT) {
      // Any value other than an object, JSON null included, is skipped whole and gives null, not
      // an empty instance.
      jp.skipChildren();
      return null;
    }
    while (jp.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jp.getCurrentName();
      jp.nextToken();
      parseField(instance, fieldName, jp);
      // Skips an object or array that parseField left unread, such as an unknown key holding an
      // object. After a list is read, the parser sits on END_ARRAY and this does nothing.
      jp.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(AutoSearchWord instance, String fieldName, JsonParser jp) throws IOException {
    if ("ar_arr".equals(fieldName)) {
      if (jp.getCurrentToken() == JsonToken.START_ARRAY) {
        List<AutoSearchWord.AutoWord> collection1 = new ArrayList<AutoSearchWord.AutoWord>();
        while (jp.nextToken() != JsonToken.END_ARRAY) {
          // A non-object element comes back null and is still added, so [null, {"keyword":"a"}]
          // gives a list of two with null first.
          AutoSearchWord.AutoWord mapped1 = COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_NETENTITIES_AUTOSEARCHWORD_AUTOWORD__JSONOBJECTMAPPER.parse(jp);
          collection1.add(mapped1);
        }
        instance.ar_arr = collection1;
      } else {
        // JSON null, or any other value that is not an array, leaves the list null rather than
        // empty.
        instance.ar_arr = null;
      }
    } else if ("message".equals(fieldName)) {
      instance.message = jp.getValueAsString((String) null);
    } else if ("status".equals(fieldName)) {
      instance.status = jp.getValueAsInt();
    }
  }

  @Override
  public void serialize(AutoSearchWord object, JsonGenerator jgen, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jgen.writeStartObject();
    }
    List<AutoSearchWord.AutoWord> collection1 = object.ar_arr;
    if (collection1 != null) {
      jgen.writeFieldName("ar_arr");
      jgen.writeStartArray();
      for (AutoSearchWord.AutoWord element1 : collection1) {
        // Null elements are dropped, so a list read as [null, {...}] is written back with one
        // element.
        if (element1 != null) {
          COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_NETENTITIES_AUTOSEARCHWORD_AUTOWORD__JSONOBJECTMAPPER.serialize(element1, jgen, true);
        }
      }
      jgen.writeEndArray();
    }

    if (object.message != null) {
      jgen.writeStringField("message", object.message);
    }
    // Always written, even when 0, while message is left out when null.
    jgen.writeNumberField("status", object.status);
    if (writeStartAndEnd) {
      jgen.writeEndObject();
    }
  }
}
