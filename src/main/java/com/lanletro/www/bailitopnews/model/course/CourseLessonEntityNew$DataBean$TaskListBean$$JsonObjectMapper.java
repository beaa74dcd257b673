package com.lanletro.www.bailitopnews.model.course;

import com.a.a.b_2;
import com.a.a.c_2;
import com.b.a.a.d_2;
import com.b.a.a.g;
import com.b.a.a.j;

import java.io.IOException;
import java.util.ArrayList;

public final class CourseLessonEntityNew$DataBean$TaskListBean$$JsonObjectMapper extends b_2<CourseLessonEntityNew.DataBean.TaskListBean> {
  /**
   * Mapper for SingleTaskBean elements, held once and used for both reading and writing tasks.
   */
  private static final b_2<SingleTaskBean> SINGLETASKBEAN__JSONOBJECTMAPPER = c_2.c(SingleTaskBean.class);

  public CourseLessonEntityNew.DataBean.TaskListBean parse(g jp) throws IOException {
    CourseLessonEntityNew.DataBean.TaskListBean instance = new CourseLessonEntityNew.DataBean.TaskListBean();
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

  /**
   * number, title and type stay null when absent, and unknown keys are ignored.
   */
  public void parseField(CourseLessonEntityNew.DataBean.TaskListBean instance, String fieldName, g jp) throws IOException {
    if ("number".equals(fieldName)) {
      instance.number = jp.a((String) null);
    } else if ("tasks".equals(fieldName)) {
      // A tasks value that is not an array sets tasks to null, while an empty array gives an empty
      // list.
      if (jp.c() == j.START_ARRAY) {
        ArrayList<SingleTaskBean> collection1 = new ArrayList<SingleTaskBean>();
        while (jp.a() != j.END_ARRAY) {
          // Elements that are not objects parse to null and still enter the list.
          SingleTaskBean collection1Item1 = SINGLETASKBEAN__JSONOBJECTMAPPER.parse(jp);
          collection1.add(collection1Item1);
        }
        instance.tasks = collection1;
      } else {
        instance.tasks = null;
      }
    } else if ("title".equals(fieldName)) {
      instance.title = jp.a((String) null);
    } else if ("type".equals(fieldName)) {
      instance.type = jp.a((String) null);
    }
  }

  public void serialize(CourseLessonEntityNew.DataBean.TaskListBean object, d_2 jgen, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jgen.c();
    }
    if (object.number != null) {
      jgen.a("number", object.number);
    }
    java.util.Collection<SingleTaskBean> ltasks = object.tasks;
    if (ltasks != null) {
      jgen.a("tasks");
      jgen.a();
      // Null tasks are skipped, so the written array can be shorter than the list.
      for (SingleTaskBean element1 : ltasks) {
        if (element1 != null) {
          SINGLETASKBEAN__JSONOBJECTMAPPER.serialize(element1, jgen, true);
        }
      }
      jgen.b();
    }
    if (object.title != null) {
      jgen.a("title", object.title);
    }
    if (object.type != null) {
      jgen.a("type", object.type);
    }
    if (writeStartAndEnd) {
      jgen.d();
    }
  }

}
