/*
 * Maps the data part of the progress response: an int progress, task counts kept as strings, and
 * two nested objects, member and nextTask. Each nested object goes through its own mapper, fetched
 * once into a static field, for both parsing and writing. serialize always writes progress and
 * writes the other four keys only when they are non-null.
 */
package com.lanletro.www.bailitopnews.model.course;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class CourseLearningProgress$DataBean$$JsonObjectMapper extends JsonMapper<CourseLearningProgress.DataBean> {
  /**
   * Nested objects are parsed on the same JsonParser, so when a nested parse returns, the parser
   * rests on that object's END_OBJECT.
   */
  private static final JsonMapper<CourseLearningProgress.DataBean.MemberBean> COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_COURSELEARNINGPROGRESS_DATABEAN_MEMBERBEAN__JSONOBJECTMAPPER = LoganSquare.mapperFor(CourseLearningProgress.DataBean.MemberBean.class);

  private static final JsonMapper<CourseLearningProgress.DataBean.NextTaskBean> COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_COURSELEARNINGPROGRESS_DATABEAN_NEXTTASKBEAN__JSONOBJECTMAPPER = LoganSquare.mapperFor(CourseLearningProgress.DataBean.NextTaskBean.class);

  @Override
  public CourseLearningProgress.DataBean parse(JsonParser jp) throws IOException {
    CourseLearningProgress.DataBean object = new CourseLearningProgress.DataBean();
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
      parseField(object, fieldName, jp);
      // For member and nextTask the nested mapper has already stopped on END_OBJECT, where
      // skipChildren does nothing. For an unknown nested value it jumps past the whole value.
      jp.skipChildren();
    }
    return object;
  }

  @Override
  public void parseField(CourseLearningProgress.DataBean object, String fieldName, JsonParser jp) throws IOException {
    if ("member".equals(fieldName)) {
      // A member value that is not an object, such as a string, makes the nested parse return
      // null, which replaces any earlier value.
      object.member = COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_COURSELEARNINGPROGRESS_DATABEAN_MEMBERBEAN__JSONOBJECTMAPPER.parse(jp);
    } else if ("nextTask".equals(fieldName)) {
      object.nextTask = COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_COURSELEARNINGPROGRESS_DATABEAN_NEXTTASKBEAN__JSONOBJECTMAPPER.parse(jp);
    } else if ("progress".equals(fieldName)) {
      // Non-numeric progress reads as 0, and a fractional value such as 42.7 is cut to 42.
      object.progress = jp.getValueAsInt();
    } else if ("taskCount".equals(fieldName)) {
      // Counts stay strings, so a number such as 12 is read as "12" and written back as a JSON
      // string, which changes its type.
      object.taskCount = jp.getValueAsString((String) null);
    } else if ("taskResultCount".equals(fieldName)) {
      object.taskResultCount = jp.getValueAsString((String) null);
    }
  }

  @Override
  public void serialize(CourseLearningProgress.DataBean object, JsonGenerator jgen, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jgen.writeStartObject();
    }
    if (object.member != null) {
      jgen.writeFieldName("member");
      COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_COURSELEARNINGPROGRESS_DATABEAN_MEMBERBEAN__JSONOBJECTMAPPER.serialize(object.member, jgen, true);
    }
    if (object.nextTask != null) {
      jgen.writeFieldName("nextTask");
      COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_COURSELEARNINGPROGRESS_DATABEAN_NEXTTASKBEAN__JSONOBJECTMAPPER.serialize(object.nextTask, jgen, true);
    }
    // progress is always written, as 0 when it was never set.
    jgen.writeNumberField("progress", object.progress);
    if (object.taskCount != null) {
      jgen.writeStringField("taskCount", object.taskCount);
    }
    if (object.taskResultCount != null) {
      jgen.writeStringField("taskResultCount", object.taskResultCount);
    }
    if (writeStartAndEnd) {
      jgen.writeEndObject();
    }
  }
}
