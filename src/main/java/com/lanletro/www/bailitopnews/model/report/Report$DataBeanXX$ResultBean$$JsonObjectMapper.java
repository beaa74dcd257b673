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
 * Maps ResultBean; score is read as a number, and every other scalar field is read as a String.
 */
public final class Report$DataBeanXX$ResultBean$$JsonObjectMapper extends b_2<Report.DataBeanXX.ResultBean> {
  private static final b_2<Report.DataBeanXX.ResultBean.DataBeanX> COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_REPORT_REPORT_DATABEANXX_RESULTBEAN_DATABEANX__JSONOBJECTMAPPER = c_2.c(Report.DataBeanXX.ResultBean.DataBeanX.class);

  @Override
  public Report.DataBeanXX.ResultBean parse(g jsonParser) throws IOException {
    Report.DataBeanXX.ResultBean instance = new Report.DataBeanXX.ResultBean();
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
  public void parseField(Report.DataBeanXX.ResultBean instance, String fieldName, g jsonParser) throws IOException {
    // Keys are matched with String.equals, so case must match exactly, as in "MrWang".
    if ("MrWang".equals(fieldName)) {
      instance.MrWang = jsonParser.a((String) null);
    } else if ("data".equals(fieldName)) {
      // Only an array fills data; null or any other value sets it to null, and a repeated key
      // overwrites the earlier one.
      if (jsonParser.c() == j.START_ARRAY) {
        List<Report.DataBeanXX.ResultBean.DataBeanX> collection1 = new ArrayList<Report.DataBeanXX.ResultBean.DataBeanX>();
        while (jsonParser.a() != j.END_ARRAY) {
          Report.DataBeanXX.ResultBean.DataBeanX item1;

          // The nested parse returns null for an element that is not an object, and that null is
          // still added, so the list length follows the array.
          item1 = COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_REPORT_REPORT_DATABEANXX_RESULTBEAN_DATABEANX__JSONOBJECTMAPPER.parse(jsonParser);


          collection1.add(item1);
        }
        instance.data = collection1;
      } else {
        instance.data = null;
      }
    } else if ("describe".equals(fieldName)) {
      instance.describe = jsonParser.a((String) null);
    } else if ("hs".equals(fieldName)) {
      instance.hs = jsonParser.a((String) null);
    } else if ("intention".equals(fieldName)) {
      instance.intention = jsonParser.a((String) null);
    } else if ("nickname".equals(fieldName)) {
      instance.nickname = jsonParser.a((String) null);
    } else if ("proportion".equals(fieldName)) {
      instance.proportion = jsonParser.a((String) null);
    } else if ("score".equals(fieldName)) {
      instance.score = jsonParser.m();
    } else if ("target".equals(fieldName)) {
      instance.target = jsonParser.a((String) null);
    }
  }

  @Override
  public void serialize(Report.DataBeanXX.ResultBean object, d_2 jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.c();
    }
    if (object.MrWang != null) {
      jsonGenerator.a("MrWang", object.MrWang);
    }
    List<Report.DataBeanXX.ResultBean.DataBeanX> lvalue1 = object.data;
    if (lvalue1 != null) {
      jsonGenerator.a("data");
      jsonGenerator.a();
      // Null entries are skipped here, so a list holding one object and one null writes back as a
      // one-element array.
      for (Report.DataBeanXX.ResultBean.DataBeanX lobj1 : lvalue1) {
        if (lobj1 != null) {
          COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_REPORT_REPORT_DATABEANXX_RESULTBEAN_DATABEANX__JSONOBJECTMAPPER.serialize(lobj1, jsonGenerator, true);
        }
      }
      jsonGenerator.b();
    }
    if (object.describe != null) {
      jsonGenerator.a("describe", object.describe);
    }
    if (object.hs != null) {
      jsonGenerator.a("hs", object.hs);
    }
    if (object.intention != null) {
      jsonGenerator.a("intention", object.intention);
    }
    if (object.nickname != null) {
      jsonGenerator.a("nickname", object.nickname);
    }
    if (object.proportion != null) {
      jsonGenerator.a("proportion", object.proportion);
    }
    // Always written; the String fields around it appear only when non-null.
    jsonGenerator.a("score", object.score);
    if (object.target != null) {
      jsonGenerator.a("target", object.target);
    }
    if (writeStartAndEnd) {
      jsonGenerator.d();
    }
  }
}
