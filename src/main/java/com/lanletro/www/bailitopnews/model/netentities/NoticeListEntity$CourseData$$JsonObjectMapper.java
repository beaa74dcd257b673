package com.lanletro.www.bailitopnews.model.netentities;

import com.a.a.b_2;
import com.b.a.a.d_2;
import com.b.a.a.g;
import com.b.a.a.j;

import java.io.IOException;

public final class NoticeListEntity$CourseData$$JsonObjectMapper extends b_2<NoticeListEntity.CourseData> {
  /**
   * Returns null unless c() reports START_OBJECT. A non-object latestAnnouncement therefore ends
   * up null in the parent.
   */
  public NoticeListEntity.CourseData parse(g jsonParser) throws IOException {
    NoticeListEntity.CourseData instance = new NoticeListEntity.CourseData();
    if (jsonParser.c() == null) {
      jsonParser.a();
    }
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
   * Unknown keys are ignored. createdTime is read through n() into a long, and every other field
   * through a(null).
   */
  public void parseField(NoticeListEntity.CourseData instance, String fieldName, g jsonParser) throws IOException {
    if ("content".equals(fieldName)) {
      instance.content = jsonParser.a((String) null);
    } else if ("createdTime".equals(fieldName)) {
      instance.createdTime = jsonParser.n();
    } else if ("endTime".equals(fieldName)) {
      instance.endTime = jsonParser.a((String) null);
    } else if ("id".equals(fieldName)) {
      instance.id = jsonParser.a((String) null);
    } else if ("startTime".equals(fieldName)) {
      instance.startTime = jsonParser.a((String) null);
    } else if ("targetId".equals(fieldName)) {
      instance.targetId = jsonParser.a((String) null);
    } else if ("targetType".equals(fieldName)) {
      instance.targetType = jsonParser.a((String) null);
    } else if ("userId".equals(fieldName)) {
      instance.userId = jsonParser.a((String) null);
    }
  }

  public void serialize(NoticeListEntity.CourseData object, d_2 jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.c();
    }
    if (object.content != null) {
      jsonGenerator.a("content", object.content);
    }
    // createdTime is a primitive and is always written, as 0 if never set. The string fields are
    // written only when non-null.
    jsonGenerator.a("createdTime", object.createdTime);
    if (object.endTime != null) {
      jsonGenerator.a("endTime", object.endTime);
    }
    if (object.id != null) {
      jsonGenerator.a("id", object.id);
    }
    if (object.startTime != null) {
      jsonGenerator.a("startTime", object.startTime);
    }
    if (object.targetId != null) {
      jsonGenerator.a("targetId", object.targetId);
    }
    if (object.targetType != null) {
      jsonGenerator.a("targetType", object.targetType);
    }
    if (object.userId != null) {
      jsonGenerator.a("userId", object.userId);
    }
    if (writeStartAndEnd) {
      jsonGenerator.d();
    }
  }
}
