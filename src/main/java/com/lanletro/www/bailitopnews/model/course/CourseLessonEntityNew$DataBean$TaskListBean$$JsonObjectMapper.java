/*
 * Maps one task group object. "number", "title" and "type" are handled as text, and a "tasks"
 * array is parsed and written element by element through the SingleTaskBean mapper held in the
 * static field. serialize emits number, tasks, title and type, which differs from the field order
 * in the model class.
 */
package com.lanletro.www.bailitopnews.model.course;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;

public final class CourseLessonEntityNew$DataBean$TaskListBean$$JsonObjectMapper extends JsonMapper<CourseLessonEntityNew.DataBean.TaskListBean> {
  /**
   * Looked up once at class load and used for every task element, in both directions.
   */
  private static final JsonMapper<SingleTaskBean> SINGLETASKBEAN__JSONOBJECTMAPPER = LoganSquare.mapperFor(SingleTaskBean.class);

  public CourseLessonEntityNew.DataBean.TaskListBean parse(JsonParser jp) throws IOException {
    CourseLessonEntityNew.DataBean.TaskListBean instance = new CourseLessonEntityNew.DataBean.TaskListBean();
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

  public void parseField(CourseLessonEntityNew.DataBean.TaskListBean instance, String fieldName, JsonParser jp) throws IOException {
    if ("number".equals(fieldName)) {
      // Kept as text, so a JSON number 3 is stored as "3" and written back as the string "3".
      instance.number = jp.getValueAsString((String) null);
    } else if ("tasks".equals(fieldName)) {
      // A "tasks" value that is not an array, such as null, sets tasks to null rather than an
      // empty list.
      if (jp.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<SingleTaskBean> collection1 = new ArrayList<SingleTaskBean>();
        while (jp.nextToken() != JsonToken.END_ARRAY) {
          // Each element goes through the task mapper; a non-object element becomes a null entry
          // in the list.
          SingleTaskBean collection1Item1 = SINGLETASKBEAN__JSONOBJECTMAPPER.parse(jp);
          collection1.add(collection1Item1);
        }
        instance.tasks = collection1;
      } else {
        instance.tasks = null;
      }
    } else if ("title".equals(fieldName)) {
      instance.title = jp.getValueAsString((String) null);
    } else if ("type".equals(fieldName)) {
      instance.type = jp.getValueAsString((String) null);
    }
  }

  public void serialize(CourseLessonEntityNew.DataBean.TaskListBean object, JsonGenerator jgen, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jgen.writeStartObject();
    }
    if (object.number != null) {
      jgen.writeStringField("number", object.number);
    }
    java.util.Collection<SingleTaskBean> ltasks = object.tasks;
    // Omitted when null; an empty list writes "tasks": [].
    if (ltasks != null) {
      jgen.writeFieldName("tasks");
      jgen.writeStartArray();
      for (SingleTaskBean element1 : ltasks) {
        // Null tasks are skipped, so the written array can be shorter than the list.
        if (element1 != null) {
          SINGLETASKBEAN__JSONOBJECTMAPPER.serialize(element1, jgen, true);
        }
      }
      jgen.writeEndArray();
    }
    if (object.title != null) {
      jgen.writeStringField("title", object.title);
    }
    if (object.type != null) {
      jgen.writeStringField("type", object.type);
    }
    if (writeStartAndEnd) {
      jgen.writeEndObject();
    }
  }

}
