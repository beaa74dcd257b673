/*
 * Converts JpushNoticeEntity to and from JSON, mapping seven text keys one to one onto its fields.
 * parse advances a fresh parser to its first token, rejects anything that is not an object, and
 * loops over the keys, giving each one to parseField. serialize writes the seven keys in the same
 * alphabetical order and omits null ones; it can also skip the braces, so the fields become part
 * of an object the caller has already opened.
 */
package com.lanletro.www.bailitopnews.model.netentities;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class JpushNoticeEntity$$JsonObjectMapper extends JsonMapper<JpushNoticeEntity> {

  @Override
  public JpushNoticeEntity parse(JsonParser jsonReader) throws IOException {
    JpushNoticeEntity instance = new JpushNoticeEntity();
    // A parser that has not read anything yet has no current token; one already on a value, as in
    // a nested call, is left in place.
    if (jsonReader.getCurrentToken() == null) {
      jsonReader.nextToken();
    }
    if (jsonReader.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonReader.skipChildren();
      return null;
    }
    // Ends at the object's closing brace; keys are handled in input order, and an unknown key is
    // ignored.
    while (jsonReader.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonReader.getCurrentName();
      jsonReader.nextToken();
      parseField(instance, fieldName, jsonReader);
      jsonReader.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(JpushNoticeEntity instance, String fieldName, JsonParser jsonReader) throws IOException {
    if ("content".equals(fieldName)) {
      instance.content = jsonReader.getValueAsString((String) null);
    } else if ("courseId".equals(fieldName)) {
      // Each field accepts any scalar as text, so a numeric courseId of 12 is stored as "12"; a
      // JSON null leaves the field null.
      instance.courseId = jsonReader.getValueAsString((String) null);
    } else if ("courseTitle".equals(fieldName)) {
      instance.courseTitle = jsonReader.getValueAsString((String) null);
    } else if ("jpushFlag".equals(fieldName)) {
      instance.jpushFlag = jsonReader.getValueAsString((String) null);
    } else if ("jpushType".equals(fieldName)) {
      instance.jpushType = jsonReader.getValueAsString((String) null);
    } else if ("largePicture".equals(fieldName)) {
      instance.largePicture = jsonReader.getValueAsString((String) null);
    } else if ("setId".equals(fieldName)) {
      instance.setId = jsonReader.getValueAsString((String) null);
    }
  }

  @Override
  public void serialize(JpushNoticeEntity object, JsonGenerator jsonWriter, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonWriter.writeStartObject();
    }
    if (object.content != null) {
      jsonWriter.writeStringField("content", object.content);
    }
    if (object.courseId != null) {
      jsonWriter.writeStringField("courseId", object.courseId);
    }
    if (object.courseTitle != null) {
      jsonWriter.writeStringField("courseTitle", object.courseTitle);
    }
    if (object.jpushFlag != null) {
      jsonWriter.writeStringField("jpushFlag", object.jpushFlag);
    }
    if (object.jpushType != null) {
      jsonWriter.writeStringField("jpushType", object.jpushType);
    }
    if (object.largePicture != null) {
      jsonWriter.writeStringField("largePicture", object.largePicture);
    }
    if (object.setId != null) {
      jsonWriter.writeStringField("setId", object.setId);
    }
    if (writeStartAndEnd) {
      jsonWriter.writeEndObject();
    }
  }
}
