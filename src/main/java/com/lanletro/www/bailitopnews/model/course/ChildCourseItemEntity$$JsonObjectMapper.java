package com.lanletro.www.bailitopnews.model.course;

import com.a.a.b_2;
import com.b.a.a.d_2;
import com.b.a.a.g;
import com.b.a.a.j;

import java.io.IOException;

public final class ChildCourseItemEntity$$JsonObjectMapper extends b_2<ChildCourseItemEntity> {

  @Override
  public ChildCourseItemEntity parse(g jsonParser) throws IOException {
    ChildCourseItemEntity instance = new ChildCourseItemEntity();
    if (jsonParser.c() == null) {
      jsonParser.a();
    }
    // Anything but START_OBJECT returns null, so a list built from these can hold null entries.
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
  public void parseField(ChildCourseItemEntity instance, String fieldName, g jsonParser) throws IOException {
    // Every field is read as a String, isVip and the ids included. Unknown keys are skipped.
    if ("courseId".equals(fieldName)) {
      instance.courseId = jsonParser.a((String) null);
    } else if ("isVip".equals(fieldName)) {
      instance.isVip = jsonParser.a((String) null);
    } else if ("largePicture".equals(fieldName)) {
      instance.largePicture = jsonParser.a((String) null);
    } else if ("setId".equals(fieldName)) {
      instance.setId = jsonParser.a((String) null);
    } else if ("setTitle".equals(fieldName)) {
      instance.setTitle = jsonParser.a((String) null);
    } else if ("setType".equals(fieldName)) {
      instance.setType = jsonParser.a((String) null);
    }
  }

  @Override
  public void serialize(ChildCourseItemEntity object, d_2 jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.c();
    }
    // Null fields are left out, so an item with all six fields null writes no keys at all.
    if (object.courseId != null) {
      jsonGenerator.a("courseId", object.courseId);
    }
    if (object.isVip != null) {
      jsonGenerator.a("isVip", object.isVip);
    }
    if (object.largePicture != null) {
      jsonGenerator.a("largePicture", object.largePicture);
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
    if (writeStartAndEnd) {
      jsonGenerator.d();
    }
  }
}
