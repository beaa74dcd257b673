package com.lanletro.www.bailitopnews.model.netentities;

import com.a.a.b_2;
import com.a.a.c_2;
import com.b.a.a.d_2;
import com.b.a.a.g;
import com.b.a.a.j;
import com.lanletro.www.bailitopnews.model.course.SetCourseItemEntity;

import java.io.IOException;

/**
 * Both the course list and the paging block are optional and may end up null.
 */
public final class CourseFavoriteEntity$Data$$JsonObjectMapper extends b_2<CourseFavoriteEntity.Data> {

  private static final b_2<SetCourseItemEntity> SET_COURSE_ITEM_ENTITY_MAPPER = c_2.c(SetCourseItemEntity.class);

  private static final b_2<CourseFavoriteEntity.Data.Page> PAGE_MAPPER = c_2.c(CourseFavoriteEntity.Data.Page.class);

  public CourseFavoriteEntity.Data parse(g jp) throws IOException {
    CourseFavoriteEntity.Data object = new CourseFavoriteEntity.Data();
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
      parseField(object, fieldName, jp);
      jp.b();
    }
    return object;
  }

  public void parseField(CourseFavoriteEntity.Data object, String fieldName, g jp) throws IOException {
    if ("data".equals(fieldName)) {
      // A non-array value sets data to null rather than to an empty list.
      if (jp.c() == j.START_ARRAY) {
        java.util.ArrayList<SetCourseItemEntity> collection1 = new java.util.ArrayList<SetCourseItemEntity>();
        while (jp.a() != j.END_ARRAY) {
          com.lanletro.www.bailitopnews.model.course.SetCourseItemEntity collection1_item = SET_COURSE_ITEM_ENTITY_MAPPER.parse(jp);
          // Null elements are kept here but dropped by serialize, so a list of x, null, y writes
          // back as two items.
          collection1.add(collection1_item);
        }
        object.data = collection1;
      } else {
        object.data = null;
      }
    } else if ("paging".equals(fieldName)) {
      // paging becomes null if its value is not an object.
      object.paging = PAGE_MAPPER.parse(jp);
    }
  }

  public void serialize(CourseFavoriteEntity.Data object, d_2 jgen, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jgen.c();
    }
    // Read into a local once, so the null check and the loop see the same list.
    java.util.List<SetCourseItemEntity> lslocaldata = object.data;
    if (lslocaldata != null) {
      jgen.a("data");
      jgen.a();
      for (SetCourseItemEntity lsItemlocaldata : lslocaldata) {
        if (lsItemlocaldata != null) {
          SET_COURSE_ITEM_ENTITY_MAPPER.serialize(lsItemlocaldata, jgen, true);
        }

      }
      jgen.b();
    }

    if (object.paging != null) {
      jgen.a("paging");
      PAGE_MAPPER.serialize(object.paging, jgen, true);
    }
    if (writeStartAndEnd) {
      jgen.d();
    }
  }
}
