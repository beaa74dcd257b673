package com.lanletro.www.bailitopnews.model.netentities;

import com.a.a.b_2;
import com.a.a.c_2;
import com.b.a.a.d_2;
import com.b.a.a.g;
import com.b.a.a.j;

import java.io.IOException;

public final class ExamMusicUrlEntity$$JsonObjectMapper extends b_2<ExamMusicUrlEntity> {
  /**
   * A static final field, so all calls reuse one nested mapper.
   */
  private static final b_2<ExamMusicUrlEntity.DataBean> DATA_BEAN_MAPPER = c_2.c(ExamMusicUrlEntity.DataBean.class);

  @Override
  public ExamMusicUrlEntity parse(g jsonReader) throws IOException {
    ExamMusicUrlEntity instance = new ExamMusicUrlEntity();
    if (jsonReader.c() == null) {
      jsonReader.a();
    }
    // A non-object value gives null, not an exception, so callers must check before using data.
    if (jsonReader.c() != j.START_OBJECT) {
      jsonReader.b();
      return null;
    }
    while (jsonReader.a() != j.END_OBJECT) {
      String fieldName = jsonReader.d();
      jsonReader.a();
      parseField(instance, fieldName, jsonReader);
      jsonReader.b();
    }
    return instance;
  }

  @Override
  public void parseField(ExamMusicUrlEntity instance, String fieldName, g jsonReader) throws IOException {
    // Matching is exact and case-sensitive. Unknown keys are skipped, and the last duplicate wins.
    if ("data".equals(fieldName)) {
      instance.data = DATA_BEAN_MAPPER.parse(jsonReader);
    } else if ("msg".equals(fieldName)) {
      instance.msg = jsonReader.a((String) null);
    } else if ("status".equals(fieldName)) {
      instance.status = jsonReader.m();
    }
  }

  @Override
  public void serialize(ExamMusicUrlEntity object, d_2 jsonWriter, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonWriter.c();
    }
    // Null data and msg are omitted, but status is always written, even when it was never
    // received.
    if (object.data != null) {
      jsonWriter.a("data");
      DATA_BEAN_MAPPER.serialize(object.data, jsonWriter, true);
    }

    if (object.msg != null) {
      jsonWriter.a("msg", object.msg);
    }
    jsonWriter.a("status", object.status);
    if (writeStartAndEnd) {
      jsonWriter.d();
    }
  }
}
