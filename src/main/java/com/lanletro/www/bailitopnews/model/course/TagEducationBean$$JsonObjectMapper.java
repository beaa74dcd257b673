package com.lanletro.www.bailitopnews.model.course;

import com.a.a.b_2;
import com.a.a.c_2;
import com.b.a.a.d_2;
import com.b.a.a.g;
import com.b.a.a.j;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Maps TagEducationBean to and from JSON. Input that is not an object parses to null, not to an
 * empty bean.
 */
public final class TagEducationBean$$JsonObjectMapper extends b_2<TagEducationBean> {
	private static final b_2<TagEducationBean.DataBean> DATA_BEAN_MAPPER = c_2.c(TagEducationBean.DataBean.class);

  @Override
  public TagEducationBean parse(g jsonParser) throws IOException {
    TagEducationBean instance = new TagEducationBean();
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

  @Override
  public void parseField(TagEducationBean instance, String fieldName, g jsonParser) throws IOException {
    if ("data".equals(fieldName)) {
      if (jsonParser.c() == j.START_ARRAY) {
        ArrayList<TagEducationBean.DataBean> collection10 = new ArrayList<TagEducationBean.DataBean>();
        // An element that is not an object parses to null and is still added, so data may hold
        // null entries.
        while (jsonParser.a() != j.END_ARRAY) {
          TagEducationBean.DataBean mapped10 = DATA_BEAN_MAPPER.parse(jsonParser);
          collection10.add(mapped10);
        }
        instance.data = collection10;
      } else {
        // Any value that is not an array leaves data null rather than an empty list.
        instance.data = null;
      }
    } else if ("msg".equals(fieldName)) {
      instance.msg = jsonParser.a((String) null);
    } else if ("status".equals(fieldName)) {
      instance.status = jsonParser.m();
    }
  }

  @Override
  public void serialize(TagEducationBean object, d_2 jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // With false, the caller has already opened the enclosing object and these fields go inside
    // it.
    if (writeStartAndEnd) {
      jsonGenerator.c();
    }
    List<TagEducationBean.DataBean> lslist = object.data;
    if (lslist != null) {
      jsonGenerator.a("data");
      jsonGenerator.a();
      // Null entries are skipped, so a parsed list holding nulls writes back shorter.
      for (TagEducationBean.DataBean _item : lslist) {
        if (_item != null) {
          DATA_BEAN_MAPPER.serialize(_item, jsonGenerator, true);
        }
      }
      jsonGenerator.b();
    }
    if (object.msg != null) {
      jsonGenerator.a("msg", object.msg);
    }
    // status has no null check and is always written, 0 included.
    jsonGenerator.a("status", object.status);
    if (writeStartAndEnd) {
      jsonGenerator.d();
    }
  }
}
