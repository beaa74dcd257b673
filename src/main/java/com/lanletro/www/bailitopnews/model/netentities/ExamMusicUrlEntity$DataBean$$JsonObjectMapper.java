package com.lanletro.www.bailitopnews.model.netentities;

import com.a.a.b_2;
import com.b.a.a.d_2;
import com.b.a.a.g;
import com.b.a.a.j;

import java.io.IOException;

public final class ExamMusicUrlEntity$DataBean$$JsonObjectMapper extends b_2<ExamMusicUrlEntity.DataBean> {

  @Override
  public ExamMusicUrlEntity.DataBean parse(g jsonReader) throws IOException {
    ExamMusicUrlEntity.DataBean instance = new ExamMusicUrlEntity.DataBean();
    if (jsonReader.c() == null) {
      jsonReader.a();
    }
    // A non-object "data" value yields null, so parent data may be null even when the key was
    // present.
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
  public void parseField(ExamMusicUrlEntity.DataBean instance, String fieldName, g jsonReader) throws IOException {
    // Only mediaUri is read. A key spelled with different case, such as "mediauri", is ignored.
    if ("mediaUri".equals(fieldName)) {
      instance.mediaUri = jsonReader.a((String) null);
    }
  }

  @Override
  public void serialize(ExamMusicUrlEntity.DataBean object, d_2 jsonWriter, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonWriter.c();
    }
    // A null mediaUri writes no entry.
    if (object.mediaUri != null) {
      jsonWriter.a("mediaUri", object.mediaUri);
    }
    if (writeStartAndEnd) {
      jsonWriter.d();
    }
  }
}
