package com.lanletro.www.bailitopnews.model.course;

import com.a.a.b_2;
import com.a.a.c_2;
import com.b.a.a.d_2;
import com.b.a.a.g;
import com.b.a.a.j;

import java.io.IOException;

public final class BaseCourseInfoEntity$$JsonObjectMapper extends b_2<BaseCourseInfoEntity> {

  /**
   * Looked up once when the class loads and reused for every "data" field parsed or written.
   */
  private static final b_2<BaseCourseInfoEntity.DataBean> COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_BASECOURSEINFOENTITY_DATABEAN__JSONOBJECTMAPPER = c_2.c(BaseCourseInfoEntity.DataBean.class);

  @Override
  public BaseCourseInfoEntity parse(g jsonParser) throws IOException {
    BaseCourseInfoEntity instance = new BaseCourseInfoEntity();
    if (jsonParser.c() == null) {
      jsonParser.a();
    }
    // Anything but START_OBJECT makes parse return null instead of an empty entity, so callers
    // must check for null.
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
  public void parseField(BaseCourseInfoEntity instance, String fieldName, g jsonParser) throws IOException {
    // Keys match case-sensitively; a key not listed here is ignored without error.
    if ("data".equals(fieldName)) {
      instance.data = COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_BASECOURSEINFOENTITY_DATABEAN__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("status".equals(fieldName)) {
      instance.status = jsonParser.m();
    }
  }

  @Override
  public void serialize(BaseCourseInfoEntity object, d_2 jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.c();
    }
    // A null data is left out, but status is always written, so an absent status and 0 are
    // indistinguishable after a round trip.
    if (object.data != null) {
      jsonGenerator.a("data");
      COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_BASECOURSEINFOENTITY_DATABEAN__JSONOBJECTMAPPER.serialize(object.data, jsonGenerator, true);
    }
    jsonGenerator.a("status", object.status);
    if (writeStartAndEnd) {
      jsonGenerator.d();
    }
  }
}
