/*
 * Converts AbroadDirectionFormEntity to and from JSON using Jackson's streaming parser and
 * generator, as a LoganSquare JsonMapper. parse walks the top-level object key by key and hands
 * each value to parseField, which fills status, message and the data list. Elements of data are
 * passed to the FormData mapper held in FORM_DATA_MAPPER. serialize writes the same three keys
 * back and leaves out the null ones.
 */
package com.lanletro.www.bailitopnews.model.report;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class AbroadDirectionFormEntity$$JsonObjectMapper extends JsonMapper<AbroadDirectionFormEntity> {

  /**
   * Looked up once when the class loads and shared by every parse and serialize call for the list
   * elements.
   */
  private static final JsonMapper<AbroadDirectionFormEntity.FormData> FORM_DATA_MAPPER = LoganSquare.mapperFor(AbroadDirectionFormEntity.FormData.class);

  @Override
  public AbroadDirectionFormEntity parse(JsonParser jp) throws IOException {
    AbroadDirectionFormEntity instance = new AbroadDirectionFormEntity();
    // A fresh parser has no current token yet, so it is advanced once. A parser already on a
    // value, as when an enclosing mapper calls in, is left where it is.
    if (jp.getCurrentToken() == null) {
      jp.nextToken();
    }
    // Anything other than an object, such as null or an array, is skipped and yields null rather
    // than an empty instance.
    if (jp.getCurrentToken() != JsonToken.START_OBJECT) {
      jp.skipChildren();
      return null;
    }
    while (jp.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jp.getCurrentName();
      jp.nextToken();
      parseField(instance, fieldName, jp);
      // After parseField, skipChildren jumps over any object or array value that was not consumed,
      // such as an unknown key whose value is {...}, so the next nextToken lands on the following
      // key.
      jp.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(AbroadDirectionFormEntity instance, String fieldName, JsonParser jp)
      throws IOException {
    if ("data".equals(fieldName)) {
      // A JSON null or any non-array value for data sets the list to null instead of leaving an
      // earlier value in place.
      if (jp.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<AbroadDirectionFormEntity.FormData> collection1 = new ArrayList<AbroadDirectionFormEntity.FormData>();
        while (jp.nextToken() != JsonToken.END_ARRAY) {
          AbroadDirectionFormEntity.FormData _item;
          _item = FORM_DATA_MAPPER.parse(jp);
          // An array element that is not an object is stored as null, because the nested parse
          // returns null for it.
          collection1.add(_item);
        }
        instance.data = collection1;
      }  else {
        instance.data = null;
      }
    }
    else if ("message".equals(fieldName)) {
      String _tempResolved = null;
      _tempResolved = jp.getValueAsString((String) null);
      instance.message = _tempResolved;
    }
    else if ("status".equals(fieldName)) {
      // getValueAsInt returns 0 when the value cannot be read as a number.
      instance.status = jp.getValueAsInt();
    }
  }

  @Override
  public void serialize(AbroadDirectionFormEntity object, JsonGenerator jgen, boolean writeStartAndEnd)
      throws IOException {
    if (writeStartAndEnd) {
      jgen.writeStartObject();
    }
    List<AbroadDirectionFormEntity.FormData> collection1 = object.data;
    if (collection1 != null) {
      jgen.writeFieldName("data");
      jgen.writeStartArray();
      for (AbroadDirectionFormEntity.FormData data2 : collection1) {
        // Null list elements are dropped on output, so a list [a, null] is written as a
        // one-element array.
        if (data2 != null) {
          FORM_DATA_MAPPER.serialize(data2, jgen, true);
        }
      }
      jgen.writeEndArray();
    }
    if (object.message != null) {
      jgen.writeStringField("message", object.message);
    }
    // status is a primitive and is written on every call, including when it is 0.
    jgen.writeNumberField("status", object.status);

    if (writeStartAndEnd) {
      jgen.writeEndObject();
    }
  }
}
