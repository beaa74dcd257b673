package com.lanletro.www.bailitopnews.model.report;

import com.a.a.b_2;
import com.b.a.a.d_2;
import com.b.a.a.g;
import com.b.a.a.j;

import java.io.IOException;

public final class ChinaUniversityEntity$University$$JsonObjectMapper extends b_2<ChinaUniversityEntity.University> {

  @Override
  public ChinaUniversityEntity.University parse(g jsonParser) throws IOException {
    ChinaUniversityEntity.University instance = new ChinaUniversityEntity.University();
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
  public void parseField(ChinaUniversityEntity.University instance, String fieldName, g jsonParser) throws IOException {
    if ("chinauniv".equals(fieldName)) {
      instance.chinauniv = jsonParser.a((String) null);
    } else if ("id".equals(fieldName)) {
      instance.id = jsonParser.a((String) null);
    } else if ("title".equals(fieldName)) {
      instance.title = jsonParser.a((String) null);
    } else if ("type".equals(fieldName)) {
      instance.type = jsonParser.a((String) null);
    }
  }

  @Override
  public void serialize(ChinaUniversityEntity.University object, d_2 jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.c();
    }
    // Each null field is omitted, not written as JSON null, so a University with no fields set,
    // written with writeStartAndEnd, becomes {}.
    if (object.chinauniv != null) {
      jsonGenerator.a("chinauniv", object.chinauniv);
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
