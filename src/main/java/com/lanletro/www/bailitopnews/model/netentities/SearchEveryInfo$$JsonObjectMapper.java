package com.lanletro.www.bailitopnews.model.netentities;

import com.a.a.b_2;
import com.a.a.c_2;
import com.b.a.a.d_2;
import com.b.a.a.g;
import com.b.a.a.j;

import java.io.IOException;

public final class SearchEveryInfo$$JsonObjectMapper extends b_2<SearchEveryInfo> {

  private static final b_2<SearchEveryInfo.DataBean> COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_NETENTITIES_SEARCHEVERYINFO_DATABEAN__JSONOBJECTMAPPER = c_2.c(SearchEveryInfo.DataBean.class);

  @Override
  public SearchEveryInfo parse(g jsonParser) throws IOException {
    SearchEveryInfo instance = (SearchEveryInfo) new SearchEveryInfo();
    if (jsonParser.c() == null) {
      jsonParser.a();
    }
    // Returns null for a non-object root, so callers have no status to check in that case.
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
  public void parseField(SearchEveryInfo instance, String fieldName, g jsonParser) throws IOException {
    // Only data, message and status are read. Any other key is ignored by this method.
    if ("data".equals(fieldName)) {
      instance.data = COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_NETENTITIES_SEARCHEVERYINFO_DATABEAN__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("message".equals(fieldName)) {
      instance.message = (String) jsonParser.a((String) null);
    } else if ("status".equals(fieldName)) {
      instance.status = jsonParser.m();
    }
  }

  @Override
  public void serialize(SearchEveryInfo object, d_2 jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.c();
    }
    // A null data or message is omitted. data is nested with its own braces because true is
    // passed.
    if (object.data != null) {
      jsonGenerator.a("data");
      COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_NETENTITIES_SEARCHEVERYINFO_DATABEAN__JSONOBJECTMAPPER.serialize(object.data, jsonGenerator, true);
    }
    if (object.message != null) {
      jsonGenerator.a("message", object.message);
    }
    // status is written even when never set, as 0.
    jsonGenerator.a("status", object.status);
    if (writeStartAndEnd) {
      jsonGenerator.d();
    }
  }

}
