/*
 * Reads and writes one CourseData entry of the course list: its course set, title, id, progress
 * and teacher list. parse opens the object and loops over its keys, and parseField stores string
 * values directly. It hands the "courseSet" and "progress" objects and each "teachers" element to
 * their own mappers. serialize omits every null field and nests those mappers in the same way.
 */
package com.lanletro.www.bailitopnews.model.netentities;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class LearningCourseEntity$LearningData$CourseData$$JsonObjectMapper extends JsonMapper<LearningCourseEntity.LearningData.CourseData> {
  private static final JsonMapper<LearningCourseEntity.LearningData.CourseData.Progress> PROGRESS__JSONOBJECTMAPPER = LoganSquare.mapperFor(LearningCourseEntity.LearningData.CourseData.Progress.class);
  private static final JsonMapper<LearningCourseEntity.LearningData.CourseData.Teacher> TEACHER__JSONOBJECTMAPPER = LoganSquare.mapperFor(LearningCourseEntity.LearningData.CourseData.Teacher.class);
  private static final JsonMapper<LearningCourseEntity.LearningData.CourseData.CourseSet> COURSESET__JSONOBJECTMAPPER = LoganSquare.mapperFor(LearningCourseEntity.LearningData.CourseData.CourseSet.class);

  @Override
  public LearningCourseEntity.LearningData.CourseData parse(JsonParser jsonParser) throws IOException {
    LearningCourseEntity.LearningData.CourseData object = new LearningCourseEntity.LearningData.CourseData();
    // When called on a fresh parser there is no current token yet, so it is moved to the first
    // one. When an outer mapper has already positioned the parser on the value, it stays there.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Each pass reads a FIELD_NAME, then the second nextToken moves onto its value before
    // parseField sees it. The loop stops on this object's own END_OBJECT because nested values are
    // fully consumed inside each pass.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(object, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return object;
  }

  @Override
  public void parseField(LearningCourseEntity.LearningData.CourseData object, String fieldName, JsonParser jsonParser) throws IOException {
    if ("courseSet".equals(fieldName)) {
      object.courseSet = COURSESET__JSONOBJECTMAPPER.parse(jsonParser);
    } else  if ("courseSetTitle".equals(fieldName)) {
      // getValueAsString gives the text of any scalar, so a numeric id 42 is stored as "42". JSON
      // null, an object or an array gives null.
      object.courseSetTitle = jsonParser.getValueAsString((String) null);
    } else  if ("id".equals(fieldName)) {
      object.id = jsonParser.getValueAsString((String) null);
    } else  if ("progress".equals(fieldName)) {
      object.progress = PROGRESS__JSONOBJECTMAPPER.parse(jsonParser);
    } else  if ("teachers".equals(fieldName)) {
      // A JSON null or missing array leaves teachers null, while [] gives an empty list. Serialize
      // keeps that difference by omitting the key or writing an empty array.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        List<LearningCourseEntity.LearningData.CourseData.Teacher> collection1 = new ArrayList<LearningCourseEntity.LearningData.CourseData.Teacher>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          LearningCourseEntity.LearningData.CourseData.Teacher item1 = TEACHER__JSONOBJECTMAPPER.parse(jsonParser);
          collection1.add(item1);
        }
        object.teachers = collection1;
      } else {
        object.teachers = null;
      }
    }
  }

  @Override
  public void serialize(LearningCourseEntity.LearningData.CourseData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // Passing false writes only the fields, letting a caller place them inside an object it opened
    // itself. Nested mappers are always called with true so each nested value gets its own braces.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.courseSet != null) {
      jsonGenerator.writeFieldName("courseSet");
      COURSESET__JSONOBJECTMAPPER.serialize(object.courseSet, jsonGenerator, true);
    }
    if (object.courseSetTitle != null) {
      jsonGenerator.writeStringField("courseSetTitle", object.courseSetTitle);
    }
    if (object.id != null) {
      jsonGenerator.writeStringField("id", object.id);
    }
    if (object.progress != null) {
      jsonGenerator.writeFieldName("progress");
      PROGRESS__JSONOBJECTMAPPER.serialize(object.progress, jsonGenerator, true);
    }
    List<LearningCourseEntity.LearningData.CourseData.Teacher> lcollection1 = object.teachers;
    if (lcollection1 != null) {
      jsonGenerator.writeFieldName("teachers");
      jsonGenerator.writeStartArray();
      for (LearningCourseEntity.LearningData.CourseData.Teacher lobject1 : lcollection1) {
        if (lobject1 != null) {
          TEACHER__JSONOBJECTMAPPER.serialize(lobject1, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
