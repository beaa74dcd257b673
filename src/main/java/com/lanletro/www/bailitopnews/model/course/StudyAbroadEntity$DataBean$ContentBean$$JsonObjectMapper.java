/*
 * Maps one StudyAbroadEntity.DataBean.ContentBean to and from flat JSON that has no nested
 * objects; the DataBean mapper calls it for each element of a content array. parseField matches
 * keys exactly, so a "num" key does not fill Num, and unknown keys are ignored. serialize writes
 * every number field and each string field that is non-null.
 */
package com.lanletro.www.bailitopnews.model.course;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class StudyAbroadEntity$DataBean$ContentBean$$JsonObjectMapper extends JsonMapper<StudyAbroadEntity.DataBean.ContentBean> {

  @Override
  public StudyAbroadEntity.DataBean.ContentBean parse(JsonParser jsonParser) throws IOException {
    // The new instance starts with type "live". An object without a "type" key keeps "live", while
    // "type": null replaces it with null, and serialize then leaves type out.
    StudyAbroadEntity.DataBean.ContentBean instance = new StudyAbroadEntity.DataBean.ContentBean();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(StudyAbroadEntity.DataBean.ContentBean instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("Num".equals(fieldName)) {
      // Num, id and price are kept as text, so a number such as 19.9 arrives as the string "19.9".
      instance.Num = jsonParser.getValueAsString((String) null);
    } else if ("endTime".equals(fieldName)) {
      // endTime and startTime are long fields read through getValueAsLong(), while the int fields
      // use getValueAsInt().
      instance.endTime = jsonParser.getValueAsLong();
    } else if ("id".equals(fieldName)) {
      instance.id = jsonParser.getValueAsString((String) null);
    } else if ("largePicture".equals(fieldName)) {
      instance.largePicture = jsonParser.getValueAsString((String) null);
    } else if ("nowStatus".equals(fieldName)) {
      // nowStatus, sNum and vipLevelId end up as 0 when the key is absent or its value is null,
      // which looks the same as a real 0.
      instance.nowStatus = jsonParser.getValueAsInt();
    } else if ("price".equals(fieldName)) {
      instance.price = jsonParser.getValueAsString((String) null);
    } else if ("sNum".equals(fieldName)) {
      instance.sNum = jsonParser.getValueAsInt();
    } else if ("startTime".equals(fieldName)) {
      // startTime is not checked against endTime. A string value such as "1500" is converted to
      // 1500.
      instance.startTime = jsonParser.getValueAsLong();
    } else if ("title".equals(fieldName)) {
      instance.title = jsonParser.getValueAsString((String) null);
    } else if ("type".equals(fieldName)) {
      instance.type = jsonParser.getValueAsString((String) null);
    } else if ("vipLevelId".equals(fieldName)) {
      instance.vipLevelId = jsonParser.getValueAsInt();
    } else if ("vipLevelName".equals(fieldName)) {
      instance.vipLevelName = jsonParser.getValueAsString((String) null);
    }
  }

  @Override
  public void serialize(StudyAbroadEntity.DataBean.ContentBean object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // With false, these keys go into an object the caller has already started.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.Num != null) {
      jsonGenerator.writeStringField("Num", object.Num);
    }
    // endTime is written as a JSON number even when it is 0.
    jsonGenerator.writeNumberField("endTime", object.endTime);
    if (object.id != null) {
      jsonGenerator.writeStringField("id", object.id);
    }
    if (object.largePicture != null) {
      jsonGenerator.writeStringField("largePicture", object.largePicture);
    }
    jsonGenerator.writeNumberField("nowStatus", object.nowStatus);
    if (object.price != null) {
      jsonGenerator.writeStringField("price", object.price);
    }
    jsonGenerator.writeNumberField("sNum", object.sNum);
    jsonGenerator.writeNumberField("startTime", object.startTime);
    if (object.title != null) {
      jsonGenerator.writeStringField("title", object.title);
    }
    if (object.type != null) {
      jsonGenerator.writeStringField("type", object.type);
    }
    jsonGenerator.writeNumberField("vipLevelId", object.vipLevelId);
    if (object.vipLevelName != null) {
      jsonGenerator.writeStringField("vipLevelName", object.vipLevelName);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
