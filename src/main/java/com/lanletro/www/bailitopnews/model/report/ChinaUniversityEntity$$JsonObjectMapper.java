/*
 * Converts a ChinaUniversityEntity to and from JSON with Jackson streaming tokens, as a
 * LoganSquare mapper. parse reads a single object and passes each field's value token to
 * parseField. Elements of the "data" array go to the University mapper kept in a static field.
 * serialize writes "data", "message" and "status" back, again using that mapper per element.
 */
package com.lanletro.www.bailitopnews.model.report;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;

public final class ChinaUniversityEntity$$JsonObjectMapper extends JsonMapper<ChinaUniversityEntity> {

  /**
   * Fetched from LoganSquare once, at class load, and used for every University element in both
   * directions.
   */
  private static final JsonMapper<ChinaUniversityEntity.University> COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_REPORT_CHINAUNIVERSITYENTITY_UNIVERSITY__JSONOBJECTMAPPER = LoganSquare.mapperFor(ChinaUniversityEntity.University.class);

  @Override
  public ChinaUniversityEntity parse(JsonParser jsonParser) throws IOException {
    ChinaUniversityEntity instance = new ChinaUniversityEntity();
    // Advances a fresh parser onto its first token. A parser that an outer caller has already
    // positioned is not moved.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      // Non-object input, such as null, a number or an array, is skipped entirely and yields null
      // rather than an empty entity.
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // An object or array under an unrecognised key is skipped so the loop resumes at the next
      // field name. For scalar values and the consumed "data" array this is a no-op.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ChinaUniversityEntity instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("data".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<ChinaUniversityEntity.University> collection1 = new ArrayList<ChinaUniversityEntity.University>();
        // Each element's first token is passed to the University mapper, which reads through the
        // element's end. A null element becomes a null entry, so [null] gives a one-element list
        // holding null.
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          ChinaUniversityEntity.University collection1Item = COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_REPORT_CHINAUNIVERSITYENTITY_UNIVERSITY__JSONOBJECTMAPPER.parse(jsonParser);
          collection1.add(collection1Item);
        }
        instance.data = collection1;
      } else {
        // A non-array value such as JSON null clears data.
        instance.data = null;
      }
    } else if ("message".equals(fieldName)) {
      instance.message = jsonParser.getValueAsString((String) null);
    } else if ("status".equals(fieldName)) {
      // Missing keys leave status at 0. A string such as "1" converts to 1.
      instance.status = jsonParser.getValueAsInt();
    }
  }

  @Override
  public void serialize(ChinaUniversityEntity object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    java.util.Collection<ChinaUniversityEntity.University> lcollection1 = object.data;
    // Nothing is written for a null list, and null entries are skipped, so the written array can
    // be shorter than the list.
    if (lcollection1 != null) {
      jsonGenerator.writeFieldName("data");
      jsonGenerator.writeStartArray();
      for (ChinaUniversityEntity.University lcollection1Item : lcollection1) {
        if (lcollection1Item != null) {
          COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_REPORT_CHINAUNIVERSITYENTITY_UNIVERSITY__JSONOBJECTMAPPER.serialize(lcollection1Item, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (object.message != null) {
      jsonGenerator.writeStringField("message", object.message);
    }
    // Written every time because the field is a primitive int.
    jsonGenerator.writeNumberField("status", object.status);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }

}
