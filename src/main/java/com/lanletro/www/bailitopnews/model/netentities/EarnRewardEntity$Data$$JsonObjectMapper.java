/*
 * Reads and writes the nested data object of an EarnRewardEntity reply as an EarnRewardEntity.Data
 * with two text fields, msg and num, using the same token loop as the outer mapper.
 */
package com.lanletro.www.bailitopnews.model.netentities;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class EarnRewardEntity$Data$$JsonObjectMapper extends JsonMapper<EarnRewardEntity.Data> {

  @Override
  public EarnRewardEntity.Data parse(JsonParser jsonReader) throws IOException {
    EarnRewardEntity.Data instance = new EarnRewardEntity.Data();
    if (jsonReader.getCurrentToken() == null) {
      jsonReader.nextToken();
    }
    // A JSON null or any non-object value gives null, so "data": null leaves the outer data field
    // null; when the value is an array, skipChildren consumes all of it so the outer loop resumes
    // at the next key.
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
  public void parseField(EarnRewardEntity.Data instance, String fieldName, JsonParser jsonReader) throws IOException {
    if ("msg".equals(fieldName)) {
      instance.msg = jsonReader.getValueAsString((String) null);
    } else if ("num".equals(fieldName)) {
      // Numbers are kept as text, so "num": 5 becomes "5"; null, objects and arrays give null.
      instance.num = jsonReader.getValueAsString((String) null);
    }
  }

  @Override
  public void serialize(EarnRewardEntity.Data object, JsonGenerator jsonWriter, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonWriter.writeStartObject();
    }
    // Null fields are left out rather than written as JSON null.
    if (object.msg != null) {
      jsonWriter.writeStringField("msg", object.msg);
    }
    if (object.num != null) {
      jsonWriter.writeStringField("num", object.num);
    }
    if (writeStartAndEnd) {
      jsonWriter.writeEndObject();
    }
  }
}
