package com.lanletro.www.bailitopnews.model.netentities;

import com.a.a.b_2;
import com.a.a.c_2;
import com.b.a.a.d_2;
import com.b.a.a.g;
import com.b.a.a.j;
import com.lanletro.www.bailitopnews.model.course.SetCourseItemEntity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads and writes LearningData. The course list and the paging block each go through their own
 * static nested mapper.
 */
public final class LearningCourseEntity$LearningData$$JsonObjectMapper extends b_2<LearningCourseEntity.LearningData> {
  private static final b_2<LearningCourseEntity.LearningData.PagingBean> PAGINGBEAN__JSONOBJECTMAPPER = c_2.c(LearningCourseEntity.LearningData.PagingBean.class);
  private static final b_2<LearningCourseEntity.LearningData.CourseData> COURSEDATA__JSONOBJECTMAPPER = c_2.c(LearningCourseEntity.LearningData.CourseData.class);
  private static final b_2<SetCourseItemEntity> SETCOURSEITEMENTITY__JSONOBJECTMAPPER = c_2.c(SetCourseItemEntity.class);

  @Override
  public LearningCourseEntity.LearningData parse(g jsonParser) throws IOException {
    LearningCourseEntity.LearningData object = new LearningCourseEntity.LearningData();
    if (jsonParser.c() == null) {
      jsonParser.a();
    }
    // Any value other than an object gives null, not an empty LearningData.
    if (jsonParser.c() != j.START_OBJECT) {
      jsonParser.b();
      return null;
    }
    while (jsonParser.a() != j.END_OBJECT) {
      String fieldName = jsonParser.d();
      jsonParser.a();
      parseField(object, fieldName, jsonParser);
      jsonParser.b();
    }
    return object;
  }

  @Override
  public void parseField(LearningCourseEntity.LearningData object, String fieldName, g jsonParser) throws IOException {
    if ("data".equals(fieldName)) {
      // A data value that is not an array, JSON null included, sets the list to null. An empty
      // array gives an empty list.
      if (jsonParser.c() == j.START_ARRAY) {
        List<LearningCourseEntity.LearningData.CourseData> collection1 = new ArrayList<LearningCourseEntity.LearningData.CourseData>();
        while (jsonParser.a() != j.END_ARRAY) {
          // An element that is not an object comes back null and is still added, so the list can
          // hold nulls.
          LearningCourseEntity.LearningData.CourseData item1 = COURSEDATA__JSONOBJECTMAPPER.parse(jsonParser);
          collection1.add(item1);
        }
        object.data = collection1;
      } else {
        object.data = null;
      }
    } else if ("paging".equals(fieldName)) {
      object.paging = PAGINGBEAN__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("lists".equals(fieldName)) {
      if (jsonParser.c() == j.START_ARRAY) {
        List<SetCourseItemEntity> collection2 = new ArrayList<SetCourseItemEntity>();
        while (jsonParser.a() != j.END_ARRAY) {
          collection2.add(SETCOURSEITEMENTITY__JSONOBJECTMAPPER.parse(jsonParser));
        }
        object.lists = collection2;
      } else {
        object.lists = null;
      }
    } else if ("totalCount".equals(fieldName)) {
      object.totalCount = jsonParser.m();
    }
  }

  @Override
  public void serialize(LearningCourseEntity.LearningData object, d_2 jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.c();
    }
    List<LearningCourseEntity.LearningData.CourseData> lcollection1 = object.data;
    // A null list is left out, which is not the same as an empty array.
    if (lcollection1 != null) {
      jsonGenerator.a("data");
      jsonGenerator.a();
      for (LearningCourseEntity.LearningData.CourseData lobject1 : lcollection1) {
        // Null elements are skipped, so a list read with nulls is written back shorter. For
        // example, three entries with one null write two.
        if (lobject1 != null) {
          COURSEDATA__JSONOBJECTMAPPER.serialize(lobject1, jsonGenerator, true);
        }
      }
      jsonGenerator.b();
    }
    if (object.paging != null) {
      jsonGenerator.a("paging");
      PAGINGBEAN__JSONOBJECTMAPPER.serialize(object.paging, jsonGenerator, true);
    }
    if (object.lists != null) {
      jsonGenerator.a("lists");
      jsonGenerator.a();
      for (SetCourseItemEntity lobject2 : object.lists) {
        if (lobject2 != null) {
          SETCOURSEITEMENTITY__JSONOBJECTMAPPER.serialize(lobject2, jsonGenerator, true);
        }
      }
      jsonGenerator.b();
    }
    jsonGenerator.a("totalCount", object.totalCount);
    if (writeStartAndEnd) {
      jsonGenerator.d();
    }
  }
}
