package com.lanletro.www.bailitopnews.model.netentities;

import com.a.a.b_2;
import com.a.a.c_2;
import com.b.a.a.d_2;
import com.b.a.a.g;
import com.b.a.a.j;

import java.io.IOException;

/**
 * Reads and writes MainNewsChannel by field name. The nested data object goes through the
 * NewsTitle mapper held in the static field.
 */
public final class MainNewsChannel$$JsonObjectMapper extends b_2<MainNewsChannel> {
  private static final b_2<MainNewsChannel.NewsTitle> COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_NETENTITIES_MAINNEWSCHANNEL_NEWSTITLE__JSONOBJECTMAPPER = c_2.c(MainNewsChannel.NewsTitle.class);

  @Override
  public MainNewsChannel parse(g jsonParser) throws IOException {
    MainNewsChannel instance = new MainNewsChannel();
    if (jsonParser.c() == null) {
      jsonParser.a();
    }
    // Anything other than an object here returns null, never a partly filled instance.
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
  public void parseField(MainNewsChannel instance, String fieldName, g jsonParser) throws IOException {
    // Keys other than these three are ignored. A repeated key keeps the last value read.
    if ("data".equals(fieldName)) {
      instance.data = COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_NETENTITIES_MAINNEWSCHANNEL_NEWSTITLE__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("message".equals(fieldName)) {
      instance.message = jsonParser.a((String)null);
    } else if ("status".equals(fieldName)) {
      instance.status = jsonParser.m();
    }
  }

  @Override
  public void serialize(MainNewsChannel instance, d_2 jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.c();
    }
    if (instance.data != null) {
      jsonGenerator.a("data");
      COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_NETENTITIES_MAINNEWSCHANNEL_NEWSTITLE__JSONOBJECTMAPPER.serialize(instance.data, jsonGenerator, true);
    }
    if (instance.message != null) {
      jsonGenerator.a("message", instance.message);
    }
    // status is an int, so it is always written; a response that never set it writes 0. data and
    // message are left out when null.
    jsonGenerator.a("status", instance.status);
    if (writeStartAndEnd) {
      jsonGenerator.d();
    }
  }
}
