/*
 * Maps the paging object, which holds only totalPage, between JSON and
 * CourseFavoriteEntity.Data.Page. parse sends each field to parseField, which ignores every key
 * except totalPage; serialize always writes totalPage.
 */
package com.lanletro.www.bailitopnews.model.netentities;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class CourseFavoriteEntity$Data$Page$$JsonObjectMapper extends JsonMapper<CourseFavoriteEntity.Data.Page> {

  public CourseFavoriteEntity.Data.Page parse(JsonParser jp) throws IOException {
    CourseFavoriteEntity.Data.Page object = new CourseFavoriteEntity.Data.Page();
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

  public void parseField(CourseFavoriteEntity.Data.Page object, String fieldName, JsonParser jp) throws IOException {
    if ("totalPage".equals(fieldName)) {
      // A null or non-numeric totalPage reads as 0, the same as when the key is missing.
      object.totalPage = jp.getValueAsInt();
    }
  }

  public void serialize(CourseFavoriteEntity.Data.Page object, JsonGenerator jgen, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jgen.writeStartObject();
    }
    // totalPage is an int, so it is always present in the output, as 0 when never set.
    jgen.writeNumberField("totalPage", object.totalPage);
    if (writeStartAndEnd) {
      jgen.writeEndObject();
    }
  }
}
