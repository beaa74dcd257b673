/*
 * Converts a JSON object to and from CommonEntity: status as an int, message and msg as strings,
 * and a nested data object handed to the DataBean mapper. parse loops over the fields and gives
 * each one to parseField; serialize writes data, message, msg, then status.
 */
package com.lanletro.www.bailitopnews.model.netentities;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class CommonEntity$$JsonObjectMapper extends JsonMapper<CommonEntity> {

  /**
   * This single shared mapper both parses and writes the nested data object.
   */
  private static final JsonMapper<CommonEntity.DataBean> DATA_BEAN_MAPPER = LoganSquare.mapperFor(CommonEntity.DataBean.class);

  public CommonEntity parse(JsonParser jp) throws IOException {
    CommonEntity object = new CommonEntity();
    if (jp.getCurrentToken() == null) {
      jp.nextToken();
    }
    // A JSON null or array at the top level yields null instead of an entity.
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

  public void parseField(CommonEntity object, String fieldName, JsonParser jp) throws IOException {
    if ("data".equals(fieldName)) {
      // The DataBean mapper returns null for any non-object value, so both data:null and data:[]
      // leave data null.
      object.data = DATA_BEAN_MAPPER.parse(jp);
    } else if ("message".equals(fieldName)) {
      object.message = jp.getValueAsString((String) null);
    } else if ("msg".equals(fieldName)) {
      object.msg = jp.getValueAsString((String) null);
    } else if ("status".equals(fieldName)) {
      // A missing status stays 0, and a null or non-numeric value also reads as 0.
      object.status = jp.getValueAsInt();
    }
  }

  public void serialize(CommonEntity object, JsonGenerator jgen, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jgen.writeStartObject();
    }
    if (object.data != null) {
      jgen.writeFieldName("data");
      DATA_BEAN_MAPPER.serialize(object.data, jgen, true);
    }
    if (object.message != null) {
      jgen.writeStringField("message", object.message);
    }
    if (object.msg != null) {
      jgen.writeStringField("msg", object.msg);
    }
    // status is always written, so an entity with every field unset serializes as {"status":0}.
    jgen.writeNumberField("status", object.status);
    if (writeStartAndEnd) {
      jgen.writeEndObject();
    }
  }
}
