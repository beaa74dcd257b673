package com.lanletro.www.bailitopnews.model.course;

import com.a.a.b_2;
import com.b.a.a.d_2;
import com.b.a.a.g;
import com.b.a.a.j;

import java.io.IOException;

/**
 * Each literal below must match a CourseData field name and its JSON key.
 */
public final class PublicCourseInfoEntity$CourseData$$JsonObjectMapper extends b_2<PublicCourseInfoEntity.CourseData> {
  @Override
  public PublicCourseInfoEntity.CourseData parse(g jsonParser) throws IOException {
    // Dropped when the check below returns null.
    PublicCourseInfoEntity.CourseData instance = new PublicCourseInfoEntity.CourseData();
    if (jsonParser.c() == null) {
      jsonParser.a();
    }
    // A value that is not an object gives null, which then becomes PublicCourseInfoEntity.data.
    if (jsonParser.c() != j.START_OBJECT) {
      jsonParser.b();
      return null;
    }
    // Keys are handled in input order. A repeated key overwrites the earlier value.
    while (jsonParser.a() != j.END_OBJECT) {
      String fieldName = jsonParser.d();
      jsonParser.a();
      parseField(instance, fieldName, jsonParser);
      jsonParser.b();
    }
    return instance;
  }

  @Override
  public void parseField(PublicCourseInfoEntity.CourseData instance, String fieldName, g jsonParser)
      throws IOException {
    // Types are mixed: endTime and startTime use the long reader, tagStatus the int reader, and
    // all others the string reader. Unlisted keys are ignored.
    if ("about".equals(fieldName)) {
      instance.about = jsonParser.a((String) null);
    } else if ("courseFavorite".equals(fieldName)) {
      instance.courseFavorite = jsonParser.a((String) null);
    } else if ("courseId".equals(fieldName)) {
      instance.courseId = jsonParser.a((String) null);
    } else if ("courseTitle".equals(fieldName)) {
      instance.courseTitle = jsonParser.a((String) null);
    } else if ("courseType".equals(fieldName)) {
      instance.courseType = jsonParser.a((String) null);
    } else if ("endTime".equals(fieldName)) {
      // The long reader matches the long field. Changing a field's type here needs the matching
      // reader and writer change too.
      instance.endTime = jsonParser.n();
    } else if ("largePicture".equals(fieldName)) {
      instance.largePicture = jsonParser.a((String) null);
    } else if ("lessonId".equals(fieldName)) {
      instance.lessonId = jsonParser.a((String) null);
    } else if ("lessonTitle".equals(fieldName)) {
      instance.lessonTitle = jsonParser.a((String) null);
    } else if ("replayStatus".equals(fieldName)) {
      instance.replayStatus = jsonParser.a((String) null);
    } else if ("smallPicture".equals(fieldName)) {
      instance.smallPicture = jsonParser.a((String) null);
    } else if ("startTime".equals(fieldName)) {
      instance.startTime = jsonParser.n();
    } else if ("studentNum".equals(fieldName)) {
      instance.studentNum = jsonParser.a((String) null);
    } else if ("summary".equals(fieldName)) {
      instance.summary = jsonParser.a((String) null);
    } else if ("tagStatus".equals(fieldName)) {
      instance.tagStatus = jsonParser.m();
    } else if ("url".equals(fieldName)) {
      instance.url = jsonParser.a((String) null);
    }
  }

  @Override
  public void serialize(PublicCourseInfoEntity.CourseData object, d_2 jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.c();
    }
    // String fields are skipped when null, but endTime, startTime and tagStatus have no check and
    // are always written.
    if (object.about != null) {
      jsonGenerator.a("about", object.about);
    }
    if (object.courseFavorite != null) {
      jsonGenerator.a("courseFavorite", object.courseFavorite);
    }
    if (object.courseId != null) {
      jsonGenerator.a("courseId", object.courseId);
    }
    if (object.courseTitle != null) {
      jsonGenerator.a("courseTitle", object.courseTitle);
    }
    if (object.courseType != null) {
      jsonGenerator.a("courseType", object.courseType);
    }
    // Written unconditionally, so an endTime missing on input comes back out as 0.
    jsonGenerator.a("endTime", object.endTime);
    if (object.largePicture != null) {
      jsonGenerator.a("largePicture", object.largePicture);
    }
    if (object.lessonId != null) {
      jsonGenerator.a("lessonId", object.lessonId);
    }
    if (object.lessonTitle != null) {
      jsonGenerator.a("lessonTitle", object.lessonTitle);
    }
    if (object.replayStatus != null) {
      jsonGenerator.a("replayStatus", object.replayStatus);
    }
    if (object.smallPicture != null) {
      jsonGenerator.a("smallPicture", object.smallPicture);
    }
    jsonGenerator.a("startTime", object.startTime);
    if (object.studentNum != null) {
      jsonGenerator.a("studentNum", object.studentNum);
    }
    if (object.summary != null) {
      jsonGenerator.a("summary", object.summary);
    }
    jsonGenerator.a("tagStatus", object.tagStatus);
    if (object.url != null) {
      jsonGenerator.a("url", object.url);
    }
    if (writeStartAndEnd) {
      jsonGenerator.d();
    }
  }
}
