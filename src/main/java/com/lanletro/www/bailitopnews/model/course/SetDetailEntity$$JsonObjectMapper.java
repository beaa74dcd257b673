package com.lanletro.www.bailitopnews.model.course;

import com.a.a.b_2;
import com.a.a.c_2;
import com.b.a.a.d_2;
import com.b.a.a.g;
import com.b.a.a.j;

import java.io.IOException;

public final class SetDetailEntity$$JsonObjectMapper extends b_2<SetDetailEntity> {
  /**
   * One mapper instance is shared by every parse and serialize of the nested data object.
   */
  private static final b_2<SetDetailEntity.SetData> SET_DATA_MAPPER = c_2.c(SetDetailEntity.SetData.class);

  @Override
  public SetDetailEntity parse(g jsonParser) throws IOException {
    SetDetailEntity instance = new SetDetailEntity();
    if (jsonParser.c() == null) {
      jsonParser.a();
    }
    // Any other start makes parse return null rather than an empty instance.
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
  public void parseField(SetDetailEntity instance, String fieldName, g jsonParser) throws IOException {
    if ("data".equals(fieldName)) {
      // The nested mapper returns null when the value is not an object, so data can be null after
      // a successful parse.
      instance.data = SET_DATA_MAPPER.parse(jsonParser);
    } else if ("msg".equals(fieldName)) {
      instance.msg = jsonParser.a((String) null);
    } else if ("status".equals(fieldName)) {
      instance.status = jsonParser.m();
    }
  }

  @Override
  public void serialize(SetDetailEntity object, d_2 jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.c();
    }

    // The data key is written only when data is present. Passing true makes the nested mapper
    // write its own start and end around the fields.
    if (object.data != null) {
      jsonGenerator.a("data");
      SET_DATA_MAPPER.serialize(object.data, jsonGenerator, true);
    }
    // msg is omitted when null. status is always written, even when it is 0.
    if (object.msg != null) {
      jsonGenerator.a("msg", object.msg);
    }
    jsonGenerator.a("status", object.status);
    if (writeStartAndEnd) {
      jsonGenerator.d();
    }
  }
}
