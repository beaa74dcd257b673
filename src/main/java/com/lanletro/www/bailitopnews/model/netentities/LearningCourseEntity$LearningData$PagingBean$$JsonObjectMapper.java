package com.lanletro.www.bailitopnews.model.netentities;

import com.a.a.b_2;
import com.b.a.a.d_2;
import com.b.a.a.g;
import com.b.a.a.j;

import java.io.IOException;

/**
 * Reads and writes PagingBean. All four counters are ints, so no field is ever null.
 */
public final class LearningCourseEntity$LearningData$PagingBean$$JsonObjectMapper extends b_2<LearningCourseEntity.LearningData.PagingBean> {

  @Override
  public LearningCourseEntity.LearningData.PagingBean parse(g jsonParser) throws IOException {
    LearningCourseEntity.LearningData.PagingBean object = new LearningCourseEntity.LearningData.PagingBean();
    if (jsonParser.c() == null) {
      jsonParser.a();
    }
    // Any value other than an object gives null, so paging can be null on parsed data.
    if (jsonParser.c() != j.START_OBJECT) {
      jsonParser.b();
      return null;
    }
    while (jsonParser.a() != j.END_OBJECT) {
      String fieldName = jsonParser.d();
      jsonParser.a();
      parseField(object, fieldName, jsonParser);
      jsonParser.b();
    }
    return object;
  }

  @Override
  public void parseField(LearningCourseEntity.LearningData.PagingBean object, String fieldName, g jsonParser) throws IOException {
    // A counter missing from the input stays 0.
    if ("page".equals(fieldName)) {
      object.page = jsonParser.m();
    } else  if ("pageNum".equals(fieldName)) {
      object.pageNum = jsonParser.m();
    } else  if ("total".equals(fieldName)) {
      object.total = jsonParser.m();
    } else  if ("totalPage".equals(fieldName)) {
      object.totalPage = jsonParser.m();
    }
  }

  @Override
  public void serialize(LearningCourseEntity.LearningData.PagingBean object, d_2 jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.c();
    }
    // All four counters are always written, so a counter missing from the input is written back as
    // 0.
    jsonGenerator.a("page", object.page);
    jsonGenerator.a("pageNum", object.pageNum);
    jsonGenerator.a("total", object.total);
    jsonGenerator.a("totalPage", object.totalPage);
    if (writeStartAndEnd) {
      jsonGenerator.d();
    }
  }
}
