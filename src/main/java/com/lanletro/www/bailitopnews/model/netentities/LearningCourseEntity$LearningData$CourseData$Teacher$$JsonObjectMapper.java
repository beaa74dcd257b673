package com.lanletro.www.bailitopnews.model.netentities;

import com.a.a.b_2;
import com.a.a.c_2;
import com.b.a.a.d_2;
import com.b.a.a.g;
import com.b.a.a.j;

import java.io.IOException;

/**
 * Reads and writes Teacher. avatar goes through a static nested mapper, and the other fields are
 * strings.
 */
public final class LearningCourseEntity$LearningData$CourseData$Teacher$$JsonObjectMapper extends b_2<LearningCourseEntity.LearningData.CourseData.Teacher> {
  private static final b_2<LearningCourseEntity.LearningData.CourseData.Teacher.Avatar> AVATAR__JSONOBJECTMAPPER = c_2.c(LearningCourseEntity.LearningData.CourseData.Teacher.Avatar.class);

  @Override
  public LearningCourseEntity.LearningData.CourseData.Teacher parse(g jsonParser) throws IOException {
    // The new Teacher already holds the default courseUserType "讲师", so a teacher without that
    // field keeps it.
    LearningCourseEntity.LearningData.CourseData.Teacher object = new LearningCourseEntity.LearningData.CourseData.Teacher();
    if (jsonParser.c() == null) {
      jsonParser.a();
    }
    // Any value other than an object gives null. The teachers list still adds that null.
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
  public void parseField(LearningCourseEntity.LearningData.CourseData.Teacher object, String fieldName, g jsonParser) throws IOException {
    if ("avatar".equals(fieldName)) {
      object.avatar = AVATAR__JSONOBJECTMAPPER.parse(jsonParser);
    } else  if ("courseUserType".equals(fieldName)) {
      // A courseUserType field in the input replaces the default.
      object.courseUserType = jsonParser.a((String) null);
    } else  if ("id".equals(fieldName)) {
      object.id = jsonParser.a((String) null);
    } else  if ("nickname".equals(fieldName)) {
      object.nickname = jsonParser.a((String) null);
    } else  if ("title".equals(fieldName)) {
      object.title = jsonParser.a((String) null);
    }
  }

  @Override
  public void serialize(LearningCourseEntity.LearningData.CourseData.Teacher object, d_2 jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.c();
    }
    if (object.avatar != null) {
      jsonGenerator.a("avatar");
      AVATAR__JSONOBJECTMAPPER.serialize(object.avatar, jsonGenerator, true);
    }
    // Written whenever non-null, which includes the default label for teachers whose input had no
    // such field.
    if (object.courseUserType != null) {
      jsonGenerator.a("courseUserType", object.courseUserType);
    }
    if (object.id != null) {
      jsonGenerator.a("id", object.id);
    }
    if (object.nickname != null) {
      jsonGenerator.a("nickname", object.nickname);
    }
    if (object.title != null) {
      jsonGenerator.a("title", object.title);
    }
    if (writeStartAndEnd) {
      jsonGenerator.d();
    }
  }
}
