package com.lanletro.www.bailitopnews.model.netentities;

import com.a.a.b_2;
import com.a.a.c_2;
import com.b.a.a.d_2;
import com.b.a.a.g;
import com.b.a.a.j;

import java.io.IOException;

public final class CourseNoticeEntity$$JsonObjectMapper extends b_2<CourseNoticeEntity> {

  /**
   * Static final, so one mapper instance is shared by every parse and serialize call for message.
   */
  private static final b_2<CourseNoticeEntity.MessageBean> MESSAGE_BEAN_MAPPER = c_2.c(CourseNoticeEntity.MessageBean.class);

  @Override
  public CourseNoticeEntity parse(g jsonParser) throws IOException {
    CourseNoticeEntity instance = new CourseNoticeEntity();
    if (jsonParser.c() == null) {
      jsonParser.a();
    }
    // Yields null rather than an empty instance when the START_OBJECT check fails; callers must
    // handle a null result.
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
  public void parseField(CourseNoticeEntity instance, String fieldName, g jsonParser) throws IOException {
    // Unknown keys match no branch and leave the instance unchanged.
    if ("message".equals(fieldName)) {
      instance.message = MESSAGE_BEAN_MAPPER.parse(jsonParser);
    } else if ("status".equals(fieldName)) {
      instance.status = jsonParser.m();
    }
  }

  @Override
  public void serialize(CourseNoticeEntity object, d_2 jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.c();
    }

    // A null message is left out. status is a primitive and is always written, as 0 when the input
    // lacked it.
    if (object.message != null) {
      jsonGenerator.a("message");
      MESSAGE_BEAN_MAPPER.serialize(object.message, jsonGenerator, true);
    }
    jsonGenerator.a("status", object.status);

    if (writeStartAndEnd) {
      jsonGenerator.d();
    }
  }
}
