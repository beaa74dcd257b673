package com.lanletro.www.bailitopnews.model.course;

import com.a.a.b_2;
import com.a.a.c_2;
import com.b.a.a.d_2;
import com.b.a.a.g;
import com.b.a.a.j;

import java.io.IOException;

public final class TestpaperTaskBean$$JsonObjectMapper extends b_2<TestpaperTaskBean> {
  /**
   * Looked up once in a static field and shared by every parse and serialize call of this mapper.
   */
  private static final b_2<TestpaperTaskBean.ActivityBean> ACTIVITY_BEAN_MAPPER = c_2.c(TestpaperTaskBean.ActivityBean.class);
  @Override
  public TestpaperTaskBean parse(g jsonParser) throws IOException {
    TestpaperTaskBean instance = new TestpaperTaskBean();
    if (jsonParser.c() == null) {
      jsonParser.a();
    }
    if (jsonParser.c() != j.START_OBJECT) {
      // Input that is not START_OBJECT yields null rather than an empty bean, so callers must
      // expect a null task.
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
  public void parseField(TestpaperTaskBean instance, String fieldName, g jsonParser) throws IOException {
    // Keys match exactly and case-sensitively; a key with no branch here leaves the bean
    // unchanged.
    if ("activity".equals(fieldName)) {
      instance.activity = ACTIVITY_BEAN_MAPPER.parse(jsonParser);
    } else if ("id".equals(fieldName)) {
      instance.id = jsonParser.a((String) null);
    } else if ("title".equals(fieldName)) {
      instance.title = jsonParser.a((String) null);
    } else if ("type".equals(fieldName)) {
      instance.type = jsonParser.a((String) null);
    }
  }

  @Override
  public void serialize(TestpaperTaskBean object, d_2 jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.c();
    }
    // Null fields are left out of the output, so parsing it back leaves them null again.
    if (object.activity != null) {
      jsonGenerator.a("activity");
      ACTIVITY_BEAN_MAPPER.serialize(object.activity, jsonGenerator, true);
    }
    if (object.id != null) {
      jsonGenerator.a("id", object.id);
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
