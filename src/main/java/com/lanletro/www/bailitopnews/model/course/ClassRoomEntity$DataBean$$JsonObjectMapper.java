/*
 * Reads and writes the DataBean that carries the competitive, course and rem lists. For each key,
 * parseField builds an ArrayList by passing every array element to the SetCourseItemEntity mapper.
 * serialize writes each non-null list back as a JSON array, delegating each element to that same
 * mapper.
 */
package com.lanletro.www.bailitopnews.model.course;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;

public final class ClassRoomEntity$DataBean$$JsonObjectMapper extends JsonMapper<ClassRoomEntity.DataBean> {

  /**
   * Shared for all three lists, since every element has the same SetCourseItemEntity type.
   */
  private static final JsonMapper<SetCourseItemEntity> COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_SETCOURSEITEMENTITY__JSONOBJECTMAPPER = LoganSquare.mapperFor(SetCourseItemEntity.class);

  @Override
  public ClassRoomEntity.DataBean parse(JsonParser jsonParser) throws IOException {
    ClassRoomEntity.DataBean instance = new ClassRoomEntity.DataBean();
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
  public void parseField(ClassRoomEntity.DataBean instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("competitive".equals(fieldName)) {
      // Only an actual array is read; null, a number or an object under this key sets the list to
      // null, not to an empty list.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<SetCourseItemEntity> collection1 = new ArrayList<SetCourseItemEntity>();
        // Each element is parsed in place, and a non-object element such as null yields a null
        // entry, so [ {...}, null ] gives a two-element list with a null second item.
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          SetCourseItemEntity item1;
          item1 = COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_SETCOURSEITEMENTITY__JSONOBJECTMAPPER.parse(jsonParser);
          collection1.add(item1);
        }
        // An empty JSON array gives an empty, non-null list, which serialize later writes back as
        // [].
        instance.competitive = collection1;
      } else {
        instance.competitive = null;
      }
    } else if ("course".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<SetCourseItemEntity> collection2 = new ArrayList<SetCourseItemEntity>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          SetCourseItemEntity item2;
          item2 = COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_SETCOURSEITEMENTITY__JSONOBJECTMAPPER.parse(jsonParser);
          collection2.add(item2);
        }
        instance.course = collection2;
      } else {
        instance.course = null;
      }
    } else if ("rem".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<SetCourseItemEntity> collection3 = new ArrayList<SetCourseItemEntity>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          SetCourseItemEntity item3;
          item3 = COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_SETCOURSEITEMENTITY__JSONOBJECTMAPPER.parse(jsonParser);
          collection3.add(item3);
        }
        instance.rem = collection3;
      } else {
        instance.rem = null;
      }
    }
  }

  @Override
  public void serialize(ClassRoomEntity.DataBean object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.competitive != null) {
      jsonGenerator.writeFieldName("competitive");
      jsonGenerator.writeStartArray();
      for (SetCourseItemEntity item1 : object.competitive) {
        // Null entries are skipped on output, so a parsed list [item, null] is written back as a
        // one-element array.
        if (item1 != null) {
          COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_SETCOURSEITEMENTITY__JSONOBJECTMAPPER.serialize(item1, jsonGenerator, true);
        }
      }
      // Closes the array even if every entry was null, which produces [].
      jsonGenerator.writeEndArray();
    }
    if (object.course != null) {
      jsonGenerator.writeFieldName("course");
      jsonGenerator.writeStartArray();
      for (SetCourseItemEntity item2 : object.course) {
        if (item2 != null) {
          COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_SETCOURSEITEMENTITY__JSONOBJECTMAPPER.serialize(item2, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    // Each list is written only when non-null, so a list that was missing in the input stays
    // missing in the output.
    if (object.rem != null) {
      jsonGenerator.writeFieldName("rem");
      jsonGenerator.writeStartArray();
      for (SetCourseItemEntity item3 : object.rem) {
        if (item3 != null) {
          COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_SETCOURSEITEMENTITY__JSONOBJECTMAPPER.serialize(item3, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
