package com.lanletro.www.bailitopnews.model.netentities;

import com.a.a.b_2;
import com.a.a.c_2;
import com.b.a.a.d_2;
import com.b.a.a.g;
import com.b.a.a.j;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class CourseNoticeEntity$MessageBean$$JsonObjectMapper extends b_2<CourseNoticeEntity.MessageBean> {

  private static final b_2<CourseNoticeEntity.MessageBean.DataBean> DATA_BEAN_MAPPER = c_2.c(CourseNoticeEntity.MessageBean.DataBean.class);

  @Override
  public CourseNoticeEntity.MessageBean parse(g jsonParser) throws IOException {
    CourseNoticeEntity.MessageBean instance = new CourseNoticeEntity.MessageBean();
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
  public void parseField(CourseNoticeEntity.MessageBean instance, String fieldName, g jsonParser) throws IOException {
    if ("data".equals(fieldName)) {
      // Anything other than an array, JSON null included, sets data to null rather than an empty
      // list. An empty array gives an empty list.
      if (jsonParser.c() == j.START_ARRAY) {
        ArrayList<CourseNoticeEntity.MessageBean.DataBean> collection1 = new ArrayList<CourseNoticeEntity.MessageBean.DataBean>();
        while (jsonParser.a() != j.END_ARRAY) {
          // An element that is not an object parses to null and is still added, so the list may
          // hold null entries.
          CourseNoticeEntity.MessageBean.DataBean collection1_item = DATA_BEAN_MAPPER.parse(jsonParser);
          collection1.add(collection1_item);
        }
        instance.data = collection1;
      } else {
        instance.data = null;
      }
    } else if ("totalPage".equals(fieldName)) {
      instance.totalPage = jsonParser.m();
    }
  }

  @Override
  public void serialize(CourseNoticeEntity.MessageBean object, d_2 jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.c();
    }

    List<CourseNoticeEntity.MessageBean.DataBean> collection1 = object.data;
    if (collection1 != null) {
      jsonGenerator.a("data");
      jsonGenerator.a();
      // Null entries are skipped here, so a list containing nulls does not come back unchanged
      // after a write and re-parse.
      for (CourseNoticeEntity.MessageBean.DataBean collection1_item : collection1) {
        if (collection1_item != null) {
          DATA_BEAN_MAPPER.serialize(collection1_item, jsonGenerator, true);
        }
      }
      jsonGenerator.b();
    }
    // totalPage is always written, as 0 when the input lacked it.
    jsonGenerator.a("totalPage", object.totalPage);

    if (writeStartAndEnd) {
      jsonGenerator.d();
    }
  }
}
