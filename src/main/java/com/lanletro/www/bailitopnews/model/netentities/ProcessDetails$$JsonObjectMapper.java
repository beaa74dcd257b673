package com.lanletro.www.bailitopnews.model.netentities;

import com.a.a.b_2;
import com.a.a.c_2;
import com.b.a.a.d_2;
import com.b.a.a.g;
import com.b.a.a.j;

import java.io.IOException;

public final class ProcessDetails$$JsonObjectMapper extends b_2<ProcessDetails> {

  private static final b_2<ProcessDetails.DataBean> COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_NETENTITIES_PROCESSDETAILS_DATABEAN__JSONOBJECTMAPPER = c_2.c(ProcessDetails.DataBean.class);

  @Override
  public ProcessDetails parse(g jsonParser) throws IOException {
    ProcessDetails instance = (ProcessDetails) new ProcessDetails();
    if (jsonParser.c() == null) {
      jsonParser.a();
    }
    // A non-object root returns null, so callers must check for null before reading status or
    // data.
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
  public void parseField(ProcessDetails instance, String fieldName, g jsonParser) throws IOException {
    // Unknown keys are ignored. A data value that is not an object leaves data null.
    if ("data".equals(fieldName)) {
      instance.data = COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_NETENTITIES_PROCESSDETAILS_DATABEAN__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("message".equals(fieldName)) {
      instance.message = (String) jsonParser.a((String) null);
    } else if ("status".equals(fieldName)) {
      instance.status = jsonParser.m();
    }
  }

  @Override
  public void serialize(ProcessDetails object, d_2 jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.c();
    }
    // data is passed true so it is written as a complete nested object. With false, only its
    // fields would be emitted inside this object.
    if (object.data != null) {
      jsonGenerator.a("data");
      COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_NETENTITIES_PROCESSDETAILS_DATABEAN__JSONOBJECTMAPPER.serialize(object.data, jsonGenerator, true);
    }
    if (object.message != null) {
      jsonGenerator.a("message", object.message);
    }
    // status is always written, as 0 when never set.
    jsonGenerator.a("status", object.status);
    if (writeStartAndEnd) {
      jsonGenerator.d();
    }
  }

}
