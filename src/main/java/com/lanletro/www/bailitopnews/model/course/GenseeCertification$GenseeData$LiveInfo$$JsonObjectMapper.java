/*
 * Maps the innermost LiveInfo object, whose three fields nickname, number and pwd are read and
 * written as text. Unrecognised keys are skipped, and a missing key leaves its field null. On
 * output a field is written only when it is non-null, so an instance with all three null becomes
 * {} when braces are requested.
 */
package com.lanletro.www.bailitopnews.model.course;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class GenseeCertification$GenseeData$LiveInfo$$JsonObjectMapper extends JsonMapper<GenseeCertification.GenseeData.LiveInfo> {
  @Override
  public GenseeCertification.GenseeData.LiveInfo parse(JsonParser jp) throws IOException {
    GenseeCertification.GenseeData.LiveInfo instance = new GenseeCertification.GenseeData.LiveInfo();
    if (jp.getCurrentToken() == null){
      jp.nextToken();
    }
    if (jp.getCurrentToken() != JsonToken.START_OBJECT) {
      jp.skipChildren();
      return null;
    }
    while (jp.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jp.getCurrentName();
      jp.nextToken();
      parseField(instance, fieldName, jp);
      jp.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(GenseeCertification.GenseeData.LiveInfo instance, String fieldName, JsonParser jp) throws IOException {
    if ("nickname".equals(fieldName)) {
      instance.nickname = jp.getValueAsString((String) null);
    } else if ("number".equals(fieldName)) {
      // number is kept as a string, so a JSON number such as 123 is read as "123" and written back
      // as the quoted string "123".
      instance.number = jp.getValueAsString((String) null);
    } else if ("pwd".equals(fieldName)) {
      instance.pwd = jp.getValueAsString((String) null);
    }
  }

  @Override
  public void serialize(GenseeCertification.GenseeData.LiveInfo object, JsonGenerator jgen, boolean writeStartAndEnd) throws IOException {
    // With writeStartAndEnd false, only the key-value pairs are written, for a caller that has
    // already opened the enclosing object.
    if (writeStartAndEnd) {
      jgen.writeStartObject();
    }
    if (object.nickname != null) {
      jgen.writeStringField("nickname", object.nickname);
    }
    if (object.number != null) {
      jgen.writeStringField("number", object.number);
    }
    if (object.pwd != null) {
      jgen.writeStringField("pwd", object.pwd);
    }
    if (writeStartAndEnd) {
      jgen.writeEndObject();
    }
  }
}
