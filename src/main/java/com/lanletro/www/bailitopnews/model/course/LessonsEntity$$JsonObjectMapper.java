/*
 * Converts JSON objects to and from LessonsEntity, which holds a course summary object, a
 * course_all array of lessons and a status number. parse feeds each key to parseField, which sends
 * the course object to the CourseBean mapper and each course_all element to the CourseAllBean
 * mapper. serialize writes course, then course_all, then status, using the same two mappers.
 */
package com.lanletro.www.bailitopnews.model.course;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class LessonsEntity$$JsonObjectMapper extends JsonMapper<LessonsEntity> {
  /**
   * Both nested mappers are resolved once when the class loads and shared by every call.
   */
  private static final JsonMapper<LessonsEntity.CourseBean> COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_LESSONSENTITY_COURSEBEAN__JSONOBJECTMAPPER = LoganSquare.mapperFor(LessonsEntity.CourseBean.class);

  private static final JsonMapper<LessonsEntity.CourseAllBean> COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_LESSONSENTITY_COURSEALLBEAN__JSONOBJECTMAPPER = LoganSquare.mapperFor(LessonsEntity.CourseAllBean.class);

  @Override
  public LessonsEntity parse(JsonParser jp) throws IOException {
    LessonsEntity instance = new LessonsEntity();
    if (jp.getCurrentToken() == null) {
      jp.nextToken();
    }
    // Non-object input, including a JSON null, is skipped and yields null.
    if (jp.getCurrentToken() != JsonToken.START_OBJECT) {
      jp.skipChildren();
      return null;
    }
    while (jp.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jp.getCurrentName();
      jp.nextToken();
      parseField(instance, fieldName, jp);
      // Skips a nested value under a key that parseField ignores, so the next token read is a
      // field name or END_OBJECT.
      jp.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(LessonsEntity instance, String fieldName, JsonParser jp) throws IOException {
    if ("course".equals(fieldName)) {
      // The parser is on the value's first token; a JSON null or any non-object value makes the
      // nested parse return null.
      instance.course = COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_LESSONSENTITY_COURSEBEAN__JSONOBJECTMAPPER.parse(jp);
    } else if ("course_all".equals(fieldName)) {
      // Only an array produces a list; null or any other value sets course_all to null, and []
      // gives an empty list.
      if (jp.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<LessonsEntity.CourseAllBean> list = new ArrayList<LessonsEntity.CourseAllBean>();
        while (jp.nextToken() != JsonToken.END_ARRAY) {
          // Each element starts at its own START token; an element that is not an object is added
          // as null.
          list.add(COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_LESSONSENTITY_COURSEALLBEAN__JSONOBJECTMAPPER.parse(jp));
        }
        instance.course_all = list;
      } else {
        instance.course_all = null;
      }
    } else if ("status".equals(fieldName)) {
      instance.status = jp.getValueAsInt();
    }
  }

  @Override
  public void serialize(LessonsEntity object, JsonGenerator jgen, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jgen.writeStartObject();
    }
    if (object.course != null) {
      jgen.writeFieldName("course");
      COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_LESSONSENTITY_COURSEBEAN__JSONOBJECTMAPPER.serialize(object.course, jgen, true);
    }
    List<LessonsEntity.CourseAllBean> lslocalcourse_all = object.course_all;
    if (lslocalcourse_all != null) {
      jgen.writeFieldName("course_all");
      jgen.writeStartArray();
      for (LessonsEntity.CourseAllBean lslocalCourse_allBean : lslocalcourse_all) {
        // Null lessons are dropped, so the written array can be shorter than the list.
        if (lslocalCourse_allBean != null) {
          COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_LESSONSENTITY_COURSEALLBEAN__JSONOBJECTMAPPER.serialize(lslocalCourse_allBean, jgen, true);
        }
      }
      jgen.writeEndArray();
    }
    // Always written, because status is a primitive int.
    jgen.writeNumberField("status", object.status);
    if (writeStartAndEnd) {
      jgen.writeEndObject();
    }
  }
}
