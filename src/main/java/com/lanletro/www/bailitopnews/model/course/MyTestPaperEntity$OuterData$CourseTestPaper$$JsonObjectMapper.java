/*
 * Reads and writes one course test paper: its displayedTitle and id strings and a list of paper
 * results. parseField fills the strings directly and builds paperResults by calling the
 * PaperResultBean mapper from the static field for each array element. serialize writes the
 * strings and then the list through that mapper, leaving out any null field or item.
 */
package com.lanletro.www.bailitopnews.model.course;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;

public final class MyTestPaperEntity$OuterData$CourseTestPaper$$JsonObjectMapper extends JsonMapper<MyTestPaperEntity.OuterData.CourseTestPaper> {
  private static final JsonMapper<MyTestPaperEntity.OuterData.CourseTestPaper.PaperResultBean> COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_MYTESTPAPERENTITY_OUTERDATA_COURSETESTPAPER_PAPERRESULTBEAN__JSONOBJECTMAPPER = LoganSquare.mapperFor(MyTestPaperEntity.OuterData.CourseTestPaper.PaperResultBean.class);

  @Override
  public MyTestPaperEntity.OuterData.CourseTestPaper parse(JsonParser jsonParser) throws IOException {
    MyTestPaperEntity.OuterData.CourseTestPaper instance = new MyTestPaperEntity.OuterData.CourseTestPaper();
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
  public void parseField(MyTestPaperEntity.OuterData.CourseTestPaper instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("displayedTitle".equals(fieldName)) {
      // getValueAsString gives null for a JSON null and a number's text otherwise, so a value 42
      // is stored as "42".
      instance.displayedTitle = jsonParser.getValueAsString((String) null);
    } else if ("id".equals(fieldName)) {
      instance.id = jsonParser.getValueAsString((String) null);
    } else if ("paperResults".equals(fieldName)) {
      // Anything but an array sets paperResults to null, also replacing a list read under an
      // earlier duplicate key.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<MyTestPaperEntity.OuterData.CourseTestPaper.PaperResultBean> collection1 = new ArrayList<MyTestPaperEntity.OuterData.CourseTestPaper.PaperResultBean>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // A non-object element is parsed to null and is still added to the list.
          MyTestPaperEntity.OuterData.CourseTestPaper.PaperResultBean collection1_item1 = COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_MYTESTPAPERENTITY_OUTERDATA_COURSETESTPAPER_PAPERRESULTBEAN__JSONOBJECTMAPPER.parse(jsonParser);
          collection1.add(collection1_item1);
        }
        // An empty array leaves an empty list here.
        instance.paperResults = collection1;
      } else {
        instance.paperResults = null;
      }
    }
  }

  @Override
  public void serialize(MyTestPaperEntity.OuterData.CourseTestPaper object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Null strings are omitted rather than written as JSON null; reading the output back leaves
    // them null either way.
    if (object.displayedTitle != null) {
      jsonGenerator.writeStringField("displayedTitle", object.displayedTitle);
    }
    if (object.id != null) {
      jsonGenerator.writeStringField("id", object.id);
    }
    java.util.List<com.lanletro.www.bailitopnews.model.course.MyTestPaperEntity.OuterData.CourseTestPaper.PaperResultBean> list1 = object.paperResults;
    // With a null list the paperResults key is not written at all.
    if (list1 != null) {
       jsonGenerator.writeFieldName("paperResults");
      jsonGenerator.writeStartArray();
      for (com.lanletro.www.bailitopnews.model.course.MyTestPaperEntity.OuterData.CourseTestPaper.PaperResultBean list1_item : list1) {
        // Null entries are dropped, so the written array can be shorter than the list.
        if (list1_item != null) {
          COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_MYTESTPAPERENTITY_OUTERDATA_COURSETESTPAPER_PAPERRESULTBEAN__JSONOBJECTMAPPER.serialize(list1_item, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
