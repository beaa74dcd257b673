package com.lanletro.www.bailitopnews.model.course;

import com.a.a.b_2;
import com.a.a.c_2;
import com.b.a.a.d_2;
import com.b.a.a.g;
import com.b.a.a.j;

import java.io.IOException;
import java.util.ArrayList;

public final class CourseLessonEntity$CourseData$$JsonObjectMapper extends b_2<CourseLessonEntity.CourseData> {
  private static final b_2<CourseLessonEntity.CourseData.CourseItemsBean> COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_COURSELESSONENTITY_COURSEDATA_COURSEITEMSBEAN__JSONOBJECTMAPPER = c_2.c(CourseLessonEntity.CourseData.CourseItemsBean.class);

  /**
   * Returns null for a value that is not an object, and keys other than courseItems are ignored.
   */
  public CourseLessonEntity.CourseData parse(g jp) throws IOException {
    CourseLessonEntity.CourseData instance = new CourseLessonEntity.CourseData();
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
   * A courseItems value that is not an array sets the list to null, while an empty array gives an
   * empty list.
   */
  public void parseField(CourseLessonEntity.CourseData instance, String fieldName, g jp) throws IOException {
    if ("courseItems".equals(fieldName)) {
      if (jp.c() == j.START_ARRAY) {
        ArrayList<CourseLessonEntity.CourseData.CourseItemsBean> collection1 = new ArrayList<CourseLessonEntity.CourseData.CourseItemsBean>();
        while (jp.a() != j.END_ARRAY) {
          // An element that is not an object parses to null and is still added, so the list can
          // hold nulls.
          CourseLessonEntity.CourseData.CourseItemsBean collection1Item1 = COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_COURSELESSONENTITY_COURSEDATA_COURSEITEMSBEAN__JSONOBJECTMAPPER.parse(jp);
          collection1.add(collection1Item1);
        }
        instance.courseItems = collection1;
      } else {
        instance.courseItems = null;
      }
    }
  }

  public void serialize(CourseLessonEntity.CourseData object, d_2 jgen, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jgen.c();
    }
    java.util.Collection<CourseLessonEntity.CourseData.CourseItemsBean> lcourseItems = object.courseItems;
    if (lcourseItems != null) {
      jgen.a("courseItems");
      jgen.a();
      // Null elements are skipped, so a list parsed with nulls comes back shorter after writing.
      for (CourseLessonEntity.CourseData.CourseItemsBean element1 : lcourseItems) {
        if (element1 != null) {
          COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_COURSELESSONENTITY_COURSEDATA_COURSEITEMSBEAN__JSONOBJECTMAPPER.serialize(element1, jgen, true);
        }
      }
      jgen.b();
    }
    if (writeStartAndEnd) {
      jgen.d();
    }
  }
}
