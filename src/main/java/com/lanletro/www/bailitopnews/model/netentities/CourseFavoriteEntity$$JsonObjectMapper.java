/*
 * Converts a JSON object to and from CourseFavoriteEntity. parse passes each field to parseField,
 * which reads msg and status directly and gives the nested data object to the Data mapper. That
 * mapper in turn handles the course list and paging. serialize writes data, msg, then status, and
 * omits data and msg when they are null.
 */
package com.lanletro.www.bailitopnews.model.netentities;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class CourseFavoriteEntity$$JsonObjectMapper extends JsonMapper<CourseFavoriteEntity> {

  /**
   * The Data mapper is shared between parsing and writing the nested data object.
   */
  private static final JsonMapper<CourseFavoriteEntity.Data> DATA_MAPPER = LoganSquare.mapperFor(CourseFavoriteEntity.Data.class);

  public CourseFavoriteEntity parse(JsonParser jp) throws IOException {
    CourseFavoriteEntity object = new CourseFavoriteEntity();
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
      jp.skipChildren();
    }
    return object;
  }

  public void parseField(CourseFavoriteEntity object, String fieldName, JsonParser jp) throws IOException {
    if ("data".equals(fieldName)) {
      // The Data mapper returns null for a non-object value, so a null or array under data leaves
      // the field null.
      object.data = DATA_MAPPER.parse(jp);
    } else if ("msg".equals(fieldName)) {
      object.msg = jp.getValueAsString((String) null);
    } else if ("status".equals(fieldName)) {
      // A null or non-numeric status reads as 0.
      object.status = jp.getValueAsInt();
    }
  }

  public void serialize(CourseFavoriteEntity object, JsonGenerator jgen, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jgen.writeStartObject();
    }
    if (object.data != null) {
      jgen.writeFieldName("data");
      DATA_MAPPER.serialize(object.data, jgen, true);
    }
    if (object.msg != null) {
      jgen.writeStringField("msg", object.msg);
    }
    // status is always written, even when it was never parsed.
    jgen.writeNumberField("status", object.status);
    if (writeStartAndEnd) {
      jgen.writeEndObject();
    }
  }
}
