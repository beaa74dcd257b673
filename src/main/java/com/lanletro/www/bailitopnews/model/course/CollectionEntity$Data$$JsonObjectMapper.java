package com.lanletro.www.bailitopnews.model.course;

import com.a.a.b_2;
import com.b.a.a.d_2;
import com.b.a.a.g;
import com.b.a.a.j;

import java.io.IOException;

public final class CollectionEntity$Data$$JsonObjectMapper extends b_2<CollectionEntity.Data> {

  @Override
  public CollectionEntity.Data parse(g jsonParser) throws IOException {
    CollectionEntity.Data instance = new CollectionEntity.Data();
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
  public void parseField(CollectionEntity.Data instance, String fieldName, g jsonParser) throws IOException {
    // Both flags default to false when absent. Both are always written on serialize, so "missing"
    // and "false" cannot be told apart afterwards.
    if ("isFavorite".equals(fieldName)) {
      instance.isFavorite = jsonParser.p();
    } else if ("success".equals(fieldName)) {
      instance.success = jsonParser.p();
    }
  }

  @Override
  public void serialize(CollectionEntity.Data object, d_2 jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.c();
    }
    jsonGenerator.a("isFavorite", object.isFavorite);
    jsonGenerator.a("success", object.success);
    if (writeStartAndEnd) {
      jsonGenerator.d();
    }
  }
}
