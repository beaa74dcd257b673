/*
 * Reads and writes the object held in a paper result's testpapers field, made of five string keys:
 * id, itemCount, name, score and type. parse loops over the object's fields and parseField stores
 * each known one as text, ignoring others. serialize writes each non-null field back in the same
 * order, so a round trip keeps only these keys.
 */
package com.lanletro.www.bailitopnews.model.course;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class MyTestPaperEntity$OuterData$CourseTestPaper$PaperResultBean$TestPaperBean$$JsonObjectMapper extends JsonMapper<MyTestPaperEntity.OuterData.CourseTestPaper.PaperResultBean.TestPaperBean> {
  @Override
  public MyTestPaperEntity.OuterData.CourseTestPaper.PaperResultBean.TestPaperBean parse(JsonParser jsonParser) throws IOException {
    MyTestPaperEntity.OuterData.CourseTestPaper.PaperResultBean.TestPaperBean instance = new MyTestPaperEntity.OuterData.CourseTestPaper.PaperResultBean.TestPaperBean();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      // A non-object value gives null, which the paper result stores as its testpapers.
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Steps over any object or array found under an unknown key; after the string fields it does
      // nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(MyTestPaperEntity.OuterData.CourseTestPaper.PaperResultBean.TestPaperBean instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("id".equals(fieldName)) {
      instance.id = jsonParser.getValueAsString((String) null);
    } else if ("itemCount".equals(fieldName)) {
      // itemCount and score are stored as strings even when the JSON holds numbers, so 10 becomes
      // "10" and 2.5 becomes "2.5".
      instance.itemCount = jsonParser.getValueAsString((String) null);
    } else if ("name".equals(fieldName)) {
      instance.name = jsonParser.getValueAsString((String) null);
    } else if ("score".equals(fieldName)) {
      instance.score = jsonParser.getValueAsString((String) null);
    } else if ("type".equals(fieldName)) {
      instance.type = jsonParser.getValueAsString((String) null);
    }
  }

  @Override
  public void serialize(MyTestPaperEntity.OuterData.CourseTestPaper.PaperResultBean.TestPaperBean object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.id != null) {
      jsonGenerator.writeStringField("id", object.id);
    }
    if (object.itemCount != null) {
      // Written back as a JSON string, so a number read as 10 comes out as "10".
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
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
