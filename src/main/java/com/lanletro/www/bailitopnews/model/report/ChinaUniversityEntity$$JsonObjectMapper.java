package com.lanletro.www.bailitopnews.model.report;

import com.a.a.b_2;
import com.a.a.c_2;
import com.b.a.a.d_2;
import com.b.a.a.g;
import com.b.a.a.j;

import java.io.IOException;
import java.util.ArrayList;

public final class ChinaUniversityEntity$$JsonObjectMapper extends b_2<ChinaUniversityEntity> {

  /**
   * Held in a static field, so this lookup runs once per class rather than once per element.
   */
  private static final b_2<ChinaUniversityEntity.University> COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_REPORT_CHINAUNIVERSITYENTITY_UNIVERSITY__JSONOBJECTMAPPER = c_2.c(ChinaUniversityEntity.University.class);

  @Override
  public ChinaUniversityEntity parse(g jsonParser) throws IOException {
    ChinaUniversityEntity instance = new ChinaUniversityEntity();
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
  public void parseField(ChinaUniversityEntity instance, String fieldName, g jsonParser) throws IOException {
    if ("data".equals(fieldName)) {
      // A data value that is not an array, JSON null included, sets data to null rather than an
      // empty list.
      if (jsonParser.c() == j.START_ARRAY) {
        ArrayList<ChinaUniversityEntity.University> collection1 = new ArrayList<ChinaUniversityEntity.University>();
        while (jsonParser.a() != j.END_ARRAY) {
          // Elements that are not objects come back null and are still added.
          ChinaUniversityEntity.University collection1Item = COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_REPORT_CHINAUNIVERSITYENTITY_UNIVERSITY__JSONOBJECTMAPPER.parse(jsonParser);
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
  public void serialize(ChinaUniversityEntity object, d_2 jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.c();
    }
    java.util.Collection<ChinaUniversityEntity.University> lcollection1 = object.data;
    if (lcollection1 != null) {
      jsonGenerator.a("data");
      jsonGenerator.a();
      for (ChinaUniversityEntity.University lcollection1Item : lcollection1) {
        // Null elements are skipped, so [a, null] is written back as [a].
        if (lcollection1Item != null) {
          COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_REPORT_CHINAUNIVERSITYENTITY_UNIVERSITY__JSONOBJECTMAPPER.serialize(lcollection1Item, jsonGenerator, true);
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
