/*
 * Reads and writes the small object held in a paper result's tasks field, with id and title as its
 * only keys. parse walks the object's fields and parseField keeps the two it knows, ignoring the
 * rest; serialize writes back whichever of the two is not null.
 */
package com.lanletro.www.bailitopnews.model.course;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class MyTestPaperEntity$OuterData$CourseTestPaper$PaperResultBean$Task$$JsonObjectMapper extends JsonMapper<MyTestPaperEntity.OuterData.CourseTestPaper.PaperResultBean.Task> {
  @Override
  public MyTestPaperEntity.OuterData.CourseTestPaper.PaperResultBean.Task parse(JsonParser jsonParser) throws IOException {
    MyTestPaperEntity.OuterData.CourseTestPaper.PaperResultBean.Task instance = new MyTestPaperEntity.OuterData.CourseTestPaper.PaperResultBean.Task();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      // Any non-object value, including JSON null or an array, is skipped and leaves the paper
      // result's tasks field null.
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
  public void parseField(MyTestPaperEntity.OuterData.CourseTestPaper.PaperResultBean.Task instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("id".equals(fieldName)) {
      // A numeric id is kept as its text; JSON null gives null.
      instance.id = jsonParser.getValueAsString((String) null);
    } else if ("title".equals(fieldName)) {
      instance.title = jsonParser.getValueAsString((String) null);
    }
  }

  @Override
  public void serialize(MyTestPaperEntity.OuterData.CourseTestPaper.PaperResultBean.Task object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // An instance with both fields null is written as an empty object {}.
    if (object.id != null) {
      jsonGenerator.writeStringField("id", object.id);
    }
    if (object.title != null) {
      jsonGenerator.writeStringField("title", object.title);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
