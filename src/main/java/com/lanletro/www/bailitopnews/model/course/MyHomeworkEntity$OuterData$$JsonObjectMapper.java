/*
 * Maps the OuterData level of the response: a data array of CourseHomework objects and a paging
 * object. parse loops over the keys and passes each one to parseField. Array elements and the
 * paging value go to the CourseHomework and PagingBean mappers held in static fields, and
 * serialize writes the same two fields back out through those mappers.
 */
package com.lanletro.www.bailitopnews.model.course;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;

public final class MyHomeworkEntity$OuterData$$JsonObjectMapper extends JsonMapper<com.lanletro.www.bailitopnews.model.course.MyHomeworkEntity.OuterData> {
  private static final JsonMapper<com.lanletro.www.bailitopnews.model.course.MyHomeworkEntity.OuterData.CourseHomework> COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_MYHOMEWORKENTITY_OUTERDATA_COURSEHOMEWORK__JSONOBJECTMAPPER = LoganSquare.mapperFor(com.lanletro.www.bailitopnews.model.course.MyHomeworkEntity.OuterData.CourseHomework.class);
  private static final JsonMapper<com.lanletro.www.bailitopnews.model.course.MyHomeworkEntity.OuterData.PagingBean> COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_MYHOMEWORKENTITY_OUTERDATA_PAGINGBEAN__JSONOBJECTMAPPER = LoganSquare.mapperFor(com.lanletro.www.bailitopnews.model.course.MyHomeworkEntity.OuterData.PagingBean.class);

  @Override
  public com.lanletro.www.bailitopnews.model.course.MyHomeworkEntity.OuterData parse(JsonParser jsonParser) throws IOException {
    com.lanletro.www.bailitopnews.model.course.MyHomeworkEntity.OuterData instance = new com.lanletro.www.bailitopnews.model.course.MyHomeworkEntity.OuterData();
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
  public void parseField(com.lanletro.www.bailitopnews.model.course.MyHomeworkEntity.OuterData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("data".equals(fieldName)) {
      // Only a real array builds a list. A JSON null, a scalar or an object sets data to null, and
      // the parse loop's skipChildren then discards an object value; a missing key also leaves
      // data null.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<com.lanletro.www.bailitopnews.model.course.MyHomeworkEntity.OuterData.CourseHomework> collection1 = new ArrayList<com.lanletro.www.bailitopnews.model.course.MyHomeworkEntity.OuterData.CourseHomework>();
        // Each nextToken lands on an element's first token, and the element mapper reads through
        // its closing brace, so the next call moves to the following element or to the closing
        // bracket. A non-object element parses to null and is still added, so [{...}, 3] gives a
        // two-item list whose second item is null. An empty array gives an empty list, not null.
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          com.lanletro.www.bailitopnews.model.course.MyHomeworkEntity.OuterData.CourseHomework item1;
          item1 = COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_MYHOMEWORKENTITY_OUTERDATA_COURSEHOMEWORK__JSONOBJECTMAPPER.parse(jsonParser);
          collection1.add(item1);
        }
        instance.data = collection1;
      } else {
        instance.data = null;
      }
    } else if ("paging".equals(fieldName)) {
      instance.paging = COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_MYHOMEWORKENTITY_OUTERDATA_PAGINGBEAN__JSONOBJECTMAPPER.parse(jsonParser);
    }
  }

  @Override
  public void serialize(com.lanletro.www.bailitopnews.model.course.MyHomeworkEntity.OuterData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Reads the field once into a local, so the null check and the loop use the same list.
    java.util.List<com.lanletro.www.bailitopnews.model.course.MyHomeworkEntity.OuterData.CourseHomework> lslocaldata = object.data;
    if (lslocaldata != null) {
      jsonGenerator.writeFieldName("data");
      jsonGenerator.writeStartArray();
      for (com.lanletro.www.bailitopnews.model.course.MyHomeworkEntity.OuterData.CourseHomework object1 : lslocaldata) {
        // Null elements are dropped instead of written as JSON null, so the two-item list above
        // serializes as a one-element array.
        if (object1 != null) {
          COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_MYHOMEWORKENTITY_OUTERDATA_COURSEHOMEWORK__JSONOBJECTMAPPER.serialize(object1, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (object.paging != null) {
      jsonGenerator.writeFieldName("paging");
      COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_MYHOMEWORKENTITY_OUTERDATA_PAGINGBEAN__JSONOBJECTMAPPER.serialize(object.paging, jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
