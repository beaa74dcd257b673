package com.lanletro.www.bailitopnews.model.course;

import com.a.a.b_2;
import com.a.a.c_2;
import com.b.a.a.d_2;
import com.b.a.a.g;
import com.b.a.a.j;

import java.io.IOException;

/**
 * Mapper for SummaryEntity. Here data is a single object rather than a list, and it is parsed by
 * the DataBean mapper.
 */
public final class SummaryEntity$$JsonObjectMapper extends b_2<SummaryEntity> {
  private static final b_2<SummaryEntity.DataBean> COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_SUMMARYENTITY_DATABEAN__JSONOBJECTMAPPER = c_2.c(SummaryEntity.DataBean.class);

  @Override
  public SummaryEntity parse(g jsonParser) throws IOException {
    SummaryEntity instance = new SummaryEntity();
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
  public void parseField(SummaryEntity instance, String fieldName, g jsonParser) throws IOException {
    if ("data".equals(fieldName)) {
      // When data is not an object, the nested parse returns null and data is set to null.
      instance.data = (COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_SUMMARYENTITY_DATABEAN__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("status".equals(fieldName)) {
      instance.status = jsonParser.m();
    }
  }

  @Override
  public void serialize(SummaryEntity object, d_2 jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.c();
    }

    if (object.data != null) {
      jsonGenerator.a("data");
      // The field name is written first, then the nested object with writeStartAndEnd true, so the
      // nested mapper runs its own c() and d() calls.
      COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_SUMMARYENTITY_DATABEAN__JSONOBJECTMAPPER.serialize(object.data, jsonGenerator, true);
    }

    // status is always written, as 0 when unset.
    jsonGenerator.a("status", object.status);
    if (writeStartAndEnd) {
      jsonGenerator.d();
    }
  }
}
