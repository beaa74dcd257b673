package com.lanletro.www.bailitopnews.model.report;

import com.a.a.b_2;
import com.a.a.c_2;
import com.b.a.a.d_2;
import com.b.a.a.g;
import com.b.a.a.j;

import java.io.IOException;

/**
 * Reads and writes Report by its JSON keys; keys not listed in parseField are ignored.
 */
public final class Report$$JsonObjectMapper extends b_2<Report> {
  /**
   * Static final, so the nested mapper is obtained once when this class loads, not on every parse.
   */
  private static final b_2<Report.DataBeanXX> COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_REPORT_REPORT_DATABEANXX__JSONOBJECTMAPPER = c_2.c(Report.DataBeanXX.class);

  @Override
  public Report parse(g jsonParser) throws IOException {
    Report instance = new Report();
    if (jsonParser.c() == null) {
      jsonParser.a();
    }
    // Anything but an object yields null rather than an empty Report.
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
  public void parseField(Report instance, String fieldName, g jsonParser) throws IOException {
    if ("data".equals(fieldName)) {
      instance.data = COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_REPORT_REPORT_DATABEANXX__JSONOBJECTMAPPER.parse(jsonParser);

    } else if ("message".equals(fieldName)) {
      instance.message = jsonParser.a((String) null);
    } else if ("status".equals(fieldName)) {
      instance.status = jsonParser.m();
    }
  }

  @Override
  public void serialize(Report object, d_2 jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.c();
    }
    if (object.data != null) {
      jsonGenerator.a("data");
      COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_REPORT_REPORT_DATABEANXX__JSONOBJECTMAPPER.serialize(object.data, jsonGenerator, true);
    }
    if (object.message != null) {
      jsonGenerator.a("message", object.message);
    }
    // An int, so it is written even when 0; null data and message are left out instead.
    jsonGenerator.a("status", object.status);
    if (writeStartAndEnd) {
      jsonGenerator.d();
    }
  }
}
