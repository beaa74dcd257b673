/*
 * Maps ExamMusicUrlEntity to and from JSON under LoganSquare's JsonMapper contract. parse requires
 * the current token to open an object, walks its keys and passes each one to parseField, which
 * reads msg and status and hands "data" to the DataBean mapper. serialize mirrors this, writing
 * data through the same nested mapper before msg and status.
 */
package com.lanletro.www.bailitopnews.model.netentities;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class ExamMusicUrlEntity$$JsonObjectMapper extends JsonMapper<ExamMusicUrlEntity> {
  private static final JsonMapper<ExamMusicUrlEntity.DataBean> DATA_BEAN_MAPPER = LoganSquare.mapperFor(ExamMusicUrlEntity.DataBean.class);

  @Override
  public ExamMusicUrlEntity parse(JsonParser jsonReader) throws IOException {
    ExamMusicUrlEntity instance = new ExamMusicUrlEntity();
    if (jsonReader.getCurrentToken() == null) {
      jsonReader.nextToken();
    }
    if (jsonReader.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonReader.skipChildren();
      return null;
    }
    // Each pass reads one key, moves to its value and dispatches it; a key that appears twice is
    // assigned twice, so the last value wins.
    while (jsonReader.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonReader.getCurrentName();
      jsonReader.nextToken();
      parseField(instance, fieldName, jsonReader);
      jsonReader.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ExamMusicUrlEntity instance, String fieldName, JsonParser jsonReader) throws IOException {
    if ("data".equals(fieldName)) {
      instance.data = DATA_BEAN_MAPPER.parse(jsonReader);
    } else if ("msg".equals(fieldName)) {
      instance.msg = jsonReader.getValueAsString((String) null);
    } else if ("status".equals(fieldName)) {
      // getValueAsInt also accepts numeric text, so "status": "1" gives 1; null or non-numeric
      // text gives 0.
      instance.status = jsonReader.getValueAsInt();
    }
  }

  @Override
  public void serialize(ExamMusicUrlEntity object, JsonGenerator jsonWriter, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonWriter.writeStartObject();
    }
    if (object.data != null) {
      jsonWriter.writeFieldName("data");
      // Passing true makes the nested mapper write its own braces, since only the field name is
      // written here.
      DATA_BEAN_MAPPER.serialize(object.data, jsonWriter, true);
    }

    if (object.msg != null) {
      jsonWriter.writeStringField("msg", object.msg);
    }
    jsonWriter.writeNumberField("status", object.status);
    if (writeStartAndEnd) {
      jsonWriter.writeEndObject();
    }
  }
}
