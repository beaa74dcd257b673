/*
 * Maps one content entry of an exam group between JSON and a ContentBean. It is the innermost
 * level of the exam mappers and has no nested objects. Keys are compared exactly, so "Num" and
 * "sNum" are separate keys and a key spelled "num" is ignored. serialize writes the twelve fields
 * in ASCII order of their keys, with "Num" first because capitals sort before lower case.
 */
package com.lanletro.www.bailitopnews.model.course;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class ExamEntity$DataBean$ContentBean$$JsonObjectMapper extends JsonMapper<ExamEntity.DataBean.ContentBean> {
  @Override
  public ExamEntity.DataBean.ContentBean parse(JsonParser jp) throws IOException {
    ExamEntity.DataBean.ContentBean instance = new ExamEntity.DataBean.ContentBean();
    if (jp.getCurrentToken() == null){
      jp.nextToken();
    }
    if (jp.getCurrentToken() != JsonToken.START_OBJECT) {
      // When an element of the content array is not an object, this returns null, and the DataBean
      // mapper stores that null in its list.
      jp.skipChildren();
      return null;
    }
    while (jp.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jp.getCurrentName();
      jp.nextToken();
      parseField(instance, fieldName, jp);
      // Skips the value of any key this parser does not recognise, so that unknown nested objects
      // or arrays cannot be mistaken for fields of this entry.
      jp.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ExamEntity.DataBean.ContentBean instance, String fieldName, JsonParser jp) throws IOException {
    if ("Num".equals(fieldName)) {
      // getValueAsString returns text for any scalar: a numeric 3 becomes "3" and true becomes
      // "true". JSON null, an object or an array gives null.
      instance.Num = jp.getValueAsString((String) null);
    } else if ("endTime".equals(fieldName)) {
      // getValueAsLong reads both 42 and "42" as 42, and falls back to 0 for null or text that is
      // not a number.
      instance.endTime = jp.getValueAsLong();
    } else if ("id".equals(fieldName)) {
      instance.id = jp.getValueAsString((String) null);
    } else if ("largePicture".equals(fieldName)) {
      instance.largePicture = jp.getValueAsString((String) null);
    } else if ("nowStatus".equals(fieldName)) {
      instance.nowStatus = jp.getValueAsInt();
    } else if ("price".equals(fieldName)) {
      // price is kept as text, so 9.9 in the JSON is stored as the string "9.9" without conversion
      // to a floating-point value.
      instance.price = jp.getValueAsString((String) null);
    } else if ("sNum".equals(fieldName)) {
      instance.sNum = jp.getValueAsInt();
    } else if ("startTime".equals(fieldName)) {
      instance.startTime = jp.getValueAsLong();
    } else if ("tagName".equals(fieldName)) {
      instance.tagName = jp.getValueAsString((String) null);
    } else if ("title".equals(fieldName)) {
      instance.title = jp.getValueAsString((String) null);
    } else if ("vipLevelId".equals(fieldName)) {
      instance.vipLevelId = jp.getValueAsInt();
    } else if ("vipLevelName".equals(fieldName)) {
      instance.vipLevelName = jp.getValueAsString((String) null);
    }
  }

  @Override
  public void serialize(ExamEntity.DataBean.ContentBean object, JsonGenerator jgen, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jgen.writeStartObject();
    }
    if (object.Num != null) {
      jgen.writeStringField("Num", object.Num);
    }
    // The five primitive fields are always written, as 0 when never set. The String fields are
    // written only when non-null, so an entry parsed without a title is written back without a
    // title key.
    jgen.writeNumberField("endTime", object.endTime);
    if (object.id != null) {
      jgen.writeStringField("id", object.id);
    }
    if (object.largePicture != null) {
      jgen.writeStringField("largePicture", object.largePicture);
    }
    jgen.writeNumberField("nowStatus", object.nowStatus);
    if (object.price != null) {
      jgen.writeStringField("price", object.price);
    }
    jgen.writeNumberField("sNum", object.sNum);
    jgen.writeNumberField("startTime", object.startTime);
    if (object.tagName != null) {
      jgen.writeStringField("tagName", object.tagName);
    }
    if (object.title != null) {
      jgen.writeStringField("title", object.title);
    }
    jgen.writeNumberField("vipLevelId", object.vipLevelId);
    if (object.vipLevelName != null) {
      jgen.writeStringField("vipLevelName", object.vipLevelName);
    }
    if (writeStartAndEnd) {
      jgen.writeEndObject();
    }
  }
}
