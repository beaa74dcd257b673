package com.lanletro.www.bailitopnews.model.course;

import com.a.a.b_2;
import com.a.a.c_2;
import com.b.a.a.d_2;
import com.b.a.a.g;
import com.b.a.a.j;

import java.io.IOException;

/**
 * Maps the top-level response. Keys other than data, msg and status match no branch in parseField
 * and are ignored.
 */
public final class MyTestPaperEntity$$JsonObjectMapper extends b_2<MyTestPaperEntity> {
  private static final b_2<MyTestPaperEntity.OuterData> COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_MYTESTPAPERENTITY_OUTERDATA__JSONOBJECTMAPPER = c_2.c(MyTestPaperEntity.OuterData.class);

  @Override
  public MyTestPaperEntity parse(g jsonParser) throws IOException {
    MyTestPaperEntity instance = new MyTestPaperEntity();
    if (jsonParser.c() == null) {
      jsonParser.a();
    }
    // Anything other than START_OBJECT here returns null instead of an empty instance, so callers
    // must check for null.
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
  public void parseField(MyTestPaperEntity instance, String fieldName, g jsonParser) throws IOException {
    if ("data".equals(fieldName)) {
      instance.data = COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_MYTESTPAPERENTITY_OUTERDATA__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("msg".equals(fieldName)) {
      instance.msg = jsonParser.a((String) null);
    } else if ("status".equals(fieldName)) {
      instance.status = jsonParser.m();
    }
  }

  @Override
  public void serialize(MyTestPaperEntity object, d_2 jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.c();
    }
    // Null references are left out of the output. status is a primitive, so it is always written,
    // as 0 when it was never set.
    if (object.data != null) {
      jsonGenerator.a("data");
      COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_MYTESTPAPERENTITY_OUTERDATA__JSONOBJECTMAPPER.serialize(object.data, jsonGenerator, true);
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
