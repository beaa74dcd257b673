/*
 * Converts a MsgEntity to and from JSON through Jackson's streaming parser and generator,
 * following LoganSquare's JsonMapper contract. parse walks the object one key at a time and hands
 * each value to parseField, which fills all_pages, status and the data list; serialize writes
 * those same keys back. Each element of data, in both directions, goes through the DataBean mapper
 * held in the shared static field.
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

public final class MsgEntity$$JsonObjectMapper extends JsonMapper<MsgEntity> {

  /**
   * Looked up in LoganSquare's registry once, when the class loads, and reused by both parse and
   * serialize for every list element.
   */
  private static final JsonMapper<MsgEntity.DataBean> DATA_BEAN_MAPPER = LoganSquare.mapperFor(MsgEntity.DataBean.class);

  @Override
  public MsgEntity parse(JsonParser jp) throws IOException {
    MsgEntity object = new MsgEntity();
    // A fresh parser has read no token yet, so step onto the first one; when called from an array
    // loop, the current token is already the element's start.
    if (jp.getCurrentToken() == null) {
      jp.nextToken();
    }
    // Any value that is not an object, such as a JSON null or a number, has its contents skipped
    // and yields null instead of an empty MsgEntity.
    if (jp.getCurrentToken() != JsonToken.START_OBJECT) {
      jp.skipChildren();
      return null;
    }
    while (jp.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jp.getCurrentName();
      // Moves from the field-name token to the value token, which is where parseField expects the
      // parser to be.
      jp.nextToken();
      parseField(object, fieldName, jp);
      // For an unknown key whose value is an object or array, this jumps to its matching end so
      // the next nextToken lands on the following key; for scalars it does nothing.
      jp.skipChildren();
    }
    return object;
  }

  @Override
  public void parseField(MsgEntity object, String fieldName, JsonParser jp) throws IOException {
    if ("all_pages".equals(fieldName)) {
      object.all_pages = jp.getValueAsInt();
    } else if ("data".equals(fieldName)) {
      // A non-array value such as null leaves data null; if that value is an object, the
      // skipChildren in parse consumes it.
      if (jp.getCurrentToken() != JsonToken.START_ARRAY) {
        object.data = null;
        return;
      }
      List<MsgEntity.DataBean> collection1 = new ArrayList<MsgEntity.DataBean>();
      // Each nextToken lands on an element's first token and the DataBean parse consumes through
      // its end, so [{..}, null] gives a two-item list whose second item is null.
      while (jp.nextToken() != JsonToken.END_ARRAY) {
        MsgEntity.DataBean collection1Item1 = DATA_BEAN_MAPPER.parse(jp);
        collection1.add(collection1Item1);
      }
      object.data = collection1;
    } else if ("status".equals(fieldName)) {
      object.status = jp.getValueAsString((String) null);
    }
  }

  @Override
  public void serialize(MsgEntity object, JsonGenerator jgen, boolean writeStartAndEnd) throws IOException {
    // Passing false lets a caller write these fields into an object it has already opened.
    if (writeStartAndEnd) {
      jgen.writeStartObject();
    }
    // all_pages is always written, even when 0; data and status are left out when null, and null
    // list elements are dropped, so [a, null, b] writes two objects.
    jgen.writeNumberField("all_pages", object.all_pages);
    List<MsgEntity.DataBean> lista = object.data;
    if (lista != null) {
      jgen.writeFieldName("data");
      jgen.writeStartArray();
      for (MsgEntity.DataBean lista1 : lista) {
        if (lista1 != null) {
          DATA_BEAN_MAPPER.serialize(lista1, jgen, true);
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
