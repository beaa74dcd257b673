/*
 * Maps the LearningData body of the response to and from JSON. It holds a "paging" object, two
 * lists ("data" of CourseData and "lists" of SetCourseItemEntity) and an int "totalCount".
 * parseField routes each key to the scalar reader or to the element mapper held in a static field.
 * serialize writes those keys back in a fixed order, delegating each list element and the paging
 * object to the same mappers.
 */
package com.lanletro.www.bailitopnews.model.netentities;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.lanletro.www.bailitopnews.model.course.SetCourseItemEntity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class LearningCourseEntity$LearningData$$JsonObjectMapper extends JsonMapper<LearningCourseEntity.LearningData> {
  /**
   * Each element mapper is looked up once when the class loads and shared by parse and serialize.
   */
  private static final JsonMapper<LearningCourseEntity.LearningData.PagingBean> PAGINGBEAN__JSONOBJECTMAPPER = LoganSquare.mapperFor(LearningCourseEntity.LearningData.PagingBean.class);
  private static final JsonMapper<LearningCourseEntity.LearningData.CourseData> COURSEDATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(LearningCourseEntity.LearningData.CourseData.class);
  private static final JsonMapper<SetCourseItemEntity> SETCOURSEITEMENTITY__JSONOBJECTMAPPER = LoganSquare.mapperFor(SetCourseItemEntity.class);

  @Override
  public LearningCourseEntity.LearningData parse(JsonParser jsonParser) throws IOException {
    LearningCourseEntity.LearningData object = new LearningCourseEntity.LearningData();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A value that is not an object yields null. skipChildren steps past a whole array so the
    // caller's loop resumes after it, and it leaves a scalar such as JSON null in place.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(object, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return object;
  }

  @Override
  public void parseField(LearningCourseEntity.LearningData object, String fieldName, JsonParser jsonParser) throws IOException {
    if ("data".equals(fieldName)) {
      // An empty array gives an empty list, not null. Each nested parse leaves the token on its
      // element's END_OBJECT, so the next nextToken lands on the following element or on
      // END_ARRAY.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        List<LearningCourseEntity.LearningData.CourseData> collection1 = new ArrayList<LearningCourseEntity.LearningData.CourseData>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // An element that is not an object, for example the 5 in [{...}, 5], comes back null and
          // is still added, giving a two-element list.
          LearningCourseEntity.LearningData.CourseData item1 = COURSEDATA__JSONOBJECTMAPPER.parse(jsonParser);
          collection1.add(item1);
        }
        object.data = collection1;
      } else {
        // Any non-array value, including an object, clears the field; an object here is then
        // stepped over by skipChildren in parse.
        object.data = null;
      }
    } else if ("paging".equals(fieldName)) {
      object.paging = PAGINGBEAN__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("lists".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        List<SetCourseItemEntity> collection2 = new ArrayList<SetCourseItemEntity>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          collection2.add(SETCOURSEITEMENTITY__JSONOBJECTMAPPER.parse(jsonParser));
        }
        object.lists = collection2;
      } else {
        object.lists = null;
      }
    } else if ("totalCount".equals(fieldName)) {
      // A number or numeric string such as "12" gives 12. JSON null or a non-numeric string gives
      // 0.
      object.totalCount = jsonParser.getValueAsInt();
    }
  }

  @Override
  public void serialize(LearningCourseEntity.LearningData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    List<LearningCourseEntity.LearningData.CourseData> lcollection1 = object.data;
    if (lcollection1 != null) {
      jsonGenerator.writeFieldName("data");
      jsonGenerator.writeStartArray();
      for (LearningCourseEntity.LearningData.CourseData lobject1 : lcollection1) {
        // Null elements are dropped, so a parsed list [a, null] is written back as a one-element
        // array.
        if (lobject1 != null) {
          COURSEDATA__JSONOBJECTMAPPER.serialize(lobject1, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (object.paging != null) {
      jsonGenerator.writeFieldName("paging");
      PAGINGBEAN__JSONOBJECTMAPPER.serialize(object.paging, jsonGenerator, true);
    }
    if (object.lists != null) {
      jsonGenerator.writeFieldName("lists");
      jsonGenerator.writeStartArray();
      for (SetCourseItemEntity lobject2 : object.lists) {
        if (lobject2 != null) {
          SETCOURSEITEMENTITY__JSONOBJECTMAPPER.serialize(lobject2, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    // Always written; a response that lacked the key round-trips with 0.
    jsonGenerator.writeNumberField("totalCount", object.totalCount);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
