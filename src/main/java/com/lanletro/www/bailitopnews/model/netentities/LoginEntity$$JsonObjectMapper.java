/*
 * Maps LoginEntity to and from JSON through LoganSquare's JsonMapper contract. parse walks the
 * top-level object and lets parseField fill message and status, handing the nested "data" object
 * to the DataBean mapper in DATA_BEAN_MAPPER. serialize writes data through that mapper first,
 * then message and status.
 */
package com.lanletro.www.bailitopnews.model.netentities;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class LoginEntity$$JsonObjectMapper extends JsonMapper<LoginEntity> {
  /**
   * Obtained from LoganSquare once, at class initialisation, and reused for every nested read and
   * write.
   */
  private static final JsonMapper<LoginEntity.DataBean> DATA_BEAN_MAPPER = LoganSquare.mapperFor(LoginEntity.DataBean.class);

  @Override
  public LoginEntity parse(JsonParser jsonReader) throws IOException {
    LoginEntity instance = new LoginEntity();
    if (jsonReader.getCurrentToken() == null) {
      jsonReader.nextToken();
    }
    if (jsonReader.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonReader.skipChildren();
      return null;
    }
    while (jsonReader.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonReader.getCurrentName();
      jsonReader.nextToken();
      parseField(instance, fieldName, jsonReader);
      jsonReader.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(LoginEntity instance, String fieldName, JsonParser jsonReader) throws IOException {
    if ("data".equals(fieldName)) {
      // A "data": null in the reply reaches the nested mapper as a null token and comes back as
      // null, leaving data null.
      instance.data = DATA_BEAN_MAPPER.parse(jsonReader);
    } else if ("message".equals(fieldName)) {
      instance.message = jsonReader.getValueAsString((String) null);
    } else if ("status".equals(fieldName)) {
      instance.status = jsonReader.getValueAsInt();
    }
  }

  @Override
  public void serialize(LoginEntity object, JsonGenerator jsonWriter, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonWriter.writeStartObject();
    }
    if (object.data != null) {
      jsonWriter.writeFieldName("data");
      DATA_BEAN_MAPPER.serialize(object.data, jsonWriter, true);
    }

    if (object.message != null) {
      jsonWriter.writeStringField("message", object.message);
    }
    // The int status is written unconditionally, so a LoginEntity built without a status
    // serializes with "status": 0.
    jsonWriter.writeNumberField("status", object.status);
    if (writeStartAndEnd) {
      jsonWriter.writeEndObject();
    }
  }
}
