/*
 * Maps the nested data object of CommonEntity, holding a success flag and an alyLink string,
 * between JSON and CommonEntity.DataBean. parse feeds each field to parseField, and serialize
 * writes alyLink only when it is non-null but always writes success.
 */
package com.lanletro.www.bailitopnews.model.netentities;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class CommonEntity$DataBean$$JsonObjectMapper extends JsonMapper<CommonEntity.DataBean> {

  public CommonEntity.DataBean parse(JsonParser jp) throws IOException {
    CommonEntity.DataBean object = new CommonEntity.DataBean();
    if (jp.getCurrentToken() == null) {
      jp.nextToken();
    }
    // A non-object value is skipped and gives null, which the caller stores as a null data.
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

  public void parseField(CommonEntity.DataBean object, String fieldName, JsonParser jp) throws IOException {
    if ("alyLink".equals(fieldName)) {
      object.alyLink = jp.getValueAsString((String) null);
    } else if ("success".equals(fieldName)) {
      // Reads true for JSON true, for a non-zero integer, or for the text "true"; anything else,
      // including null, reads as false.
      object.success = jp.getValueAsBoolean();
    }
  }

  public void serialize(CommonEntity.DataBean object, JsonGenerator jgen, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jgen.writeStartObject();
    }
    if (object.alyLink != null) {
      jgen.writeStringField("alyLink", object.alyLink);
    }
    // Being primitive, success is written even when never set, as false.
    jgen.writeBooleanField("success", object.success);
    if (writeStartAndEnd) {
      jgen.writeEndObject();
    }
  }
}
