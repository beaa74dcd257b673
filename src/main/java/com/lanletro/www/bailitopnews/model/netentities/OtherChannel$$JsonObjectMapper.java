package com.lanletro.www.bailitopnews.model.netentities;

import com.a.a.b_2;
import com.a.a.c_2;
import com.b.a.a.d_2;
import com.b.a.a.g;
import com.b.a.a.j;

import java.io.IOException;

/**
 * Same envelope handling as the main channel mapper, with data passed to the DataBean mapper.
 */
public final class OtherChannel$$JsonObjectMapper extends b_2<OtherChannel> {
  private static final b_2<OtherChannel.DataBean> COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_NETENTITIES_OTHERCHANNEL_DATABEAN__JSONOBJECTMAPPER = c_2.c(OtherChannel.DataBean.class);

  @Override
  public OtherChannel parse(g jsonParser) throws IOException {
    OtherChannel instance = new OtherChannel();
    if (jsonParser.c() == null) {
      jsonParser.a();
    }
    // Non-object input returns null rather than an empty OtherChannel.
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
  public void parseField(OtherChannel instance, String fieldName, g jsonParser) throws IOException {
    if ("data".equals(fieldName)) {
      instance.data = COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_NETENTITIES_OTHERCHANNEL_DATABEAN__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("message".equals(fieldName)) {
      instance.message = jsonParser.a((String)null);
    } else if ("status".equals(fieldName)) {
      // status is set only when the key is present; otherwise it stays at the int default of 0.
      instance.status = jsonParser.m();
    }
  }

  @Override
  public void serialize(OtherChannel instance, d_2 jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.c();
    }
    if (instance.data != null) {
      jsonGenerator.a("data");
      COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_NETENTITIES_OTHERCHANNEL_DATABEAN__JSONOBJECTMAPPER.serialize(instance.data, jsonGenerator, true);
    }
    if (instance.message != null) {
      jsonGenerator.a("message", instance.message);
    }
    // Written unconditionally because an int cannot be null. A missing status reads as 0 and is
    // written out as 0.
    jsonGenerator.a("status", instance.status);
    if (writeStartAndEnd) {
      jsonGenerator.d();
    }
  }
}
