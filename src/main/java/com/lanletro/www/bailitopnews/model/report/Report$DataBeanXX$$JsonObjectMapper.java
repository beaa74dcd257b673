package com.lanletro.www.bailitopnews.model.report;

import com.a.a.b_2;
import com.a.a.c_2;
import com.b.a.a.d_2;
import com.b.a.a.g;
import com.b.a.a.j;

import java.io.IOException;

/**
 * Maps DataBeanXX; unknown keys are skipped, and a missing had or num leaves 0.
 */
public final class Report$DataBeanXX$$JsonObjectMapper extends b_2<Report.DataBeanXX> {
  private static final b_2<Report.DataBeanXX.ResultBean> COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_REPORT_REPORT_DATABEANXX_RESULTBEAN__JSONOBJECTMAPPER = c_2.c(Report.DataBeanXX.ResultBean.class);

  @Override
  public Report.DataBeanXX parse(g jsonParser) throws IOException {
    Report.DataBeanXX instance = new Report.DataBeanXX();
    if (jsonParser.c() == null) {
      jsonParser.a();
    }
    // A non-object value yields null, which then becomes the parent's data field.
    if (jsonParser.c() != j.START_OBJECT) {
      jsonParser.b(); return null;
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
  public void parseField(Report.DataBeanXX instance, String fieldName, g jsonParser) throws IOException {
    if ("had".equals(fieldName)) {
      instance.had = jsonParser.m();
    } else if ("num".equals(fieldName)) {
      instance.num = jsonParser.m();
    } else if ("result".equals(fieldName)) {
      instance.result = COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_REPORT_REPORT_DATABEANXX_RESULTBEAN__JSONOBJECTMAPPER.parse(jsonParser);

    }
  }

  @Override
  public void serialize(Report.DataBeanXX object, d_2 jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.c();
    }
    // had and num are written unconditionally, so an absent input value comes back out as 0.
    jsonGenerator.a("had", object.had);
    jsonGenerator.a("num", object.num);
    // A null result is left out entirely rather than written as null.
    if (object.result != null) {
      jsonGenerator.a("result");
      COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_REPORT_REPORT_DATABEANXX_RESULTBEAN__JSONOBJECTMAPPER.serialize(object.result, jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.d();
    }
  }
}
