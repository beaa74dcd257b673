package com.lanletro.www.bailitopnews.model.netentities;

import com.a.a.b_2;
import com.b.a.a.d_2;
import com.b.a.a.g;
import com.b.a.a.j;

import java.io.IOException;

public final class PlanTitle$Beandata$$JsonObjectMapper extends b_2<PlanTitle.Beandata> {


  @Override
  public PlanTitle.Beandata parse(g jsonParser) throws IOException {
    PlanTitle.Beandata instance = (PlanTitle.Beandata) new PlanTitle.Beandata();
    if (jsonParser.c() == null) {
      jsonParser.a();
    }
    // Returns null, not an empty Beandata, when the value is not an object. PlanTitle.data then
    // stays null.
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
  public void parseField(PlanTitle.Beandata instance, String fieldName, g jsonParser) throws IOException {
    // isstart is read as a string here. PlanInfoBean reads a key of the same name as an int, so
    // the two types must not be swapped.
    if ("add_num".equals(fieldName)) {
      instance.add_num = jsonParser.m();
    } else if ("description".equals(fieldName)) {
      instance.description = (String) jsonParser.a((String) null);
    } else if ("isstart".equals(fieldName)) {
      instance.isstart = (String) jsonParser.a((String) null);
    } else if ("labelid".equals(fieldName)) {
      instance.labelid = (String) jsonParser.a((String) null);
    } else if ("small_thumb".equals(fieldName)) {
      instance.small_thumb = (String) jsonParser.a((String) null);
    } else if ("title".equals(fieldName)) {
      instance.title = (String) jsonParser.a((String) null);
    }
  }

  @Override
  public void serialize(PlanTitle.Beandata object, d_2 jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.c();
    }
    // add_num is written unconditionally, so an unset 0 and a real 0 look the same after a round
    // trip. The string fields are skipped when null.
    jsonGenerator.a("add_num", object.add_num);
    if (object.description != null) {
      jsonGenerator.a("description", object.description);
    }
    if (object.isstart != null) {
      jsonGenerator.a("isstart", object.isstart);
    }
    if (object.labelid != null) {
      jsonGenerator.a("labelid", object.labelid);
    }
    if (object.small_thumb != null) {
      jsonGenerator.a("small_thumb", object.small_thumb);
    }
    if (object.title != null) {
      jsonGenerator.a("title", object.title);
    }
    if (writeStartAndEnd) {
      jsonGenerator.d();
    }
  }

}
