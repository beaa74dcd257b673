package com.lanletro.www.bailitopnews.model.netentities;

import com.a.a.b_2;
import com.a.a.c_2;
import com.b.a.a.d_2;
import com.b.a.a.g;
import com.b.a.a.j;

import java.io.IOException;

/**
 * JsonObjectMapper for DiscoverEnterprise
 */
public final class DiscoverEnterprise$$JsonObjectMapper extends b_2<DiscoverEnterprise> {

  private static final b_2<DiscoverEnterprise.DataBean> COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_NETENTITIES_DISCOVERENTERPRISE_DATABEAN__JSONOBJECTMAPPER = c_2.c(DiscoverEnterprise.DataBean.class);

  /**
   * Returns null, not an empty instance, unless the value starts with START_OBJECT. Callers must
   * handle a null result.
   */
  @Override
  public DiscoverEnterprise parse(g jsonParser) throws IOException {
    DiscoverEnterprise instance = new DiscoverEnterprise();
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

      // Keys not matched in parseField are ignored, so their fields keep their defaults.
      parseField(instance, fieldName, jsonParser);
      jsonParser.b();
    }
    return instance;
  }

  @Override
  public void parseField(DiscoverEnterprise instance, String fieldName, g jsonParser) throws IOException {
    if ("data".equals(fieldName)) {
      instance.data = COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_NETENTITIES_DISCOVERENTERPRISE_DATABEAN__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("message".equals(fieldName)) {
      instance.message = jsonParser.a((String) null);
    } else if ("status".equals(fieldName)) {
      // status is a primitive int, so a missing key leaves 0, which looks the same as a sent 0.
      instance.status = jsonParser.m();
    }
  }

  @Override
  public void serialize(DiscoverEnterprise object, d_2 jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.c();
    }
    if (object.data != null) {
      jsonGenerator.a("data");
      // true makes the DataBean mapper run its own start and end calls around its fields.
      COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_NETENTITIES_DISCOVERENTERPRISE_DATABEAN__JSONOBJECTMAPPER.serialize(object.data, jsonGenerator, true);
    }
    if (object.message != null) {
      jsonGenerator.a("message", object.message);
    }
    // status is always written, while null data and message are left out, so those keys disappear
    // on a round trip.
    jsonGenerator.a("status", object.status);
    if (writeStartAndEnd) {
      jsonGenerator.d();
    }
  }
}
