package com.lanletro.www.bailitopnews.model.netentities;

import com.a.a.b_2;
import com.a.a.c_2;
import com.b.a.a.d_2;
import com.b.a.a.g;
import com.b.a.a.j;

import java.io.IOException;

/**
 * Reads and writes CourseSet. Only cover uses a nested mapper. id, studentNum, title and type are
 * all read as strings, with no number conversion.
 */
public final class LearningCourseEntity$LearningData$CourseData$CourseSet$$JsonObjectMapper extends b_2<LearningCourseEntity.LearningData.CourseData.CourseSet> {
  private static final b_2<LearningCourseEntity.LearningData.CourseData.CourseSet.Cover> COVER__JSONOBJECTMAPPER = c_2.c(LearningCourseEntity.LearningData.CourseData.CourseSet.Cover.class);

  @Override
  public LearningCourseEntity.LearningData.CourseData.CourseSet parse(g jsonParser) throws IOException {
    LearningCourseEntity.LearningData.CourseData.CourseSet object = new LearningCourseEntity.LearningData.CourseData.CourseSet();
    if (jsonParser.c() == null) {
      jsonParser.a();
    }
    // Any value other than an object gives null, so courseSet can be null on a parsed course.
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
  public void parseField(LearningCourseEntity.LearningData.CourseData.CourseSet object, String fieldName, g jsonParser) throws IOException {
    if ("cover".equals(fieldName)) {
      object.cover = COVER__JSONOBJECTMAPPER.parse(jsonParser);
    } else  if ("id".equals(fieldName)) {
      object.id = jsonParser.a((String) null);
    } else  if ("studentNum".equals(fieldName)) {
      object.studentNum = jsonParser.a((String) null);
    } else  if ("title".equals(fieldName)) {
      object.title = jsonParser.a((String) null);
    } else  if ("type".equals(fieldName)) {
      object.type = jsonParser.a((String) null);
    }
  }

  @Override
  public void serialize(LearningCourseEntity.LearningData.CourseData.CourseSet object, d_2 jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.c();
    }
    // Null fields are left out. A CourseSet with every field null writes no fields at all.
    if (object.cover != null) {
      jsonGenerator.a("cover");
      COVER__JSONOBJECTMAPPER.serialize(object.cover, jsonGenerator, true);
    }
    if (object.id != null) {
      jsonGenerator.a("id", object.id);
    }
    if (object.studentNum != null) {
      jsonGenerator.a("studentNum", object.studentNum);
    }
    if (object.title != null) {
      jsonGenerator.a("title", object.title);
    }
    if (object.type != null) {
      jsonGenerator.a("type", object.type);
    }
    if (writeStartAndEnd) {
      jsonGenerator.d();
    }
  }
}
