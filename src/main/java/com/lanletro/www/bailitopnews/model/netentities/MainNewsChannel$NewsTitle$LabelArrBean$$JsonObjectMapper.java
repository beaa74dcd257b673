package com.lanletro.www.bailitopnews.model.netentities;

import com.a.a.b_2;
import com.b.a.a.d_2;
import com.b.a.a.g;
import com.b.a.a.j;

import java.io.IOException;

/**
 * Reads and writes one label entry. labelid, title and url are plain strings, and any key absent
 * from the input stays null.
 */
public final class MainNewsChannel$NewsTitle$LabelArrBean$$JsonObjectMapper extends b_2<MainNewsChannel.NewsTitle.LabelArrBean> {

  @Override
  public MainNewsChannel.NewsTitle.LabelArrBean parse(g jsonParser) throws IOException {
    MainNewsChannel.NewsTitle.LabelArrBean instance = new MainNewsChannel.NewsTitle.LabelArrBean();
    if (jsonParser.c() == null) {
      jsonParser.a();
    }
    // A non-object element, such as a bare string inside label_arr, returns null here and reaches
    // the list as a null entry.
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
  public void parseField(MainNewsChannel.NewsTitle.LabelArrBean instance, String fieldName, g jsonParser) throws IOException {
    if ("labelid".equals(fieldName)) {
      instance.labelid = jsonParser.a((String)null);
    } else if ("title".equals(fieldName)) {
      instance.title = jsonParser.a((String)null);
    } else if ("url".equals(fieldName)) {
      instance.url = jsonParser.a((String)null);
    }
  }

  @Override
  public void serialize(MainNewsChannel.NewsTitle.LabelArrBean instance, d_2 jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.c();
    }
    // Null fields are left out of the output rather than written as JSON null.
    if (instance.labelid != null) {
      jsonGenerator.a("labelid", instance.labelid);
    }
    if (instance.title != null) {
      jsonGenerator.a("title", instance.title);
    }
    if (instance.url != null) {
      jsonGenerator.a("url", instance.url);
    }
    if (writeStartAndEnd) {
      jsonGenerator.d();
    }
  }
}
