package com.lanletro.www.bailitopnews.model.netentities;

import com.a.a.b_2;
import com.b.a.a.d_2;
import com.b.a.a.g;
import com.b.a.a.j;

import java.io.IOException;

/**
 * All six fields are strings. Keys are matched in alphabetical order, and each name matches only
 * one branch, so reordering the branches changes nothing.
 */
public final class DiscoverActicityRecent$DataBean$ActivityBean$$JsonObjectMapper extends b_2<DiscoverActicityRecent.DataBean.ActivityBean> {
  @Override
  public DiscoverActicityRecent.DataBean.ActivityBean parse(g jp) throws IOException {
    DiscoverActicityRecent.DataBean.ActivityBean instance = new DiscoverActicityRecent.DataBean.ActivityBean();
    if (jp.c() == null) {
      jp.a();
    }
    if (jp.c() != j.START_OBJECT) {
      jp.b();
      return null;
    }
    while (jp.a() != j.END_OBJECT) {
      String fieldName = jp.d();
      jp.a();
      parseField(instance, fieldName, jp);
      jp.b();
    }
    return instance;
  }

  @Override
  public void parseField(DiscoverActicityRecent.DataBean.ActivityBean instance, String fieldName, g jp) throws IOException {
    if ("big_thumb".equals(fieldName)) {
      instance.big_thumb = jp.a((String) null);
    } else if ("id".equals(fieldName)) {
      instance.id = jp.a((String) null);
    } else if ("last_data".equals(fieldName)) {
      // last_data is kept as a raw string, and no date handling happens here.
      instance.last_data = jp.a((String) null);
    } else if ("small_thumb".equals(fieldName)) {
      instance.small_thumb = jp.a((String) null);
    } else if ("title".equals(fieldName)) {
      instance.title = jp.a((String) null);
    } else if ("url".equals(fieldName)) {
      instance.url = jp.a((String) null);
    }
  }

  @Override
  public void serialize(DiscoverActicityRecent.DataBean.ActivityBean object, d_2 jgen, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jgen.c();
    }
    // Null fields are left out of the output, so a missing key and a null value look the same once
    // written back.
    if (object.big_thumb != null) {
      jgen.a("big_thumb", object.big_thumb);
    }
    if (object.id != null) {
      jgen.a("id", object.id);
    }
    if (object.last_data != null) {
      jgen.a("last_data", object.last_data);
    }
    if (object.small_thumb != null) {
      jgen.a("small_thumb", object.small_thumb);
    }
    if (object.title != null) {
      jgen.a("title", object.title);
    }
    if (object.url != null) {
      jgen.a("url", object.url);
    }
    if (writeStartAndEnd) {
      jgen.d();
    }
  }
}
