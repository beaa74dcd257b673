package com.lanletro.www.bailitopnews.model.course;

import com.a.a.b_2;
import com.b.a.a.d_2;
import com.b.a.a.g;
import com.b.a.a.j;

import java.io.IOException;

/**
 * All four counters are primitive ints, so missing keys read as 0 and serialize writes every one
 * of them.
 */
public final class CourseQAListBean$DataBean$PagingBean$$JsonObjectMapper extends b_2<CourseQAListBean.DataBean.PagingBean> {

  @Override
  public CourseQAListBean.DataBean.PagingBean parse(g jsonParser) throws IOException {
    CourseQAListBean.DataBean.PagingBean instance = new CourseQAListBean.DataBean.PagingBean();
    if (jsonParser.c() == null) {
      jsonParser.a();
    }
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
  public void parseField(CourseQAListBean.DataBean.PagingBean instance, String fieldName, g jsonParser) throws IOException {
    if ("page".equals(fieldName)) {
      instance.page = jsonParser.m();
    } else if ("pageNum".equals(fieldName)) {
      instance.pageNum = jsonParser.m();
    } else if ("total".equals(fieldName)) {
      instance.total = jsonParser.m();
    } else if ("totalPage".equals(fieldName)) {
      instance.totalPage = jsonParser.m();
    }
  }

  @Override
  public void serialize(CourseQAListBean.DataBean.PagingBean object, d_2 jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.c();
    }
    // Written unconditionally, so a page count absent from the input comes back as 0.
    jsonGenerator.a("page", object.page);
    jsonGenerator.a("pageNum", object.pageNum);
    jsonGenerator.a("total", object.total);
    jsonGenerator.a("totalPage", object.totalPage);
    if (writeStartAndEnd) {
      jsonGenerator.d();
    }
  }
}
