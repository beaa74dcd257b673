/*
 * Reads and writes DataBean: a "TaskList" array of task groups and an integer "courseStatus". Each
 * array element is parsed and serialized by the TaskListBean mapper held in the static field.
 * Unknown keys are skipped by the parse loop.
 */
package com.lanletro.www.bailitopnews.model.course;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;

public final class CourseLessonEntityNew$DataBean$$JsonObjectMapper extends JsonMapper<CourseLessonEntityNew.DataBean> {
  private static final JsonMapper<CourseLessonEntityNew.DataBean.TaskListBean> COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_COURSELESSONENTITYNEW_DATABEAN_TASKLISTBEAN__JSONOBJECTMAPPER = LoganSquare.mapperFor(CourseLessonEntityNew.DataBean.TaskListBean.class);

  public CourseLessonEntityNew.DataBean parse(JsonParser jp) throws IOException {
    CourseLessonEntityNew.DataBean instance = new CourseLessonEntityNew.DataBean();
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

  public void parseField(CourseLessonEntityNew.DataBean instance, String fieldName, JsonParser jp) throws IOException {
    // Key matching is case-sensitive, so a payload using "taskList" is not matched here. It is
    // skipped, and TaskList stays null.
    if ("TaskList".equals(fieldName)) {
      // Only an array produces a list; null or a scalar value sets TaskList to null, and [] gives
      // an empty list.
      if (jp.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<CourseLessonEntityNew.DataBean.TaskListBean> collection1 = new ArrayList<CourseLessonEntityNew.DataBean.TaskListBean>();
        while (jp.nextToken() != JsonToken.END_ARRAY) {
          // A non-object element parses to null and is still added, keeping the list length equal
          // to the array length.
          CourseLessonEntityNew.DataBean.TaskListBean collection1Item1 = COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_COURSELESSONENTITYNEW_DATABEAN_TASKLISTBEAN__JSONOBJECTMAPPER.parse(jp);
          collection1.add(collection1Item1);
        }
        instance.TaskList = collection1;
      } else {
        instance.TaskList = null;
      }
    } else if ("courseStatus".equals(fieldName)) {
      // Stays 0 when the key is missing, and JSON true reads as 1.
      instance.courseStatus = jp.getValueAsInt();
    }
  }

  public void serialize(CourseLessonEntityNew.DataBean object, JsonGenerator jgen, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jgen.writeStartObject();
    }
    java.util.Collection<CourseLessonEntityNew.DataBean.TaskListBean> lTaskList = object.TaskList;
    if (lTaskList != null) {
      jgen.writeFieldName("TaskList");
      jgen.writeStartArray();
      for (CourseLessonEntityNew.DataBean.TaskListBean element1 : lTaskList) {
        // Null groups are left out of the written array, so a list of size 3 with one null writes
        // two objects.
        if (element1 != null) {
          COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_COURSELESSONENTITYNEW_DATABEAN_TASKLISTBEAN__JSONOBJECTMAPPER.serialize(element1, jgen, true);
        }
      }
      jgen.writeEndArray();
    }
    // Always written, even when the input lacked "courseStatus".
    jgen.writeNumberField("courseStatus", object.courseStatus);
    if (writeStartAndEnd) {
      jgen.writeEndObject();
    }
  }
}
