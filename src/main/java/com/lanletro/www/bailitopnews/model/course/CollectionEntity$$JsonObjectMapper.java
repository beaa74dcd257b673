package com.lanletro.www.bailitopnews.model.course;

import com.a.a.b_2;
import com.a.a.c_2;
import com.b.a.a.d_2;
import com.b.a.a.g;
import com.b.a.a.j;

import java.io.IOException;

public final class CollectionEntity$$JsonObjectMapper extends b_2<CollectionEntity> {

  private static final b_2<CollectionEntity.Data> COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_COLLECTIONENTITY_DATA__JSONOBJECTMAPPER = c_2.c(CollectionEntity.Data.class);

  @Override
  public CollectionEntity parse(g jsonParser) throws IOException {
    CollectionEntity instance = new CollectionEntity();
    if (jsonParser.c() == null) {
      jsonParser.a();
    }
    // Returns null for anything other than START_OBJECT, not an empty entity.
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
  public void parseField(CollectionEntity instance, String fieldName, g jsonParser) throws IOException {
    // Keys are matched case-sensitively; unknown keys are ignored.
    if ("data".equals(fieldName)) {
      instance.data = COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_COLLECTIONENTITY_DATA__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("msg".equals(fieldName)) {
      instance.msg = jsonParser.a((String) null);
    } else if ("status".equals(fieldName)) {
      instance.status = jsonParser.m();
    }
  }

  @Override
  public void serialize(CollectionEntity object, d_2 jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.c();
    }
    if (object.data != null) {
      jsonGenerator.a("data");
      COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_COLLECTIONENTITY_DATA__JSONOBJECTMAPPER.serialize(object.data, jsonGenerator, true);
    }
    // data and msg are omitted when null, but status is always written, so a missing status
    // reappears as 0.
    if (object.msg != null) {
      jsonGenerator.a("msg", object.msg);
    }
    jsonGenerator.a("status", object.status);
    if (writeStartAndEnd) {
      jsonGenerator.d();
    }
  }
}
