package com.lanletro.www.bailitopnews.model.netentities;

import com.a.a.b_2;
import com.a.a.c_2;
import com.b.a.a.d_2;
import com.b.a.a.g;
import com.b.a.a.j;

import java.io.IOException;

/**
 * Reads and writes EnsureOrderEntity. Only the exact, case-sensitive keys data, msg and status set
 * anything; other keys leave the instance unchanged.
 */
public final class EnsureOrderEntity$$JsonObjectMapper extends b_2<EnsureOrderEntity> {
  private static final b_2<EnsureOrderEntity.DataBean> COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_NETENTITIES_ENSUREORDERENTITY_DATABEAN__JSONOBJECTMAPPER = c_2.c(EnsureOrderEntity.DataBean.class);

  @Override
  public EnsureOrderEntity parse(g jsonParser) throws IOException {
    EnsureOrderEntity instance = new EnsureOrderEntity();
    if (jsonParser.c() == null) {
      jsonParser.a();
    }
    // A value failing the START_OBJECT check yields null, not an empty instance, so callers must
    // null-check the result.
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
  public void parseField(EnsureOrderEntity instance, String fieldName, g jsonParser) throws IOException {
    if ("data".equals(fieldName)) {
      instance.data = COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_NETENTITIES_ENSUREORDERENTITY_DATABEAN__JSONOBJECTMAPPER.parse(jsonParser);
    }
    else if ("msg".equals(fieldName)) {
      instance.msg = jsonParser.a((String) null);
    }
    else if ("status".equals(fieldName)) {
      instance.status = jsonParser.m();
    }
  }

  @Override
  public void serialize(EnsureOrderEntity object, d_2 jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.c();
    }
    // A null data or msg is left out entirely, but status is always written. An input without
    // status therefore comes back as an explicit 0.
    if (object.data != null) {
      jsonGenerator.a("data");
      COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_NETENTITIES_ENSUREORDERENTITY_DATABEAN__JSONOBJECTMAPPER.serialize(object.data, jsonGenerator, true);
    }
    if (object.msg != null) {
      jsonGenerator.a("msg", object.msg);
    }
    jsonGenerator.a("status", object.status);
    if (writeStartAndEnd) {
      jsonGenerator.d();
    }
  }
}
