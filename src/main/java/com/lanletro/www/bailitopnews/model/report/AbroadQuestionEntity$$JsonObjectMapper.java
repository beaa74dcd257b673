/*
 * Converts AbroadQuestionEntity to and from JSON: status, message and a single nested data object,
 * which is handled by the DataBean mapper. parse walks the outer object and passes each value to
 * parseField. serialize writes data and message only when they are non-null, and writes status
 * always.
 */
package com.lanletro.www.bailitopnews.model.report;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class AbroadQuestionEntity$$JsonObjectMapper extends JsonMapper<AbroadQuestionEntity> {

  private static final JsonMapper<AbroadQuestionEntity.DataBean> DATA_BEAN_MAPPER = LoganSquare.mapperFor(AbroadQuestionEntity.DataBean.class);

  @Override
  public AbroadQuestionEntity parse(JsonParser jp) throws IOException {
    AbroadQuestionEntity instance = new AbroadQuestionEntity();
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
      parseField(instance, fieldName, jp);
      jp.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(AbroadQuestionEntity instance, String fieldName, JsonParser jp)
      throws IOException {
    if ("data".equals(fieldName)) {
       // data is a single object here, not a list. A JSON null or an array for this key makes the
       // nested parse return null.
       instance.data = DATA_BEAN_MAPPER.parse(jp);
    }
    else if ("message".equals(fieldName)) {
      String _tempResolved = null;
      _tempResolved = jp.getValueAsString((String) null);
      instance.message = _tempResolved;
    }
    else if ("status".equals(fieldName)) {
      // A string value such as "1" is converted to 1. When the status key is missing, the field
      // keeps its default of 0.
      instance.status = jp.getValueAsInt();
    }
  }

  @Override
  public void serialize(AbroadQuestionEntity object, JsonGenerator jgen, boolean writeStartAndEnd)
      throws IOException {
    if (writeStartAndEnd) {
      jgen.writeStartObject();
    }
    if (object.data != null) {
      // The key is written first; the nested mapper then writes the braces itself because it is
      // passed true.
      jgen.writeFieldName("data");
      DATA_BEAN_MAPPER.serialize(object.data, jgen, true);
    }
    if (object.message != null) {
      jgen.writeStringField("message", object.message);
    }
    jgen.writeNumberField("status", object.status);

    if (writeStartAndEnd) {
      jgen.writeEndObject();
    }
  }
}
