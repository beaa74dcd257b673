/*
 * Converts a ChinaMajorEntity to and from JSON using Jackson streaming tokens, as a LoganSquare
 * mapper. parse reads one object and hands each field's value token to parseField. Elements of the
 * "data" array are delegated to the Major mapper held in a static field. serialize writes the same
 * three keys back and uses that mapper again for each list element.
 */
package com.lanletro.www.bailitopnews.model.report;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;

public final class ChinaMajorEntity$$JsonObjectMapper extends JsonMapper<ChinaMajorEntity> {

  /**
   * Looked up from LoganSquare once, when the class loads, and shared by parse and serialize for
   * every Major element.
   */
  private static final JsonMapper<ChinaMajorEntity.Major> COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_REPORT_CHINAMAJORENTITY_MAJOR__JSONOBJECTMAPPER = LoganSquare.mapperFor(ChinaMajorEntity.Major.class);

  @Override
  public ChinaMajorEntity parse(JsonParser jsonParser) throws IOException {
    ChinaMajorEntity instance = new ChinaMajorEntity();
    // A fresh parser has no current token, so it is advanced once. A parser already positioned by
    // an outer caller is left where it is.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      // Anything other than an object, such as a JSON null or an array, is skipped whole and gives
      // null rather than an empty entity.
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips an object or array value under an unknown key, so the next nextToken lands on the
      // following field name. For scalars, and for the "data" array parseField already consumed,
      // this does nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ChinaMajorEntity instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("data".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<ChinaMajorEntity.Major> collection1 = new ArrayList<ChinaMajorEntity.Major>();
        // Each step lands on an element's first token, which the Major mapper consumes. A null or
        // scalar element is added as null, so [{"id":"1"},null] gives a two-element list whose
        // second entry is null.
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          ChinaMajorEntity.Major collection1Item = COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_REPORT_CHINAMAJORENTITY_MAJOR__JSONOBJECTMAPPER.parse(jsonParser);
          collection1.add(collection1Item);
        }
        instance.data = collection1;
      } else {
        // A JSON null or a non-array value sets data to null instead of keeping an earlier list.
        instance.data = null;
      }
    } else if ("message".equals(fieldName)) {
      instance.message = jsonParser.getValueAsString((String) null);
    } else if ("status".equals(fieldName)) {
      // A missing key leaves status at the int default 0, and a numeric string such as "3" is
      // converted to 3.
      instance.status = jsonParser.getValueAsInt();
    }
  }

  @Override
  public void serialize(ChinaMajorEntity object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // Passing false lets a caller write these fields into an object it has already opened.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // The key is written only for a non-null list. Null elements are dropped, so [a, null] is
    // written as a one-element array, although parse keeps the null.
    java.util.Collection<ChinaMajorEntity.Major> lcollection1 = object.data;
    if (lcollection1 != null) {
      jsonGenerator.writeFieldName("data");
      jsonGenerator.writeStartArray();
      for (ChinaMajorEntity.Major lcollection1Item : lcollection1) {
        if (lcollection1Item != null) {
          COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_REPORT_CHINAMAJORENTITY_MAJOR__JSONOBJECTMAPPER.serialize(lcollection1Item, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (object.message != null) {
      jsonGenerator.writeStringField("message", object.message);
    }
    // status is a primitive, so it is written every time, even when it is 0.
    jsonGenerator.writeNumberField("status", object.status);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
