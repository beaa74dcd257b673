package com.lanletro.www.bailitopnews.model.netentities;

import com.a.a.b_2;
import com.b.a.a.d_2;
import com.b.a.a.g;
import com.b.a.a.j;

import java.io.IOException;

public final class JpushNoticeEntity$$JsonObjectMapper extends b_2<JpushNoticeEntity> {

  @Override
  public JpushNoticeEntity parse(g jsonReader) throws IOException {
    JpushNoticeEntity instance = new JpushNoticeEntity();
    if (jsonReader.c() == null) {
      jsonReader.a();
    }
    // A non-object value returns null, so code handling a notice must null-check before reading
    // fields.
    if (jsonReader.c() != j.START_OBJECT) {
      jsonReader.b();
      return null;
    }
    // Each key goes through parseField whether or not it is known, until END_OBJECT.
    while (jsonReader.a() != j.END_OBJECT) {
      String fieldName = jsonReader.d();
      jsonReader.a();
      parseField(instance, fieldName, jsonReader);
      jsonReader.b();
    }
    return instance;
  }

  @Override
  public void parseField(JpushNoticeEntity instance, String fieldName, g jsonReader) throws IOException {
    // All seven fields, including courseId and setId, are read as strings. Numeric use needs
    // conversion, and unknown keys are ignored.
    if ("content".equals(fieldName)) {
      instance.content = jsonReader.a((String) null);
    } else if ("courseId".equals(fieldName)) {
      instance.courseId = jsonReader.a((String) null);
    } else if ("courseTitle".equals(fieldName)) {
      instance.courseTitle = jsonReader.a((String) null);
    } else if ("jpushFlag".equals(fieldName)) {
      instance.jpushFlag = jsonReader.a((String) null);
    } else if ("jpushType".equals(fieldName)) {
      instance.jpushType = jsonReader.a((String) null);
    } else if ("largePicture".equals(fieldName)) {
      instance.largePicture = jsonReader.a((String) null);
    } else if ("setId".equals(fieldName)) {
      instance.setId = jsonReader.a((String) null);
    }
  }

  @Override
  public void serialize(JpushNoticeEntity object, d_2 jsonWriter, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonWriter.c();
    }
    // Every field is optional on output. Null fields are omitted, and the rest are written in
    // alphabetical key order, matching the order of the branches above.
    if (object.content != null) {
      jsonWriter.a("content", object.content);
    }
    if (object.courseId != null) {
      jsonWriter.a("courseId", object.courseId);
    }
    if (object.courseTitle != null) {
      jsonWriter.a("courseTitle", object.courseTitle);
    }
    if (object.jpushFlag != null) {
      jsonWriter.a("jpushFlag", object.jpushFlag);
    }
    if (object.jpushType != null) {
      jsonWriter.a("jpushType", object.jpushType);
    }
    if (object.largePicture != null) {
      jsonWriter.a("largePicture", object.largePicture);
    }
    if (object.setId != null) {
      jsonWriter.a("setId", object.setId);
    }
    if (writeStartAndEnd) {
      jsonWriter.d();
    }
  }
}
