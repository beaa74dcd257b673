package com.lanletro.www.bailitopnews.model.report;

import com.a.a.b_2;
import com.a.a.c_2;
import com.b.a.a.d_2;
import com.b.a.a.g;
import com.b.a.a.j;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Maps DataBeanX; levelName is a String, and realScore and totalScore are ints that default to 0
 * when absent.
 */
public final class Report$DataBeanXX$ResultBean$DataBeanX$$JsonObjectMapper extends b_2<Report.DataBeanXX.ResultBean.DataBeanX> {
  private static final b_2<Report.DataBeanXX.ResultBean.DataBeanX.DataBean> COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_REPORT_REPORT_DATABEANXX_RESULTBEAN_DATABEANX_DATABEAN__JSONOBJECTMAPPER = c_2.c(Report.DataBeanXX.ResultBean.DataBeanX.DataBean.class);

  @Override
  public Report.DataBeanXX.ResultBean.DataBeanX parse(g jsonParser) throws IOException {
    Report.DataBeanXX.ResultBean.DataBeanX instance = new Report.DataBeanXX.ResultBean.DataBeanX();
    if (jsonParser.c() == null) {
      jsonParser.a();
    }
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
  public void parseField(Report.DataBeanXX.ResultBean.DataBeanX instance, String fieldName, g jsonParser) throws IOException {
    if ("data".equals(fieldName)) {
      // Any non-array value, including null, leaves data null rather than an empty list; only an
      // empty array gives an empty list.
      if (jsonParser.c() == j.START_ARRAY) {
        List<Report.DataBeanXX.ResultBean.DataBeanX.DataBean> collection0 = new ArrayList<Report.DataBeanXX.ResultBean.DataBeanX.DataBean>();
        while (jsonParser.a() != j.END_ARRAY) {
          Report.DataBeanXX.ResultBean.DataBeanX.DataBean item0;

          item0 = COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_REPORT_REPORT_DATABEANXX_RESULTBEAN_DATABEANX_DATABEAN__JSONOBJECTMAPPER.parse(jsonParser);


          // A null from an element that is not an object is kept, so positions line up with the
          // input array.
          collection0.add(item0);
        }
        instance.data = collection0;
      } else {
        instance.data = null;
      }
    } else if ("levelName".equals(fieldName)) {
      instance.levelName = jsonParser.a((String) null);
    } else if ("realScore".equals(fieldName)) {
      instance.realScore = jsonParser.m();
    } else if ("totalScore".equals(fieldName)) {
      instance.totalScore = jsonParser.m();
    }
  }

  @Override
  public void serialize(Report.DataBeanXX.ResultBean.DataBeanX object, d_2 jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.c();
    }
    List<Report.DataBeanXX.ResultBean.DataBeanX.DataBean> lvalue0 = object.data;
    if (lvalue0 != null) {
      jsonGenerator.a("data");
      jsonGenerator.a();
      // Null entries are skipped, so a three-entry list with one null writes two objects.
      for (Report.DataBeanXX.ResultBean.DataBeanX.DataBean lobj0 : lvalue0) {
        if (lobj0 != null) {
          COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_REPORT_REPORT_DATABEANXX_RESULTBEAN_DATABEANX_DATABEAN__JSONOBJECTMAPPER.serialize(lobj0, jsonGenerator, true);
        }
      }
      jsonGenerator.b();
    }
    if (object.levelName != null) {
      jsonGenerator.a("levelName", object.levelName);
    }
    // Both scores are always written, so a missing input value round-trips as 0, not as absent.
    jsonGenerator.a("realScore", object.realScore);
    jsonGenerator.a("totalScore", object.totalScore);
    if (writeStartAndEnd) {
      jsonGenerator.d();
    }
  }
}
