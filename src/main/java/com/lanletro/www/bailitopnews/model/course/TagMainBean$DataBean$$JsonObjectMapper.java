package com.lanletro.www.bailitopnews.model.course;

import com.a.a.b_2;
import com.b.a.a.d_2;
import com.b.a.a.g;
import com.b.a.a.j;

import java.io.IOException;

/**
 * Maps one id/name entry. Input that is not an object gives null, and the list parsers keep that
 * null.
 */
public final class TagMainBean$DataBean$$JsonObjectMapper extends b_2<TagMainBean.DataBean> {

  @Override
  public TagMainBean.DataBean parse(g jsonParser) throws IOException {
    TagMainBean.DataBean instance = new TagMainBean.DataBean();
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
  public void parseField(TagMainBean.DataBean instance, String fieldName, g jsonParser) throws IOException {
    // Field names other than id and name are ignored.
    if ("id".equals(fieldName)) {
      instance.id = jsonParser.a((String) null);
    } else if ("name".equals(fieldName)) {
      instance.name = jsonParser.a((String) null);
    }
  }

  @Override
  public void serialize(TagMainBean.DataBean object, d_2 jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.c();
    }
    // Null id or name is left out, so an entry with both null writes an empty object.
    if (object.id != null) {
      jsonGenerator.a("id", object.id);
    }
    if (object.name != null) {
      jsonGenerator.a("name", object.name);
    }
    if (writeStartAndEnd) {
      jsonGenerator.d();
    }
  }
}
