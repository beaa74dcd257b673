/*
 * Reads and writes CourseData, whose only handled key is the "courseItems" array; the parse loop
 * skips every other key. Each array element goes to the CourseItemsBean mapper held in the static
 * field, during parsing and during serializing.
 */
package com.lanletro.www.bailitopnews.model.course;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;

public final class CourseLessonEntity$CourseData$$JsonObjectMapper extends JsonMapper<CourseLessonEntity.CourseData> {
  private static final JsonMapper<CourseLessonEntity.CourseData.CourseItemsBean> COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_COURSELESSONENTITY_COURSEDATA_COURSEITEMSBEAN__JSONOBJECTMAPPER = LoganSquare.mapperFor(CourseLessonEntity.CourseData.CourseItemsBean.class);

  public CourseLessonEntity.CourseData parse(JsonParser jp) throws IOException {
    CourseLessonEntity.CourseData instance = new CourseLessonEntity.CourseData();
    if (jp.getCurrentToken() == null) {
      jp.nextToken();
    }
    if (jp.getCurrentToken() != JsonToken.START_OBJECT) {
      jp.skipChildren();
      return null;
    }
    while (jp.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jp.getCurrentName();
      jp.nextToken();
      parseField(instance, fieldName, jp);
      jp.skipChildren();
    }
    return instance;
  }

  public void parseField(CourseLessonEntity.CourseData instance, String fieldName, JsonParser jp) throws IOException {
    if ("courseItems".equals(fieldName)) {
      // Only a JSON array builds a list, so [] gives an empty list and null or a scalar value
      // gives null.
      if (jp.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<CourseLessonEntity.CourseData.CourseItemsBean> collection1 = new ArrayList<CourseLessonEntity.CourseData.CourseItemsBean>();
        // Each nextToken puts the parser on an element's first token. The item mapper returns null
        // for a non-object element, and that null is still added, so [{...}, null] yields a list
        // of size 2.
        while (jp.nextToken() != JsonToken.END_ARRAY) {
          CourseLessonEntity.CourseData.CourseItemsBean collection1Item1 = COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_COURSELESSONENTITY_COURSEDATA_COURSEITEMSBEAN__JSONOBJECTMAPPER.parse(jp);
          collection1.add(collection1Item1);
        }
        instance.courseItems = collection1;
      } else {
        instance.courseItems = null;
      }
    }
  }

  public void serialize(CourseLessonEntity.CourseData object, JsonGenerator jgen, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jgen.writeStartObject();
    }
    java.util.Collection<CourseLessonEntity.CourseData.CourseItemsBean> lcourseItems = object.courseItems;
    // A null list leaves the key out entirely, while an empty list writes "courseItems": [].
    if (lcourseItems != null) {
      jgen.writeFieldName("courseItems");
      jgen.writeStartArray();
      for (CourseLessonEntity.CourseData.CourseItemsBean element1 : lcourseItems) {
        // Null entries are dropped, so a parsed [{...}, null] serializes back as a one-element
        // array.
        if (element1 != null) {
          COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_COURSELESSONENTITY_COURSEDATA_COURSEITEMSBEAN__JSONOBJECTMAPPER.serialize(element1, jgen, true);
        }
      }
      jgen.writeEndArray();
    }
    if (writeStartAndEnd) {
      jgen.writeEndObject();
    }
  }
}
