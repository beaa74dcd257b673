package com.lanletro.www.bailitopnews.model.report;

import com.a.a.b_2;
import com.b.a.a.d_2;
import com.b.a.a.g;
import com.b.a.a.j;

import java.io.IOException;

public final class ChinaMajorEntity$Major$$JsonObjectMapper extends b_2<ChinaMajorEntity.Major> {

  @Override
  public ChinaMajorEntity.Major parse(g jsonParser) throws IOException {
    ChinaMajorEntity.Major instance = new ChinaMajorEntity.Major();
    if (jsonParser.c() == null) {
      jsonParser.a();
    }
    // A value that is not an object returns null, and the enclosing data list keeps that null.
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
  public void parseField(ChinaMajorEntity.Major instance, String fieldName, g jsonParser) throws IOException {
    // Other field names are ignored, and a missing id or title stays null.
    if ("id".equals(fieldName)) {
      instance.id = jsonParser.a((String) null);
    } else if ("title".equals(fieldName)) {
      instance.title = jsonParser.a((String) null);
    }
  }

  @Override
  public void serialize(ChinaMajorEntity.Major object, d_2 jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.c();
    }
    // Null fields are omitted, so a Major with no fields set, written with writeStartAndEnd,
    // becomes {}.
    if (object.id != null) {
      jsonGenerator.a("id", object.id);
    }
    if (object.title != null) {
      jsonGenerator.a("title", object.title);
    }
    if (writeStartAndEnd) {
      jsonGenerator.d();
    }
  }
}
