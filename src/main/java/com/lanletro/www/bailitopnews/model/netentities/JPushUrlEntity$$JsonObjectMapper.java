package com.lanletro.www.bailitopnews.model.netentities;

import com.a.a.b_2;
import com.b.a.a.d_2;
import com.b.a.a.g;
import com.b.a.a.j;

import java.io.IOException;

public final class JPushUrlEntity$$JsonObjectMapper extends b_2<JPushUrlEntity> {

  @Override
  public JPushUrlEntity parse(g jsonReader) throws IOException {
    JPushUrlEntity instance = new JPushUrlEntity();
    if (jsonReader.c() == null) {
      jsonReader.a();
    }
    // A non-object value returns null instead of a partly filled instance.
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
  public void parseField(JPushUrlEntity instance, String fieldName, g jsonReader) throws IOException {
    // Keys are compared exactly. Any key other than these two is ignored.
    if ("location_flag".equals(fieldName)) {
      instance.location_flag = jsonReader.a((String) null);
    } else if ("url".equals(fieldName)) {
      instance.url = jsonReader.a((String) null);
    }
  }

  @Override
  public void serialize(JPushUrlEntity object, d_2 jsonWriter, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonWriter.c();
    }
    // Entries go out in alphabetical order, location_flag before url, and null fields are skipped,
    // so an empty instance writes no entries.
    if (object.location_flag != null) {
      jsonWriter.a("location_flag", object.location_flag);
    }
    if (object.url != null) {
      jsonWriter.a("url", object.url);
    }
    if (writeStartAndEnd) {
      jsonWriter.d();
    }
  }
}
