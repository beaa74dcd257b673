package com.lanletro.www.bailitopnews.model.netentities;

import com.a.a.b_2;
import com.b.a.a.d_2;
import com.b.a.a.g;
import com.b.a.a.j;

import java.io.IOException;

public final class ProcessDetails$DataBean$PlanInfoBean$$JsonObjectMapper extends b_2<ProcessDetails.DataBean.PlanInfoBean> {


  @Override
  public ProcessDetails.DataBean.PlanInfoBean parse(g jsonParser) throws IOException {
    ProcessDetails.DataBean.PlanInfoBean instance = (ProcessDetails.DataBean.PlanInfoBean) new ProcessDetails.DataBean.PlanInfoBean();
    if (jsonParser.c() == null) {
      jsonParser.a();
    }
    // A non-object array element yields null here, and DataBean's parser still adds that null to
    // planInfo.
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
  public void parseField(ProcessDetails.DataBean.PlanInfoBean instance, String fieldName, g jsonParser) throws IOException {
    if ("isstart".equals(fieldName)) {
      // isstart is an int in this bean, unlike the string isstart in PlanTitle.Beandata. The same
      // JSON key maps to different types.
      instance.isstart = jsonParser.m();
    } else if ("kw_title".equals(fieldName)) {
      instance.kw_title = (String) jsonParser.a((String) null);
    } else if ("labelid".equals(fieldName)) {
      instance.labelid = (String) jsonParser.a((String) null);
    } else if ("title".equals(fieldName)) {
      instance.title = (String) jsonParser.a((String) null);
    }
  }

  @Override
  public void serialize(ProcessDetails.DataBean.PlanInfoBean object, d_2 jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.c();
    }
    // isstart is always written. The three string fields are omitted when null.
    jsonGenerator.a("isstart", object.isstart);
    if (object.kw_title != null) {
      jsonGenerator.a("kw_title", object.kw_title);
    }
    if (object.labelid != null) {
      jsonGenerator.a("labelid", object.labelid);
    }
    if (object.title != null) {
      jsonGenerator.a("title", object.title);
    }
    if (writeStartAndEnd) {
      jsonGenerator.d();
    }
  }

}
