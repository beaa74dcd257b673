package com.lanletro.www.bailitopnews.model.netentities;

import com.a.a.b_2;
import com.a.a.c_2;
import com.b.a.a.d_2;
import com.b.a.a.g;
import com.b.a.a.j;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads and writes one CourseData. courseSet, progress and each teacher go through their own
 * static nested mappers.
 */
public final class LearningCourseEntity$LearningData$CourseData$$JsonObjectMapper extends b_2<LearningCourseEntity.LearningData.CourseData> {
  private static final b_2<LearningCourseEntity.LearningData.CourseData.Progress> PROGRESS__JSONOBJECTMAPPER = c_2.c(LearningCourseEntity.LearningData.CourseData.Progress.class);
  private static final b_2<LearningCourseEntity.LearningData.CourseData.Teacher> TEACHER__JSONOBJECTMAPPER = c_2.c(LearningCourseEntity.LearningData.CourseData.Teacher.class);
  private static final b_2<LearningCourseEntity.LearningData.CourseData.CourseSet> COURSESET__JSONOBJECTMAPPER = c_2.c(LearningCourseEntity.LearningData.CourseData.CourseSet.class);

  @Override
  public LearningCourseEntity.LearningData.CourseData parse(g jsonParser) throws IOException {
    LearningCourseEntity.LearningData.CourseData object = new LearningCourseEntity.LearningData.CourseData();
    if (jsonParser.c() == null) {
      jsonParser.a();
    }
    // Any value other than an object gives null. Inside the data array such a null is still added
    // to the list.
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
  public void parseField(LearningCourseEntity.LearningData.CourseData object, String fieldName, g jsonParser) throws IOException {
    // Field names not listed here leave the object unchanged.
    if ("courseSet".equals(fieldName)) {
      object.courseSet = COURSESET__JSONOBJECTMAPPER.parse(jsonParser);
    } else  if ("courseSetTitle".equals(fieldName)) {
      object.courseSetTitle = jsonParser.a((String) null);
    } else  if ("id".equals(fieldName)) {
      object.id = jsonParser.a((String) null);
    } else  if ("progress".equals(fieldName)) {
      object.progress = PROGRESS__JSONOBJECTMAPPER.parse(jsonParser);
    } else  if ("teachers".equals(fieldName)) {
      // Same rule as the course list: anything but an array sets teachers to null, and an empty
      // array gives an empty list.
      if (jsonParser.c() == j.START_ARRAY) {
        List<LearningCourseEntity.LearningData.CourseData.Teacher> collection1 = new ArrayList<LearningCourseEntity.LearningData.CourseData.Teacher>();
        while (jsonParser.a() != j.END_ARRAY) {
          LearningCourseEntity.LearningData.CourseData.Teacher item1 = TEACHER__JSONOBJECTMAPPER.parse(jsonParser);
          // A teacher element that is not an object is added as null.
          collection1.add(item1);
        }
        object.teachers = collection1;
      } else {
        object.teachers = null;
      }
    }
  }

  @Override
  public void serialize(LearningCourseEntity.LearningData.CourseData object, d_2 jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.c();
    }
    // Every field here is left out when null, so a null field and an absent field write the same
    // output.
    if (object.courseSet != null) {
      jsonGenerator.a("courseSet");
      COURSESET__JSONOBJECTMAPPER.serialize(object.courseSet, jsonGenerator, true);
    }
    if (object.courseSetTitle != null) {
      jsonGenerator.a("courseSetTitle", object.courseSetTitle);
    }
    if (object.id != null) {
      jsonGenerator.a("id", object.id);
    }
    if (object.progress != null) {
      jsonGenerator.a("progress");
      PROGRESS__JSONOBJECTMAPPER.serialize(object.progress, jsonGenerator, true);
    }
    List<LearningCourseEntity.LearningData.CourseData.Teacher> lcollection1 = object.teachers;
    if (lcollection1 != null) {
      jsonGenerator.a("teachers");
      jsonGenerator.a();
      for (LearningCourseEntity.LearningData.CourseData.Teacher lobject1 : lcollection1) {
        // Null teachers are skipped, so the written array can be shorter than the list.
        if (lobject1 != null) {
          TEACHER__JSONOBJECTMAPPER.serialize(lobject1, jsonGenerator, true);
        }
      }
      jsonGenerator.b();
    }
    if (writeStartAndEnd) {
      jsonGenerator.d();
    }
  }
}
