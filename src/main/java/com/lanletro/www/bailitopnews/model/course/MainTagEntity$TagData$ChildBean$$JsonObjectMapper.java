package com.lanletro.www.bailitopnews.model.course;

import com.a.a.b_2;
import com.b.a.a.d_2;
import com.b.a.a.g;
import com.b.a.a.j;

import java.io.IOException;

public final class MainTagEntity$TagData$ChildBean$$JsonObjectMapper extends b_2<MainTagEntity.TagData.ChildBean> {
  @Override
  public MainTagEntity.TagData.ChildBean parse(g jp) throws IOException {
    MainTagEntity.TagData.ChildBean object = new MainTagEntity.TagData.ChildBean();
    if (jp.c() == null) {
      jp.a();
    }
    // Input that does not start an object yields null, so child lists can contain null beans.
    if (jp.c() != j.START_OBJECT) {
      jp.b();
      return null;
    }
    while (jp.a() != j.END_OBJECT) {
      String fieldName = jp.d();
      jp.a();
      parseField(object, fieldName, jp);
      jp.b();
    }
    return object;
  }

  @Override
  public void parseField(MainTagEntity.TagData.ChildBean object, String fieldName, g jp) throws IOException {
    // A missing id stays null, which makes the bean equal only to itself.
    if ("id".equals(fieldName)) {
      object.id = jp.a((String) null);
    } else if ("isSelected".equals(fieldName)) {
      // A missing isSelected leaves the primitive at false.
      object.isSelected = jp.p();
    } else if ("isstu".equals(fieldName)) {
      object.isstu = jp.a((String) null);
    } else if ("name".equals(fieldName)) {
      object.name = jp.a((String) null);
    }
  }

  @Override
  public void serialize(MainTagEntity.TagData.ChildBean object, d_2 generator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      generator.c();
    }

    if (object.id != null) {
      generator.a("id", object.id);
    }

    // isSelected is always written, unlike the null-checked strings below.
    generator.a("isSelected", object.isSelected);

    if (object.isstu != null) {
      generator.a("isstu", object.isstu);
    }

    if (object.name != null) {
      generator.a("name", object.name);
    }

    if (writeStartAndEnd) {
      generator.d();
    }
  }
}
