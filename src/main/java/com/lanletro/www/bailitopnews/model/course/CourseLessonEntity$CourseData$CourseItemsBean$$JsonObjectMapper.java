package com.lanletro.www.bailitopnews.model.course;

import com.a.a.b_2;
import com.b.a.a.d_2;
import com.b.a.a.g;
import com.b.a.a.j;

import java.io.IOException;

public final class CourseLessonEntity$CourseData$CourseItemsBean$$JsonObjectMapper extends b_2<CourseLessonEntity.CourseData.CourseItemsBean> {


  /**
   * Returns null when the value is not an object, and CourseData's list adds that null as an
   * element.
   */
  public CourseLessonEntity.CourseData.CourseItemsBean parse(g jp) throws IOException {
    CourseLessonEntity.CourseData.CourseItemsBean instance = new CourseLessonEntity.CourseData.CourseItemsBean();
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
   * Matching is case-sensitive on exact key names. Unmatched keys are ignored, and absent ones
   * keep their defaults: null for strings, 0 for numbers, false for isSingleTaskLesson.
   */
  public void parseField(CourseLessonEntity.CourseData.CourseItemsBean instance, String fieldName, g jp) throws IOException {
    if ("activityId".equals(fieldName)) {
      instance.activityId = jp.a((String) null);
    } else if ("categoryId".equals(fieldName)) {
      instance.categoryId = jp.a((String) null);
    } else if ("courseId".equals(fieldName)) {
      instance.courseId = jp.a((String) null);
    } else if ("createdTime".equals(fieldName)) {
      instance.createdTime = jp.a((String) null);
    } else if ("createdUserId".equals(fieldName)) {
      instance.createdUserId = jp.a((String) null);
    } else if ("endTime".equals(fieldName)) {
      // endTime, startTime and length are longs, while createdTime and updatedTime are kept as
      // strings.
      instance.endTime = jp.n();
    } else if ("isFree".equals(fieldName)) {
      instance.isFree = jp.m();
    } else if ("isOptional".equals(fieldName)) {
      instance.isOptional = jp.m();
    } else if ("isSingleTaskLesson".equals(fieldName)) {
      instance.isSingleTaskLesson = jp.p();
    } else if ("itemType".equals(fieldName)) {
      instance.itemType = jp.a((String) null);
    } else if ("length".equals(fieldName)) {
      instance.length = jp.n();
    } else if ("maxOnlineNum".equals(fieldName)) {
      instance.maxOnlineNum = jp.a((String) null);
    } else if ("mediaSource".equals(fieldName)) {
      instance.mediaSource = jp.a((String) null);
    } else if ("mode".equals(fieldName)) {
      instance.mode = jp.a((String) null);
    } else if ("number".equals(fieldName)) {
      instance.number = jp.a((String) null);
    } else if ("setId".equals(fieldName)) {
      instance.setId = jp.a((String) null);
    } else if ("startTime".equals(fieldName)) {
      instance.startTime = jp.n();
    } else if ("status".equals(fieldName)) {
      // This status is a String, unlike the int status of the outer entity.
      instance.status = jp.a((String) null);
    } else if ("tagStatus".equals(fieldName)) {
      instance.tagStatus = jp.m();
    } else if ("taskId".equals(fieldName)) {
      instance.taskId = jp.a((String) null);
    } else if ("title".equals(fieldName)) {
      instance.title = jp.a((String) null);
    } else if ("type".equals(fieldName)) {
      instance.type = jp.a((String) null);
    } else if ("updatedTime".equals(fieldName)) {
      instance.updatedTime = jp.a((String) null);
    }
  }

  /**
   * Null strings are omitted, but primitives are always written, so an absent isFree is written
   * back as 0 and isSingleTaskLesson as false.
   */
  public void serialize(CourseLessonEntity.CourseData.CourseItemsBean object, d_2 jgen, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jgen.c();
    }
    // Keys are written in the order the fields are declared, which is alphabetical. A new field
    // inserted elsewhere changes the output order.
    if (object.activityId != null) {
      jgen.a("activityId", object.activityId);
    }
    if (object.categoryId != null) {
      jgen.a("categoryId", object.categoryId);
    }
    if (object.courseId != null) {
      jgen.a("courseId", object.courseId);
    }
    if (object.createdTime != null) {
      jgen.a("createdTime", object.createdTime);
    }
    if (object.createdUserId != null) {
      jgen.a("createdUserId", object.createdUserId);
    }
    jgen.a("endTime", object.endTime);
    jgen.a("isFree", object.isFree);
    jgen.a("isOptional", object.isOptional);
    jgen.a("isSingleTaskLesson", object.isSingleTaskLesson);
    if (object.itemType != null) {
      jgen.a("itemType", object.itemType);
    }
    jgen.a("length", object.length);
    if (object.maxOnlineNum != null) {
      jgen.a("maxOnlineNum", object.maxOnlineNum);
    }
    if (object.mediaSource != null) {
      jgen.a("mediaSource", object.mediaSource);
    }
    if (object.mode != null) {
      jgen.a("mode", object.mode);
    }
    if (object.number != null) {
      jgen.a("number", object.number);
    }
    if (object.setId != null) {
      jgen.a("setId", object.setId);
    }
    jgen.a("startTime", object.startTime);
    if (object.status != null) {
      jgen.a("status", object.status);
    }
    jgen.a("tagStatus", object.tagStatus);
    if (object.taskId != null) {
      jgen.a("taskId", object.taskId);
    }
    if (object.title != null) {
      jgen.a("title", object.title);
    }
    if (object.type != null) {
      jgen.a("type", object.type);
    }
    if (object.updatedTime != null) {
      jgen.a("updatedTime", object.updatedTime);
    }
    if (writeStartAndEnd) {
      jgen.d();
    }
  }
}
