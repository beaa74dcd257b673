package com.lanletro.www.bailitopnews.model.netentities;

import com.a.a.b_2;
import com.b.a.a.d_2;
import com.b.a.a.g;
import com.b.a.a.j;

import java.io.IOException;

public final class NoticeListEntity$DataBean$$JsonObjectMapper extends b_2<NoticeListEntity.DataBean> {
  /**
   * A non-object element yields null, which the parent mapper still adds to its data list.
   */
  public NoticeListEntity.DataBean parse(g jsonParser) throws IOException {
    NoticeListEntity.DataBean instance = new NoticeListEntity.DataBean();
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
   * Only these seven keys are read. inputtime comes through n() and isRead through p(), and any
   * other key is ignored.
   */
  public void parseField(NoticeListEntity.DataBean instance, String fieldName, g jsonParser) throws IOException {
    if ("content".equals(fieldName)) {
      instance.content = jsonParser.a((String) null);
    } else if ("id".equals(fieldName)) {
      instance.id = jsonParser.a((String) null);
    } else if ("inputtime".equals(fieldName)) {
      instance.inputtime = jsonParser.n();
    } else if ("isRead".equals(fieldName)) {
      instance.isRead = jsonParser.p();
    } else if ("location_flag".equals(fieldName)) {
      instance.location_flag = jsonParser.a((String) null);
    } else if ("title".equals(fieldName)) {
      instance.title = jsonParser.a((String) null);
    } else if ("url".equals(fieldName)) {
      instance.url = jsonParser.a((String) null);
    }
  }

  public void serialize(NoticeListEntity.DataBean object, d_2 jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.c();
    }
    if (object.content != null) {
      jsonGenerator.a("content", object.content);
    }
    if (object.id != null) {
      jsonGenerator.a("id", object.id);
    }
    // inputtime and isRead are primitives and are always written. Missing on input, they keep 0
    // and false, so output may hold values the response never sent.
    jsonGenerator.a("inputtime", object.inputtime);
    jsonGenerator.a("isRead", object.isRead);
    if (object.location_flag != null) {
      jsonGenerator.a("location_flag", object.location_flag);
    }
    if (object.title != null) {
      jsonGenerator.a("title", object.title);
    }
    if (object.url != null) {
      jsonGenerator.a("url", object.url);
    }
    if (writeStartAndEnd) {
      jsonGenerator.d();
    }
  }
}
