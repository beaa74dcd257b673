/*
 * Maps HomeworkBean, a flat record of five string keys: id, itemCount, name, score and type. parse
 * iterates over the object's keys, and parseField stores each value as text. There are no nested
 * mappers, so any object or array under a key is discarded by the loop's skipChildren. serialize
 * writes each non-null string and leaves the rest out.
 */
package com.lanletro.www.bailitopnews.model.course;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class MyHomeworkEntity$OuterData$CourseHomework$PaperResultBean$HomeworkBean$$JsonObjectMapper extends JsonMapper<com.lanletro.www.bailitopnews.model.course.MyHomeworkEntity.OuterData.CourseHomework.PaperResultBean.HomeworkBean> {

  @Override
  public com.lanletro.www.bailitopnews.model.course.MyHomeworkEntity.OuterData.CourseHomework.PaperResultBean.HomeworkBean parse(JsonParser jsonParser) throws IOException {
    com.lanletro.www.bailitopnews.model.course.MyHomeworkEntity.OuterData.CourseHomework.PaperResultBean.HomeworkBean instance = new com.lanletro.www.bailitopnews.model.course.MyHomeworkEntity.OuterData.CourseHomework.PaperResultBean.HomeworkBean();
    if (jsonParser.getCurrentToken() == null) {
      // Reached when this mapper is the first to read a fresh parser. When the PaperResultBean
      // mapper calls it, the parser already sits on the value's first token.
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
  public void parseField(com.lanletro.www.bailitopnews.model.course.MyHomeworkEntity.OuterData.CourseHomework.PaperResultBean.HomeworkBean instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Keys that match no branch fall through and leave the instance unchanged.
    if ("id".equals(fieldName)) {
      instance.id = jsonParser.getValueAsString(null);
    } else if ("itemCount".equals(fieldName)) {
      // itemCount is kept as text: 10 becomes "10", and an object or array here leaves null.
      instance.itemCount = jsonParser.getValueAsString(null);
    } else if ("name".equals(fieldName)) {
      instance.name = jsonParser.getValueAsString(null);
    } else if ("score".equals(fieldName)) {
      instance.score = jsonParser.getValueAsString(null);
    } else if ("type".equals(fieldName)) {
      instance.type = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(com.lanletro.www.bailitopnews.model.course.MyHomeworkEntity.OuterData.CourseHomework.PaperResultBean.HomeworkBean object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.id != null) {
      jsonGenerator.writeStringField("id", object.id);
    }
    if (object.itemCount != null) {
      jsonGenerator.writeStringField("itemCount", object.itemCount);
    }
    if (object.name != null) {
      jsonGenerator.writeStringField("name", object.name);
    }
    if (object.score != null) {
      jsonGenerator.writeStringField("score", object.score);
    }
    if (object.type != null) {
      jsonGenerator.writeStringField("type", object.type);
    }
    // With writeStartAndEnd false, the caller must already have opened the object, and these
    // fields are added inside it.
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
