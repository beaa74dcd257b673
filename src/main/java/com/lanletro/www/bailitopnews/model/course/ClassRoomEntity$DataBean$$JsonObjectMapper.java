package com.lanletro.www.bailitopnews.model.course;

import com.a.a.b_2;
import com.a.a.c_2;
import com.b.a.a.d_2;
import com.b.a.a.g;
import com.b.a.a.j;

import java.io.IOException;
import java.util.ArrayList;

public final class ClassRoomEntity$DataBean$$JsonObjectMapper extends b_2<ClassRoomEntity.DataBean> {

  /**
   * One mapper shared by all three lists.
   */
  private static final b_2<SetCourseItemEntity> COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_SETCOURSEITEMENTITY__JSONOBJECTMAPPER = c_2.c(SetCourseItemEntity.class);

  @Override
  public ClassRoomEntity.DataBean parse(g jsonParser) throws IOException {
    ClassRoomEntity.DataBean instance = new ClassRoomEntity.DataBean();
    if (jsonParser.c() == null) {
      jsonParser.a();
    }
    if (jsonParser.c() != j.START_OBJECT) {
      jsonParser.b();
      return null;
    }
    while (jsonParser.a() != j.END_OBJECT) {
      String fieldName = jsonParser.d();
      jsonParser.a();
      parseField(instance, fieldName, jsonParser);
      jsonParser.b();
    }
    return instance;
  }

  @Override
  public void parseField(ClassRoomEntity.DataBean instance, String fieldName, g jsonParser) throws IOException {
    if ("competitive".equals(fieldName)) {
      // Any value other than START_ARRAY sets the list to null, discarding whatever an earlier
      // duplicate key had set.
      if (jsonParser.c() == j.START_ARRAY) {
        ArrayList<SetCourseItemEntity> collection1 = new ArrayList<SetCourseItemEntity>();
        while (jsonParser.a() != j.END_ARRAY) {
          SetCourseItemEntity item1;
          // An element that is not START_OBJECT parses to null and is still added, so these lists
          // may contain null entries.
          item1 = COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_SETCOURSEITEMENTITY__JSONOBJECTMAPPER.parse(jsonParser);
          collection1.add(item1);
        }
        instance.competitive = collection1;
      } else {
        instance.competitive = null;
      }
    } else if ("course".equals(fieldName)) {
      if (jsonParser.c() == j.START_ARRAY) {
        ArrayList<SetCourseItemEntity> collection2 = new ArrayList<SetCourseItemEntity>();
        while (jsonParser.a() != j.END_ARRAY) {
          SetCourseItemEntity item2;
          item2 = COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_SETCOURSEITEMENTITY__JSONOBJECTMAPPER.parse(jsonParser);
          collection2.add(item2);
        }
        instance.course = collection2;
      } else {
        instance.course = null;
      }
    } else if ("rem".equals(fieldName)) {
      if (jsonParser.c() == j.START_ARRAY) {
        ArrayList<SetCourseItemEntity> collection3 = new ArrayList<SetCourseItemEntity>();
        while (jsonParser.a() != j.END_ARRAY) {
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
  public void serialize(ClassRoomEntity.DataBean object, d_2 jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.c();
    }
    // Null lists are left out and null entries are skipped. A parsed list of [object, null,
    // object] is therefore written back with 2 elements.
    if (object.competitive != null) {
      jsonGenerator.a("competitive");
      jsonGenerator.a();
      for (SetCourseItemEntity item1 : object.competitive) {
        if (item1 != null) {
          COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_SETCOURSEITEMENTITY__JSONOBJECTMAPPER.serialize(item1, jsonGenerator, true);
        }
      }
      jsonGenerator.b();
    }
    if (object.course != null) {
      jsonGenerator.a("course");
      jsonGenerator.a();
      for (SetCourseItemEntity item2 : object.course) {
        if (item2 != null) {
          COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_SETCOURSEITEMENTITY__JSONOBJECTMAPPER.serialize(item2, jsonGenerator, true);
        }
      }
      jsonGenerator.b();
    }
    if (object.rem != null) {
      jsonGenerator.a("rem");
      jsonGenerator.a();
      for (SetCourseItemEntity item3 : object.rem) {
        if (item3 != null) {
          COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_SETCOURSEITEMENTITY__JSONOBJECTMAPPER.serialize(item3, jsonGenerator, true);
        }
      }
      jsonGenerator.b();
    }
    if (writeStartAndEnd) {
      jsonGenerator.d();
    }
  }
}
