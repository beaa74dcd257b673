package com.lanletro.www.bailitopnews.model.netentities;

import com.a.a.b_2;
import com.b.a.a.d_2;
import com.b.a.a.g;
import com.b.a.a.j;

import java.io.IOException;

public final class CourseNoticeEntity$MessageBean$DataBean$$JsonObjectMapper extends b_2<CourseNoticeEntity.MessageBean.DataBean> {

  /**
   * Keys may arrive in any order. Each one is matched by name in parseField.
   */
  @Override
  public CourseNoticeEntity.MessageBean.DataBean parse(g jsonParser) throws IOException {
    CourseNoticeEntity.MessageBean.DataBean instance = new CourseNoticeEntity.MessageBean.DataBean();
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
   * Branches are sorted by key name, matching the write order in serialize. Unknown keys are
   * ignored.
   */
  @Override
  public void parseField(CourseNoticeEntity.MessageBean.DataBean instance, String fieldName, g jsonParser) throws IOException {
    if ("content".equals(fieldName)) {
      instance.content = jsonParser.a((String) null);
    } else if ("endTime".equals(fieldName)) {
      // startTime and endTime are read as longs. When a key is absent, the field stays at 0.
      instance.endTime = jsonParser.n();
    } else if ("id".equals(fieldName)) {
      instance.id = jsonParser.a((String) null);
    } else if ("startTime".equals(fieldName)) {
      instance.startTime = jsonParser.n();
    } else if ("targetId".equals(fieldName)) {
      instance.targetId = jsonParser.a((String) null);
    } else if ("targetType".equals(fieldName)) {
      instance.targetType = jsonParser.a((String) null);
    } else if ("title".equals(fieldName)) {
      instance.title = jsonParser.a((String) null);
    } else if ("userId".equals(fieldName)) {
      instance.userId = jsonParser.a((String) null);
    }
  }

  @Override
  public void serialize(CourseNoticeEntity.MessageBean.DataBean object, d_2 jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.c();
    }

    // Null strings are omitted. endTime and startTime are written even when 0, so the output
    // always carries both times.
    if (object.content != null) {
      jsonGenerator.a("content", object.content);
    }
    jsonGenerator.a("endTime", object.endTime);

    if (object.id != null) {
      jsonGenerator.a("id", object.id);
    }
    jsonGenerator.a("startTime", object.startTime);

    if (object.targetId != null) {
      jsonGenerator.a("targetId", object.targetId);
    }

    if (object.targetType != null) {
      jsonGenerator.a("targetType", object.targetType);
    }

    if (object.title != null) {
      jsonGenerator.a("title", object.title);
    }

    if (object.userId != null) {
      jsonGenerator.a("userId", object.userId);
    }

    if (writeStartAndEnd) {
      jsonGenerator.d();
    }
  }
}
