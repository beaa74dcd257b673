package com.lanletro.www.bailitopnews.model.course;

import com.a.a.b_2;
import com.a.a.c_2;
import com.b.a.a.d_2;
import com.b.a.a.g;
import com.b.a.a.j;

import java.io.IOException;

public final class PublicCourseInfoEntity$$JsonObjectMapper extends b_2<PublicCourseInfoEntity> {
  /**
   * Static, so one mapper serves every parse and serialize of data.
   */
  private static final b_2<PublicCourseInfoEntity.CourseData> courseDataMapper = c_2.c(PublicCourseInfoEntity.CourseData.class);

  @Override
  public PublicCourseInfoEntity parse(g jsonParser) throws IOException {
    // Discarded when the type check below returns null.
    PublicCourseInfoEntity instance = new PublicCourseInfoEntity();
    if (jsonParser.c() == null) {
      jsonParser.a();
    }
    // Non-object input returns null rather than throwing.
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
  public void parseField(PublicCourseInfoEntity instance, String fieldName, g jsonParser) throws IOException {
    // Only data and status are read. Other keys leave the instance unchanged.
    if ("data".equals(fieldName)) {
      instance.data = courseDataMapper.parse(jsonParser);
    } else if ("status".equals(fieldName)) {
      instance.status = jsonParser.m();
    }
  }

  @Override
  public void serialize(PublicCourseInfoEntity object, d_2 jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.c();
    }
    if (object.data != null) {
      jsonGenerator.a("data");
      courseDataMapper.serialize(object.data, jsonGenerator, true);
    }
    // Written even when never set, so output always carries status, as 0 by default.
    jsonGenerator.a("status", object.status);
    if (writeStartAndEnd) {
      jsonGenerator.d();
    }
  }
}
