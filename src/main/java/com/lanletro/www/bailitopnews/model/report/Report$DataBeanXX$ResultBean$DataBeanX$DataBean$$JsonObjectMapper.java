package com.lanletro.www.bailitopnews.model.report;

import com.a.a.b_2;
import com.b.a.a.d_2;
import com.b.a.a.g;
import com.b.a.a.j;

import java.io.IOException;

/**
 * Maps DataBean, the innermost level, so it needs no nested mapper field.
 */
public final class Report$DataBeanXX$ResultBean$DataBeanX$DataBean$$JsonObjectMapper extends b_2<Report.DataBeanXX.ResultBean.DataBeanX.DataBean> {
  @Override
  public Report.DataBeanXX.ResultBean.DataBeanX.DataBean parse(g jsonParser) throws IOException {
    Report.DataBeanXX.ResultBean.DataBeanX.DataBean instance = new Report.DataBeanXX.ResultBean.DataBeanX.DataBean();
    if (jsonParser.c() == null) {
      jsonParser.a();
    }
    // An element that is not an object gives null, which the DataBeanX mapper still adds to its
    // list.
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
  public void parseField(Report.DataBeanXX.ResultBean.DataBeanX.DataBean instance, String fieldName, g jsonParser) throws IOException {
    if ("eTitle".equals(fieldName)) {
      instance.eTitle = jsonParser.a((String) null);
    } else if ("isShow".equals(fieldName)) {
      // isShow is the only int here; it reads as 0 when absent and is always written.
      instance.isShow = jsonParser.m();
    } else if ("majorForNow".equals(fieldName)) {
      instance.majorForNow = jsonParser.a((String) null);
    } else if ("remind".equals(fieldName)) {
      instance.remind = jsonParser.a((String) null);
    } else if ("resolve".equals(fieldName)) {
      instance.resolve = jsonParser.a((String) null);
    } else if ("sTitle".equals(fieldName)) {
      instance.sTitle = jsonParser.a((String) null);
    } else if ("school".equals(fieldName)) {
      instance.school = jsonParser.a((String) null);
    } else if ("score".equals(fieldName)) {
      // score is read with the String reader here, unlike the int score in ResultBean.
      instance.score = jsonParser.a((String) null);
    }
  }

  @Override
  public void serialize(Report.DataBeanXX.ResultBean.DataBeanX.DataBean object, d_2 jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.c();
    }
    // Each String field is written only when non-null, so null and absent both serialize to a
    // missing key.
    if (object.eTitle != null) {
      jsonGenerator.a("eTitle", object.eTitle);
    }
    jsonGenerator.a("isShow", object.isShow);
    if (object.majorForNow != null) {
      jsonGenerator.a("majorForNow", object.majorForNow);
    }
    if (object.remind != null) {
      jsonGenerator.a("remind", object.remind);
    }
    if (object.resolve != null) {
      jsonGenerator.a("resolve", object.resolve);
    }
    if (object.sTitle != null) {
      jsonGenerator.a("sTitle", object.sTitle);
    }
    if (object.school != null) {
      jsonGenerator.a("school", object.school);
    }
    if (object.score != null) {
      jsonGenerator.a("score", object.score);
    }
    if (writeStartAndEnd) {
      jsonGenerator.d();
    }
  }
}
