package com.lanletro.www.bailitopnews.model.course;

import com.a.a.b_2;
import com.b.a.a.d_2;
import com.b.a.a.g;
import com.b.a.a.j;

import java.io.IOException;

public final class SetCourseItemEntity$$JsonObjectMapper extends b_2<SetCourseItemEntity> {

  @Override
  public SetCourseItemEntity parse(g jsonParser) throws IOException {
    // A new instance starts with isVip, price and disStatus at "0", and these stay if their keys
    // are absent.
    SetCourseItemEntity instance = new SetCourseItemEntity();
    if (jsonParser.c() == null) {
      jsonParser.a();
    }
    // Any other start makes parse return null, so list parsers add a null entry for such an item.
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

  /**
   * isCheck and isRecommendCourse have no key here, so they are never read from JSON and stay
   * false. Unknown keys are ignored.
   */
  @Override
  public void parseField(SetCourseItemEntity instance, String fieldName, g jsonParser) throws IOException {
    if ("courseId".equals(fieldName)) {
      instance.courseId = jsonParser.a((String) null);
    } else if ("courseTitle".equals(fieldName)) {
      instance.courseTitle = jsonParser.a((String) null);
    } else if ("courseType".equals(fieldName)) {
      instance.courseType = jsonParser.a((String) null);
    } else if ("disStatus".equals(fieldName)) {
      instance.disStatus = jsonParser.a((String) null);
    } else if ("endTime".equals(fieldName)) {
      instance.endTime = jsonParser.n();
    } else if ("id".equals(fieldName)) {
      instance.id = jsonParser.a((String) null);
    } else if ("isVip".equals(fieldName)) {
      instance.isVip = jsonParser.a((String) null);
    } else if ("largePicture".equals(fieldName)) {
      instance.largePicture = jsonParser.a((String) null);
    } else if ("price".equals(fieldName)) {
      instance.price = jsonParser.a((String) null);
    } else if ("setId".equals(fieldName)) {
      instance.setId = jsonParser.a((String) null);
    } else if ("setTitle".equals(fieldName)) {
      instance.setTitle = jsonParser.a((String) null);
    } else if ("setType".equals(fieldName)) {
      instance.setType = jsonParser.a((String) null);
    } else if ("startTime".equals(fieldName)) {
      instance.startTime = jsonParser.n();
    } else if ("status".equals(fieldName)) {
      instance.status = jsonParser.a((String) null);
    } else if ("studentNum".equals(fieldName)) {
      instance.studentNum = jsonParser.a((String) null);
    } else if ("tagStatus".equals(fieldName)) {
      instance.tagStatus = jsonParser.m();
    }
  }

  /**
   * String fields are written only when not null. endTime, startTime and tagStatus are always
   * written, so unset values go out as 0. isCheck and isRecommendCourse are never written.
   */
  @Override
  public void serialize(SetCourseItemEntity object, d_2 jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.c();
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
    if (object.disStatus != null) {
      jsonGenerator.a("disStatus", object.disStatus);
    }
    jsonGenerator.a("endTime", object.endTime);
    if (object.id != null) {
      jsonGenerator.a("id", object.id);
    }
    if (object.isVip != null) {
      jsonGenerator.a("isVip", object.isVip);
    }
    if (object.largePicture != null) {
      jsonGenerator.a("largePicture", object.largePicture);
    }
    if (object.price != null) {
      jsonGenerator.a("price", object.price);
    }
    if (object.setId != null) {
      jsonGenerator.a("setId", object.setId);
    }
    if (object.setTitle != null) {
      jsonGenerator.a("setTitle", object.setTitle);
    }
    if (object.setType != null) {
      jsonGenerator.a("setType", object.setType);
    }
    jsonGenerator.a("startTime", object.startTime);
    if (object.status != null) {
      jsonGenerator.a("status", object.status);
    }
    if (object.studentNum != null) {
      jsonGenerator.a("studentNum", object.studentNum);
    }
    jsonGenerator.a("tagStatus", object.tagStatus);
    if (writeStartAndEnd) {
      jsonGenerator.d();
    }
  }
}
