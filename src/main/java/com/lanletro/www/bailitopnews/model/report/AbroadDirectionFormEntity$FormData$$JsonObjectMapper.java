/*
 * Reads and writes one FormData JSON object: the string key form and the list key child, whose
 * elements go through the ChildForm mapper. parse loops over the object's keys and routes each
 * value to parseField, and serialize emits only non-null fields. The enclosing entity mapper calls
 * parse with the parser already on each array element, and calls serialize with writeStartAndEnd
 * true so that each element becomes a complete object.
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

public final class AbroadDirectionFormEntity$FormData$$JsonObjectMapper extends JsonMapper<AbroadDirectionFormEntity.FormData> {

  private static final JsonMapper<AbroadDirectionFormEntity.FormData.ChildForm> CHILD_FORM_MAPPER = LoganSquare.mapperFor(AbroadDirectionFormEntity.FormData.ChildForm.class);

  @Override
  public AbroadDirectionFormEntity.FormData parse(JsonParser jp) throws IOException {
    AbroadDirectionFormEntity.FormData instance = new AbroadDirectionFormEntity.FormData();
    if (jp.getCurrentToken() == null) {
      jp.nextToken();
    }
    // Returning null here is what puts null entries into a parent list when an element is not an
    // object.
    if (jp.getCurrentToken() != JsonToken.START_OBJECT) {
      jp.skipChildren();
      return null;
    }
    // Keys not matched in parseField fall through with no effect. Duplicate keys are assigned
    // again, so the last one wins.
    while (jp.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jp.getCurrentName();
      jp.nextToken();
      parseField(instance, fieldName, jp);
      jp.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(AbroadDirectionFormEntity.FormData instance, String fieldName, JsonParser jp)
      throws IOException {
    if ("child".equals(fieldName)) {
      // A missing child key leaves the field null, and an explicit null or non-array value also
      // sets it to null.
      if (jp.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<AbroadDirectionFormEntity.FormData.ChildForm> collection1 = new ArrayList<AbroadDirectionFormEntity.FormData.ChildForm>();
        while (jp.nextToken() != JsonToken.END_ARRAY) {
          AbroadDirectionFormEntity.FormData.ChildForm _item;
          _item = CHILD_FORM_MAPPER.parse(jp);
          collection1.add(_item);
        }
        instance.child = collection1;
      }  else {
        instance.child = null;
      }
    }
    else if ("form".equals(fieldName)) {
      String _tempResolved = null;
      // getValueAsString with a null default yields null for JSON null, objects and arrays, and
      // the text form for numbers and booleans; for example, 5 becomes "5".
      _tempResolved = jp.getValueAsString((String) null);
      instance.form = _tempResolved;
    }
  }

  @Override
  public void serialize(AbroadDirectionFormEntity.FormData object, JsonGenerator jgen,
      boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jgen.writeStartObject();
    }
    List<AbroadDirectionFormEntity.FormData.ChildForm> collection1 = object.child;
    // A null list leaves out the child key entirely, while an empty list writes "child":[].
    if (collection1 != null) {
      jgen.writeFieldName("child");
      jgen.writeStartArray();
      for (AbroadDirectionFormEntity.FormData.ChildForm childform2 : collection1) {
        if (childform2 != null) {
          CHILD_FORM_MAPPER.serialize(childform2, jgen, true);
        }
      }
      jgen.writeEndArray();
    }
    if (object.form != null) {
      jgen.writeStringField("form", object.form);
    }

    if (writeStartAndEnd) {
      jgen.writeEndObject();
    }
  }
}
