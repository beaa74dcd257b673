package com.lanletro.www.bailitopnews.model.netentities;

import com.a.a.b_2;
import com.a.a.c_2;
import com.b.a.a.d_2;
import com.b.a.a.g;
import com.b.a.a.j;

import java.io.IOException;

/**
 * JsonObjectMapper for ExamEntity
 */
public final class ExamEntity$$JsonObjectMapper extends b_2<ExamEntity> {

  private static final b_2<ExamEntity.DataBean> COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_NETENTITIES_EXAMENTITY_DATABEAN__JSONOBJECTMAPPER = c_2.c(ExamEntity.DataBean.class);

  @Override
  public ExamEntity parse(g jsonParser) throws IOException {
    ExamEntity instance = new ExamEntity();
    if (jsonParser.c() == null) {
      jsonParser.a();
    }
    if (jsonParser.c() != j.START_OBJECT) {
      jsonParser.b();
      return null;
    }
    while (jsonParser.a() != com.b.a.a.j.END_OBJECT) {
      String fieldName = jsonParser.d();
      jsonParser.a();

      parseField(instance, fieldName, jsonParser);
      jsonParser.b();
    }
    return instance;
  }

  @Override
  public void parseField(ExamEntity instance, String fieldName, g jsonParser) throws IOException {
    if ("data".equals(fieldName)) {
      instance.data = COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_NETENTITIES_EXAMENTITY_DATABEAN__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("message".equals(fieldName)) {
      instance.message = jsonParser.a((String) null);
    } else if ("status".equals(fieldName)) {
      // A missing status leaves 0, the same as a sent 0.
      instance.status = jsonParser.m();
    }
  }

  @Override
  public void serialize(ExamEntity object, d_2 jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.c();
    }
    if (object.data != null) {
      jsonGenerator.a("data");
      // true lets the DataBean mapper write its own start and end around its fields.
      COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_NETENTITIES_EXAMENTITY_DATABEAN__JSONOBJECTMAPPER.serialize(object.data, jsonGenerator, true);
    }
    if (object.message != null) {
      jsonGenerator.a("message", object.message);
    }
    // status is always written. data and message are written only when non-null, so null ones drop
    // out of the output.
    jsonGenerator.a("status", object.status);
    if (writeStartAndEnd) {
      jsonGenerator.d();
    }
  }
}
