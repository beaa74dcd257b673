package com.lanletro.www.bailitopnews.model.course;

import com.a.a.b_2;
import com.b.a.a.d_2;
import com.b.a.a.g;
import com.b.a.a.j;

import java.io.IOException;

public final class VideoUrlEntity$$JsonObjectMapper extends b_2<VideoUrlEntity> {
  @Override
  public VideoUrlEntity parse(g jsonParser) throws IOException {
    VideoUrlEntity instance = new VideoUrlEntity();
    if (jsonParser.c() == null) {
      jsonParser.a();
    }
    if (jsonParser.c() != j.START_OBJECT) {
      // Input that is not START_OBJECT yields null, not an entity.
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
  public void parseField(VideoUrlEntity instance, String fieldName, g jsonParser) throws IOException {
    if ("message".equals(fieldName)) {
      instance.message = jsonParser.a((String) null);
    } else if ("status".equals(fieldName)) {
      // An absent status leaves the default 0.
      instance.status = jsonParser.m();
    }
  }

  @Override
  public void serialize(VideoUrlEntity object, d_2 jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.c();
    }
    if (object.message != null) {
      jsonGenerator.a("message", object.message);
    }
    // status is always written; message only when it is not null.
    jsonGenerator.a("status", object.status);
    if (writeStartAndEnd) {
      jsonGenerator.d();
    }
  }
}
