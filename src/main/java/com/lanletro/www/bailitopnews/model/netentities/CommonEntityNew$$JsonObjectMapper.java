/*
 * Converts a flat JSON object with only msg and status to and from CommonEntityNew. parse walks
 * the fields and gives each one to parseField; other keys are ignored, and their nested values are
 * skipped. serialize writes msg when it is non-null and always writes status.
 */
package com.lanletro.www.bailitopnews.model.netentities;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class CommonEntityNew$$JsonObjectMapper extends JsonMapper<CommonEntityNew> {

  public CommonEntityNew parse(JsonParser jp) throws IOException {
    CommonEntityNew object = new CommonEntityNew();
    if (jp.getCurrentToken() == null) {
      jp.nextToken();
    }
    // Any value that is not an object is skipped, and the result is null.
    if (jp.getCurrentToken() != JsonToken.START_OBJECT) {
      jp.skipChildren();
      return null;
    }
    while (jp.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jp.getCurrentName();
      jp.nextToken();
      parseField(object, fieldName, jp);
      // This steps past the contents of ignored object or array values so the loop stays aligned
      // on field names.
      jp.skipChildren();
    }
    return object;
  }

  public void parseField(CommonEntityNew object, String fieldName, JsonParser jp) throws IOException {
    if ("msg".equals(fieldName)) {
      object.msg = jp.getValueAsString((String) null);
    } else if ("status".equals(fieldName)) {
      // A null or non-numeric status becomes 0, the same as when the key is missing.
      object.status = jp.getValueAsInt();
    }
  }

  public void serialize(CommonEntityNew object, JsonGenerator jgen, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jgen.writeStartObject();
    }
    if (object.msg != null) {
      jgen.writeStringField("msg", object.msg);
    }
    // With all fields unset, the output is {"status":0}.
    jgen.writeNumberField("status", object.status);
    if (writeStartAndEnd) {
      jgen.writeEndObject();
    }
  }
}
