package com.lanletro.www.bailitopnews.model.netentities;

import com.a.a.b_2;
import com.a.a.c_2;
import com.b.a.a.d_2;
import com.b.a.a.g;
import com.b.a.a.j;

import java.io.IOException;

public final class PlanTitle$$JsonObjectMapper extends b_2<PlanTitle> {

  /**
   * Held in a static final field, so it is looked up once per class load and shared by every parse
   * and serialize call.
   */
  private static final b_2<PlanTitle.Beandata> COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_NETENTITIES_PLANTITLE_BEANDATA__JSONOBJECTMAPPER = c_2.c(PlanTitle.Beandata.class);

  @Override
  public PlanTitle parse(g jsonParser) throws IOException {
    PlanTitle instance = (PlanTitle) new PlanTitle();
    if (jsonParser.c() == null) {
      jsonParser.a();
    }
    // Any value other than an object at this position makes the whole result null rather than an
    // empty PlanTitle.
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
  public void parseField(PlanTitle instance, String fieldName, g jsonParser) throws IOException {
    // Keys other than these three are ignored here. Matching uses equals, so it is exact and
    // case-sensitive.
    if ("data".equals(fieldName)) {
      instance.data = COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_NETENTITIES_PLANTITLE_BEANDATA__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("message".equals(fieldName)) {
      instance.message = (String) jsonParser.a((String) null);
    } else if ("status".equals(fieldName)) {
      instance.status = jsonParser.m();
    }
  }

  @Override
  public void serialize(PlanTitle object, d_2 jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.c();
    }
    // A null data or message is omitted entirely. status is always written, so a never-set status
    // comes out as 0.
    if (object.data != null) {
      jsonGenerator.a("data");
      COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_NETENTITIES_PLANTITLE_BEANDATA__JSONOBJECTMAPPER.serialize(object.data, jsonGenerator, true);
    }
    if (object.message != null) {
      jsonGenerator.a("message", object.message);
    }
    jsonGenerator.a("status", object.status);
    if (writeStartAndEnd) {
      jsonGenerator.d();
    }
  }

}
