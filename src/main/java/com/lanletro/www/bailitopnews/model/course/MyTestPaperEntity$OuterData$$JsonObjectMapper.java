/*
 * Reads and writes the object held under the response's data key: a list of course test papers
 * under its own data key, plus a paging object. parseField builds the list by calling the
 * CourseTestPaper mapper once per array element and hands paging to the PagingBean mapper.
 * serialize mirrors this, writing each non-null item through the same mappers, which are looked up
 * once in the static fields.
 */
package com.lanletro.www.bailitopnews.model.course;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;

public final class MyTestPaperEntity$OuterData$$JsonObjectMapper extends JsonMapper<MyTestPaperEntity.OuterData> {
  private static final JsonMapper<MyTestPaperEntity.OuterData.CourseTestPaper> COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_MYTESTPAPERENTITY_OUTERDATA_COURSETESTPAPER__JSONOBJECTMAPPER = LoganSquare.mapperFor(MyTestPaperEntity.OuterData.CourseTestPaper.class);
  private static final JsonMapper<MyTestPaperEntity.OuterData.PagingBean> COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_MYTESTPAPERENTITY_OUTERDATA_PAGINGBEAN__JSONOBJECTMAPPER = LoganSquare.mapperFor(MyTestPaperEntity.OuterData.PagingBean.class);

  @Override
  public MyTestPaperEntity.OuterData parse(JsonParser jsonParser) throws IOException {
    MyTestPaperEntity.OuterData instance = new MyTestPaperEntity.OuterData();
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
  public void parseField(MyTestPaperEntity.OuterData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("data".equals(fieldName)) {
      // Anything but an array, for example null or an object, sets data to null; the parse loop's
      // skipChildren then steps over an object value.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<MyTestPaperEntity.OuterData.CourseTestPaper> collection1 = new ArrayList<MyTestPaperEntity.OuterData.CourseTestPaper>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // Each element is parsed in turn; a non-object element comes back as null and is still
          // added, so [{...}, null] yields a list of two with a null second item.
          MyTestPaperEntity.OuterData.CourseTestPaper collection1_item1 = COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_MYTESTPAPERENTITY_OUTERDATA_COURSETESTPAPER__JSONOBJECTMAPPER.parse(jsonParser);
          collection1.add(collection1_item1);
        }
        // An empty array gives an empty list, not null.
        instance.data = collection1;
      } else {
        instance.data = null;
      }
    } else if ("paging".equals(fieldName)) {
      instance.paging = COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_MYTESTPAPERENTITY_OUTERDATA_PAGINGBEAN__JSONOBJECTMAPPER.parse(jsonParser);
    }
  }

  @Override
  public void serialize(MyTestPaperEntity.OuterData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    java.util.List<com.lanletro.www.bailitopnews.model.course.MyTestPaperEntity.OuterData.CourseTestPaper> list1 = object.data;
    // A null list omits the data key entirely; an empty list writes [].
    if (list1 != null) {
       jsonGenerator.writeFieldName("data");
      jsonGenerator.writeStartArray();
      for (com.lanletro.www.bailitopnews.model.course.MyTestPaperEntity.OuterData.CourseTestPaper list1_item : list1) {
        // Null items are left out, so that two-item list is written back as a one-element array.
        if (list1_item != null) {
          COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_MYTESTPAPERENTITY_OUTERDATA_COURSETESTPAPER__JSONOBJECTMAPPER.serialize(list1_item, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    // A null paging is omitted rather than written as JSON null.
    if (object.paging != null) {
      jsonGenerator.writeFieldName("paging");
      COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_MYTESTPAPERENTITY_OUTERDATA_PAGINGBEAN__JSONOBJECTMAPPER.serialize(object.paging, jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
