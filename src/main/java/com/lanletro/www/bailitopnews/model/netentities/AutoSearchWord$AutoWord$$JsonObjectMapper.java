package com.lanletro.www.bailitopnews.model.netentities;

import com.a.a.b_2;
import com.b.a.a.d_2;
import com.b.a.a.g;
import com.b.a.a.j;

import java.io.IOException;

/**
 * Works like the outer mapper: unknown keys are ignored and a value that is not START_OBJECT
 * parses to null.
 */
public final class AutoSearchWord$AutoWord$$JsonObjectMapper extends b_2<AutoSearchWord.AutoWord> {
  @Override
  public AutoSearchWord.AutoWord parse(g jp) throws IOException {
    AutoSearchWord.AutoWord instance = new AutoSearchWord.AutoWord();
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
  public void parseField(AutoSearchWord.AutoWord instance, String fieldName, g jp) throws IOException {
    if ("keyword".equals(fieldName)) {
      instance.keyword = jp.a((String) null);
    } else if ("keyword2".equals(fieldName)) {
      instance.keyword2 = jp.a((String) null);
    }
  }

  @Override
  public void serialize(AutoSearchWord.AutoWord object, d_2 jgen, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jgen.c();
    }
    // Null keywords are left out, so written output only carries the keys that had values.
    if (object.keyword != null) {
      jgen.a("keyword", object.keyword);
    }
    if (object.keyword2 != null) {
      jgen.a("keyword2", object.keyword2);
    }
    if (writeStartAndEnd) {
      jgen.d();
    }
  }
}
