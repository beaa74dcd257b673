package com.lanletro.www.bailitopnews.model.course;

import com.a.a.b_2;
import com.a.a.c_2;
import com.b.a.a.d_2;
import com.b.a.a.g;
import com.b.a.a.j;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Two shared mappers, one per list element type. children and neoCourse each use their own, so
 * swapping them would misparse both lists.
 */
public final class MainMenuClassifyEntity$DataBean$$JsonObjectMapper extends b_2<MainMenuClassifyEntity.DataBean> {
  private static final b_2<ChildCourseItemEntity> COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_CHILDCOURSEITEMENTITY__JSONOBJECTMAPPER = c_2.c(ChildCourseItemEntity.class);

  private static final b_2<ChildClassifyEntity> COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_CHILDCLASSIFYENTITY__JSONOBJECTMAPPER = c_2.c(ChildClassifyEntity.class);

  @Override
  public MainMenuClassifyEntity.DataBean parse(g jp) throws IOException {
    MainMenuClassifyEntity.DataBean object = new MainMenuClassifyEntity.DataBean();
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

  @Override
  public void parseField(MainMenuClassifyEntity.DataBean object, String fieldName, g jp) throws IOException {
    // children and neoCourse follow the same rule: a non-array value, JSON null included, gives
    // null, and [] gives an empty list.
    if ("children".equals(fieldName)) {
      if (jp.c() == j.START_ARRAY) {
        List<ChildClassifyEntity> collection1 = new ArrayList<ChildClassifyEntity>();
        while (jp.a() != j.END_ARRAY) {
          // An element that is not an object is stored as null, which keeps positions aligned with
          // the input.
          ChildClassifyEntity mapped1 = COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_CHILDCLASSIFYENTITY__JSONOBJECTMAPPER.parse(jp);
          collection1.add(mapped1);
        }
        object.children = collection1;
      } else {
        object.children = null;
      }
    } else if ("icon".equals(fieldName)) {
      object.icon = jp.a((String) null);
    } else if ("id".equals(fieldName)) {
      object.id = jp.a((String) null);
    } else if ("name".equals(fieldName)) {
      object.name = jp.a((String) null);
    } else if ("neoCourse".equals(fieldName)) {
      // Handled the same way as children, but items go through the ChildCourseItemEntity mapper.
      if (jp.c() == j.START_ARRAY) {
        List<ChildCourseItemEntity> collection2 = new ArrayList<ChildCourseItemEntity>();
        while (jp.a() != j.END_ARRAY) {
          ChildCourseItemEntity mapped2 = COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_CHILDCOURSEITEMENTITY__JSONOBJECTMAPPER.parse(jp);
          collection2.add(mapped2);
        }
        object.neoCourse = collection2;
      } else {
        object.neoCourse = null;
      }
    }
  }

  @Override
  public void serialize(MainMenuClassifyEntity.DataBean object, d_2 jgen, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jgen.c();
    }
    // This type has no primitive fields, so a DataBean with every field null writes no fields at
    // all.
    if (object.children != null) {
      List<ChildClassifyEntity> lchildren = object.children;
      jgen.a("children");
      jgen.a();
      for (ChildClassifyEntity lchildrenElement : lchildren) {
        // Null elements are skipped, so output lists can be shorter than the parsed ones.
        if (lchildrenElement != null) {
          COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_CHILDCLASSIFYENTITY__JSONOBJECTMAPPER.serialize(lchildrenElement, jgen, true);
        }
      }
      jgen.b();
    }
    if (object.icon != null) {
      jgen.a("icon", object.icon);
    }
    if (object.id != null) {
      jgen.a("id", object.id);
    }
    if (object.name != null) {
      jgen.a("name", object.name);
    }
    if (object.neoCourse != null) {
      List<ChildCourseItemEntity> lneoCourse = object.neoCourse;
      jgen.a("neoCourse");
      jgen.a();
      for (ChildCourseItemEntity lneoCourseElement : lneoCourse) {
        if (lneoCourseElement != null) {
          COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_CHILDCOURSEITEMENTITY__JSONOBJECTMAPPER.serialize(lneoCourseElement, jgen, true);
        }
      }
      jgen.b();
    }
    if (writeStartAndEnd) {
      jgen.d();
    }
  }
}
