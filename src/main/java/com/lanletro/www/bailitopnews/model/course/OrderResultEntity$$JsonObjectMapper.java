package com.lanletro.www.bailitopnews.model.course;

import com.a.a.b_2;
import com.a.a.c_2;
import com.b.a.a.d_2;
import com.b.a.a.g;
import com.b.a.a.j;

import java.io.IOException;

public final class OrderResultEntity$$JsonObjectMapper extends b_2<OrderResultEntity> {
  /**
   * Static, so one mapper instance serves every parse and serialize of the data field.
   */
  private static final b_2<OrderResultEntity.DataBean> dataBeanMapper = c_2.c(OrderResultEntity.DataBean.class);

  @Override
  public OrderResultEntity parse(g jsonParser) throws IOException {
    // Created before the token check, so it is discarded whenever the method returns null.
    OrderResultEntity instance = new OrderResultEntity();
    if (jsonParser.c() == null) {
      jsonParser.a();
    }
    // Any value other than an object here gives a null result rather than an exception.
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
  public void parseField(OrderResultEntity instance, String fieldName, g jsonParser) throws IOException {
    // Only these three keys are read. Any other key matches no branch and leaves the instance
    // unchanged.
    if ("data".equals(fieldName)) {
      instance.data = dataBeanMapper.parse(jsonParser);
    } else if ("msg".equals(fieldName)) {
      instance.msg = jsonParser.a((String) null);
    } else if ("status".equals(fieldName)) {
      instance.status = jsonParser.m();
    }
  }

  @Override
  public void serialize(OrderResultEntity object, d_2 jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.c();
    }
    // A null data or msg produces no key at all. status has no null check, so it is always
    // written, as 0 if never set.
    if (object.data != null) {
      jsonGenerator.a("data");
      dataBeanMapper.serialize(object.data, jsonGenerator, true);
    }
    if (object.msg != null) {
      jsonGenerator.a("msg", object.msg);
    }
    jsonGenerator.a("status", object.status);
    if (writeStartAndEnd) {
      jsonGenerator.d();
    }
  }
}
