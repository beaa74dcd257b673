package com.lanletro.www.bailitopnews.model.course;

import com.a.a.b_2;
import com.a.a.c_2;
import com.b.a.a.d_2;
import com.b.a.a.g;
import com.b.a.a.j;

import java.io.IOException;
import java.util.ArrayList;

public final class CourseLessonEntityNew$DataBean$$JsonObjectMapper extends b_2<CourseLessonEntityNew.DataBean> {
  private static final b_2<CourseLessonEntityNew.DataBean.TaskListBean> COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_COURSELESSONENTITYNEW_DATABEAN_TASKLISTBEAN__JSONOBJECTMAPPER = c_2.c(CourseLessonEntityNew.DataBean.TaskListBean.class);

  public CourseLessonEntityNew.DataBean parse(g jp) throws IOException {
    CourseLessonEntityNew.DataBean instance = new CourseLessonEntityNew.DataBean();
    if (jp.c() == null) {
      jp.a();
    }
    if (jp.c() != j.START_OBJECT) {
      jp.b();
      return null;
    }
    while (jp.a() != j.END_OBJECT) {
      String fieldName = jp.d();
      jp.a();
      parseField(instance, fieldName, jp);
      jp.b();
    }
    return instance;
  }

  public void parseField(CourseLessonEntityNew.DataBean instance, String fieldName, g jp) throws IOException {
    // The match is case-sensitive, so a lowercase "taskList" key would be ignored and TaskList
    // left null.
    if ("TaskList".equals(fieldName)) {
      // A value that is not an array sets TaskList to null, while an empty array gives an empty
      // list.
      if (jp.c() == j.START_ARRAY) {
        ArrayList<CourseLessonEntityNew.DataBean.TaskListBean> collection1 = new ArrayList<CourseLessonEntityNew.DataBean.TaskListBean>();
        while (jp.a() != j.END_ARRAY) {
          // An element that is not an object parses to null and is kept in the list.
          CourseLessonEntityNew.DataBean.TaskListBean collection1Item1 = COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_COURSELESSONENTITYNEW_DATABEAN_TASKLISTBEAN__JSONOBJECTMAPPER.parse(jp);
          collection1.add(collection1Item1);
        }
        instance.TaskList = collection1;
      } else {
        instance.TaskList = null;
      }
    } else if ("courseStatus".equals(fieldName)) {
      instance.courseStatus = jp.m();
    }
  }

  public void serialize(CourseLessonEntityNew.DataBean object, d_2 jgen, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jgen.c();
    }
    java.util.Collection<CourseLessonEntityNew.DataBean.TaskListBean> lTaskList = object.TaskList;
    if (lTaskList != null) {
      jgen.a("TaskList");
      jgen.a();
      // Null entries are skipped on writing, so nulls kept while parsing are dropped on a round
      // trip.
      for (CourseLessonEntityNew.DataBean.TaskListBean element1 : lTaskList) {
        if (element1 != null) {
          COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_COURSELESSONENTITYNEW_DATABEAN_TASKLISTBEAN__JSONOBJECTMAPPER.serialize(element1, jgen, true);
        }
      }
      jgen.b();
    }
    // courseStatus is always written, as 0 if it was absent on input.
    jgen.a("courseStatus", object.courseStatus);
    if (writeStartAndEnd) {
      jgen.d();
    }
  }
}
