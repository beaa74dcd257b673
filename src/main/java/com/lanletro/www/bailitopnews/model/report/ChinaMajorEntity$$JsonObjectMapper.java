package com.lanletro.www.bailitopnews.model.report;

import com.a.a.b_2;
import com.a.a.c_2;
import com.b.a.a.d_2;
import com.b.a.a.g;
import com.b.a.a.j;

import java.io.IOException;
import java.util.ArrayList;

public final class ChinaMajorEntity$$JsonObjectMapper extends b_2<ChinaMajorEntity> {

  /**
   * Held in a static field, so this lookup runs once per class rather than once per element.
   */
  private static final b_2<ChinaMajorEntity.Major> COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_REPORT_CHINAMAJORENTITY_MAJOR__JSONOBJECTMAPPER = c_2.c(ChinaMajorEntity.Major.class);

  @Override
  public ChinaMajorEntity parse(g jsonParser) throws IOException {
    ChinaMajorEntity instance = new ChinaMajorEntity();
    if (jsonParser.c() == null) {
      jsonParser.a();
    }
    // A value that is not an object yields null instead of an empty instance.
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
  public void parseField(ChinaMajorEntity instance, String fieldName, g jsonParser) throws IOException {
    if ("data".equals(fieldName)) {
      // A data value that is not an array, JSON null included, sets data to null rather than an
      // empty list.
      if (jsonParser.c() == j.START_ARRAY) {
        ArrayList<ChinaMajorEntity.Major> collection1 = new ArrayList<ChinaMajorEntity.Major>();
        while (jsonParser.a() != j.END_ARRAY) {
          // Elements that are not objects come back null and are still added.
          ChinaMajorEntity.Major collection1Item = COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_REPORT_CHINAMAJORENTITY_MAJOR__JSONOBJECTMAPPER.parse(jsonParser);
          collection1.add(collection1Item);
        }
        instance.data = collection1;
      } else {
        instance.data = null;
      }
    } else if ("message".equals(fieldName)) {
      instance.message = jsonParser.a((String) null);
    } else if ("status".equals(fieldName)) {
      instance.status = jsonParser.m();
    }
  }

  @Override
  public void serialize(ChinaMajorEntity object, d_2 jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.c();
    }
    java.util.Collection<ChinaMajorEntity.Major> lcollection1 = object.data;
    if (lcollection1 != null) {
      jsonGenerator.a("data");
      jsonGenerator.a();
      for (ChinaMajorEntity.Major lcollection1Item : lcollection1) {
        // Null elements are skipped, so [a, null] is written back as [a].
        if (lcollection1Item != null) {
          COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_REPORT_CHINAMAJORENTITY_MAJOR__JSONOBJECTMAPPER.serialize(lcollection1Item, jsonGenerator, true);
        }
      }
      jsonGenerator.b();
    }
    if (object.message != null) {
      jsonGenerator.a("message", object.message);
    }
    // Always written, so a response that had no status comes out as 0.
    jsonGenerator.a("status", object.status);
    if (writeStartAndEnd) {
      jsonGenerator.d();
    }
  }
}
