/*
 * Reads and writes the data object of an ExamMusicUrlEntity reply; mediaUri is the only key it
 * keeps, and every other key is skipped by the loop in parse.
 */
package com.lanletro.www.bailitopnews.model.netentities;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class ExamMusicUrlEntity$DataBean$$JsonObjectMapper extends JsonMapper<ExamMusicUrlEntity.DataBean> {

  @Override
  public ExamMusicUrlEntity.DataBean parse(JsonParser jsonReader) throws IOException {
    ExamMusicUrlEntity.DataBean instance = new ExamMusicUrlEntity.DataBean();
    if (jsonReader.getCurrentToken() == null) {
      jsonReader.nextToken();
    }
    // Returning null here lets the outer mapper store a null data when the reply carries "data":
    // null or a non-object value.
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
  public void parseField(ExamMusicUrlEntity.DataBean instance, String fieldName, JsonParser jsonReader) throws IOException {
    if ("mediaUri".equals(fieldName)) {
      // A non-string scalar is stored as its text, and a JSON null leaves mediaUri null.
      instance.mediaUri = jsonReader.getValueAsString((String) null);
    }
  }

  @Override
  public void serialize(ExamMusicUrlEntity.DataBean object, JsonGenerator jsonWriter, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonWriter.writeStartObject();
    }
    // With mediaUri null the result is the empty object {} rather than no object, because the
    // braces are still written when writeStartAndEnd is true.
    if (object.mediaUri != null) {
      jsonWriter.writeStringField("mediaUri", object.mediaUri);
    }
    if (writeStartAndEnd) {
      jsonWriter.writeEndObject();
    }
  }
}
