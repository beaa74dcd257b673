/*
 * Maps one CourseHomework entry: its displayedTitle and id strings and a paperResults array of
 * PaperResultBean objects. parse reads the keys in any order through parseField, which stores the
 * strings directly and sends each array element to the PaperResultBean mapper kept in a static
 * field. serialize writes each string only when it is non-null, then writes the array through the
 * same mapper.
 */
package com.lanletro.www.bailitopnews.model.course;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;

public final class MyHomeworkEntity$OuterData$CourseHomework$$JsonObjectMapper extends JsonMapper<com.lanletro.www.bailitopnews.model.course.MyHomeworkEntity.OuterData.CourseHomework> {
  private static final JsonMapper<com.lanletro.www.bailitopnews.model.course.MyHomeworkEntity.OuterData.CourseHomework.PaperResultBean> COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_MYHOMEWORKENTITY_OUTERDATA_COURSEHOMEWORK_PAPERRESULTBEAN__JSONOBJECTMAPPER = LoganSquare.mapperFor(com.lanletro.www.bailitopnews.model.course.MyHomeworkEntity.OuterData.CourseHomework.PaperResultBean.class);

  @Override
  public com.lanletro.www.bailitopnews.model.course.MyHomeworkEntity.OuterData.CourseHomework parse(JsonParser jsonParser) throws IOException {
    com.lanletro.www.bailitopnews.model.course.MyHomeworkEntity.OuterData.CourseHomework instance = new com.lanletro.www.bailitopnews.model.course.MyHomeworkEntity.OuterData.CourseHomework();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Returning null here is what turns a non-object element of the outer data array into a null
    // list entry.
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
  public void parseField(com.lanletro.www.bailitopnews.model.course.MyHomeworkEntity.OuterData.CourseHomework instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("displayedTitle".equals(fieldName)) {
      // getValueAsString(null) returns the text of any scalar, so a numeric title such as 12 is
      // stored as "12". A JSON null, an object or an array gives null.
      instance.displayedTitle = jsonParser.getValueAsString(null);
    } else if ("id".equals(fieldName)) {
      // A numeric id such as 1005 is kept as the string "1005".
      instance.id = jsonParser.getValueAsString(null);
    } else if ("paperResults".equals(fieldName)) {
      // Same rule as the outer data list: only an array builds a list, and any other value makes
      // paperResults null. An empty array yields an empty list.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<com.lanletro.www.bailitopnews.model.course.MyHomeworkEntity.OuterData.CourseHomework.PaperResultBean> collection1 = new ArrayList<com.lanletro.www.bailitopnews.model.course.MyHomeworkEntity.OuterData.CourseHomework.PaperResultBean>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          com.lanletro.www.bailitopnews.model.course.MyHomeworkEntity.OuterData.CourseHomework.PaperResultBean item1;
          item1 = COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_MYHOMEWORKENTITY_OUTERDATA_COURSEHOMEWORK_PAPERRESULTBEAN__JSONOBJECTMAPPER.parse(jsonParser);
          collection1.add(item1);
        }
        instance.paperResults = collection1;
      } else {
        instance.paperResults = null;
      }
    }
  }

  @Override
  public void serialize(com.lanletro.www.bailitopnews.model.course.MyHomeworkEntity.OuterData.CourseHomework object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Null strings are left out instead of written as JSON null. Parsing a missing key also leaves
    // the field null, so a round trip gives the same result.
    if (object.displayedTitle != null) {
      jsonGenerator.writeStringField("displayedTitle", object.displayedTitle);
    }
    if (object.id != null) {
      jsonGenerator.writeStringField("id", object.id);
    }
    java.util.List<com.lanletro.www.bailitopnews.model.course.MyHomeworkEntity.OuterData.CourseHomework.PaperResultBean> lslocalpaperResults = object.paperResults;
    // A null list leaves the key out entirely, while an empty list writes "paperResults":[], so
    // the two cases stay distinct after a round trip.
    if (lslocalpaperResults != null) {
      jsonGenerator.writeFieldName("paperResults");
      jsonGenerator.writeStartArray();
      for (com.lanletro.www.bailitopnews.model.course.MyHomeworkEntity.OuterData.CourseHomework.PaperResultBean object1 : lslocalpaperResults) {
        // Null entries are skipped, including those made from non-object elements during parsing.
        if (object1 != null) {
          COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_MYHOMEWORKENTITY_OUTERDATA_COURSEHOMEWORK_PAPERRESULTBEAN__JSONOBJECTMAPPER.serialize(object1, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
