package com.lanletro.www.bailitopnews.model.netentities;

import com.a.a.b_2;
import com.b.a.a.d_2;
import com.b.a.a.g;
import com.b.a.a.j;

import java.io.IOException;

/**
 * Same shape as the ActivityBean mapper, with content and act_type in place of last_data. Unknown
 * keys are ignored.
 */
public final class DiscoverActicityRecent$DataBean$RecentBean$$JsonObjectMapper extends b_2<DiscoverActicityRecent.DataBean.RecentBean> {
  @Override
  public DiscoverActicityRecent.DataBean.RecentBean parse(g jp) throws IOException {
    DiscoverActicityRecent.DataBean.RecentBean instance = new DiscoverActicityRecent.DataBean.RecentBean();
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
  public void parseField(DiscoverActicityRecent.DataBean.RecentBean instance, String fieldName, g jp) throws IOException {
    // act_type stays a raw string, and nothing here checks it against a set of values.
    if ("act_type".equals(fieldName)) {
      instance.act_type = jp.a((String) null);
    } else if ("big_thumb".equals(fieldName)) {
      instance.big_thumb = jp.a((String) null);
    } else if ("content".equals(fieldName)) {
      instance.content = jp.a((String) null);
    } else if ("id".equals(fieldName)) {
      instance.id = jp.a((String) null);
    } else if ("small_thumb".equals(fieldName)) {
      instance.small_thumb = jp.a((String) null);
    } else if ("title".equals(fieldName)) {
      instance.title = jp.a((String) null);
    } else if ("url".equals(fieldName)) {
      instance.url = jp.a((String) null);
    }
  }

  @Override
  public void serialize(DiscoverActicityRecent.DataBean.RecentBean object, d_2 jgen, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jgen.c();
    }
    // Each null field is omitted, so a round trip drops keys whose values were null.
    if (object.act_type != null) {
      jgen.a("act_type", object.act_type);
    }
    if (object.big_thumb != null) {
      jgen.a("big_thumb", object.big_thumb);
    }
    if (object.content != null) {
      jgen.a("content", object.content);
    }
    if (object.id != null) {
      jgen.a("id", object.id);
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
