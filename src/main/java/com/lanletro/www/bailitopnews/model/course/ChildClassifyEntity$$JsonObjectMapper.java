/*
 * Reads and writes ChildClassifyEntity JSON with Jackson streaming, recursing into children so a
 * category tree of any depth maps in one pass. parse accepts a parser positioned before or at an
 * object and hands each field to parseField. serialize writes the same three fields back and
 * leaves out the null ones; isAll is neither read nor written.
 */
package com.lanletro.www.bailitopnews.model.course;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;

public final class ChildClassifyEntity$$JsonObjectMapper extends JsonMapper<ChildClassifyEntity> {

  @Override
  public ChildClassifyEntity parse(JsonParser jp) throws IOException {
    ChildClassifyEntity object = new ChildClassifyEntity();
    // A fresh parser has no current token yet, so it is advanced once; any non-object value, such
    // as null, is skipped and yields null.
    if (jp.getCurrentToken() == null) {
      jp.nextToken();
    }
    if (jp.getCurrentToken() != JsonToken.START_OBJECT) {
      jp.skipChildren();
      return null;
    }
    while (jp.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jp.getCurrentName();
      jp.nextToken();
      parseField(object, fieldName, jp);
      // Skips any nested value parseField left unread, so unknown object or array fields are
      // passed over whole.
      jp.skipChildren();
    }
    return object;
  }

  @Override
  public void parseField(ChildClassifyEntity object, String fieldName, JsonParser jp) throws IOException {
    if ("children".equals(fieldName)) {
      if (jp.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<ChildClassifyEntity> collection1 = new ArrayList<ChildClassifyEntity>();
        while (jp.nextToken() != JsonToken.END_ARRAY) {
          // Each element is parsed recursively; a JSON null element becomes a null list entry.
          collection1.add(parse(jp));
        }
        object.children = collection1;
      } else {
        // A non-array value, JSON null included, clears children.
        object.children = null;
      }
    } else if ("id".equals(fieldName)) {
      object.id = jp.getValueAsString((String) null);
    } else if ("name".equals(fieldName)) {
      object.name = jp.getValueAsString((String) null);
    }
  }

  @Override
  public void serialize(ChildClassifyEntity object, JsonGenerator jgen, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jgen.writeStartObject();
    }
    if (object.children != null) {
      jgen.writeFieldName("children");
      jgen.writeStartArray();
      for (ChildClassifyEntity lchildrenElement : object.children) {
        if (lchildrenElement != null) {
          // Nested elements get their own braces; null entries are dropped, so a
          // parse-then-serialize round trip can shorten the list.
          serialize(lchildrenElement, jgen, true);
        }
      }
      jgen.writeEndArray();
    }
    if (object.id != null) {
      jgen.writeStringField("id", object.id);
    }
    if (object.name != null) {
      jgen.writeStringField("name", object.name);
    }
    if (writeStartAndEnd) {
      jgen.writeEndObject();
    }
  }
}
