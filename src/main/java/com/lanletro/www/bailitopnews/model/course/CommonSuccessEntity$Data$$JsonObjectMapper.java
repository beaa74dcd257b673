/*
 * Reads and writes CommonSuccessEntity.Data, whose only mapped key is the boolean "success". parse
 * expects the parser to be on, or just before, an opening brace and returns null for any other
 * value. Unknown keys, and any object or array under them, are skipped.
 */
package com.lanletro.www.bailitopnews.model.course;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class CommonSuccessEntity$Data$$JsonObjectMapper extends JsonMapper<CommonSuccessEntity.Data> {

  public CommonSuccessEntity.Data parse(JsonParser jp) throws IOException {
    CommonSuccessEntity.Data object = new CommonSuccessEntity.Data();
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
      // This discards the nested object or array of an unmatched key so that the loop stays on
      // this object's own field names.
      jp.skipChildren();
    }
    return object;
  }

  public void parseField(CommonSuccessEntity.Data object, String fieldName, JsonParser jp) throws IOException {
    if ("success".equals(fieldName)) {
      // A nonzero integer or the string "true" gives true. Anything that cannot be converted gives
      // false.
      object.success = jp.getValueAsBoolean();
    }
  }


  /**
   * success is always written, so a Data whose JSON lacked the key writes back "success":false.
   */
  public void serialize(CommonSuccessEntity.Data object, JsonGenerator jgen, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jgen.writeStartObject();
    }
    jgen.writeBooleanField("success", object.success);
    if (writeStartAndEnd) {
      jgen.writeEndObject();
    }
  }
}
