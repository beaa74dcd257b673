package com.lanletro.www.bailitopnews.model.course;

import com.a.a.b_2;
import com.a.a.c_2;
import com.b.a.a.d_2;
import com.b.a.a.g;
import com.b.a.a.j;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads and writes StudyAbroadEntity. Each data item goes through the DataBean mapper held in the
 * static field.
 */
public final class StudyAbroadEntity$$JsonObjectMapper extends b_2<StudyAbroadEntity> {
  private static final b_2<StudyAbroadEntity.DataBean> COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_STUDYABROADENTITY_DATABEAN__JSONOBJECTMAPPER = c_2.c(StudyAbroadEntity.DataBean.class);

  @Override
  public StudyAbroadEntity parse(g jsonParser) throws IOException {
    StudyAbroadEntity instance = new StudyAbroadEntity();
    if (jsonParser.c() == null) {
      jsonParser.a();
    }
    // Any current token other than START_OBJECT makes parse return null instead of an empty
    // instance, so callers must check for null.
    if (jsonParser.c() != j.START_OBJECT) {
      jsonParser.b();
      return null;
    }
    while (jsonParser.a() != j.END_OBJECT) {
      String fieldName = jsonParser.d();
      jsonParser.a();
      // parseField has no branch for unknown keys, so extra fields in the JSON are ignored.
      parseField(instance, fieldName, jsonParser);
      jsonParser.b();
    }
    return instance;
  }

  @Override
  public void parseField(StudyAbroadEntity instance, String fieldName, g jsonParser) throws IOException {
    if ("data".equals(fieldName)) {
      // A data value that is not an array, JSON null included, leaves data as null rather than an
      // empty list.
      if (jsonParser.c() == j.START_ARRAY) {
        ArrayList<StudyAbroadEntity.DataBean> collection1 = new ArrayList<StudyAbroadEntity.DataBean>();
        while (jsonParser.a() != j.END_ARRAY) {
          StudyAbroadEntity.DataBean item1;
          item1 = COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_STUDYABROADENTITY_DATABEAN__JSONOBJECTMAPPER.parse(jsonParser);
          // A null from the item parse is added as is, so the list can hold null entries.
          collection1.add(item1);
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
  public void serialize(StudyAbroadEntity object, d_2 jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.c();
    }

    List<StudyAbroadEntity.DataBean> lslocaldata = object.data;
    if (lslocaldata != null) {
      jsonGenerator.a("data");
      jsonGenerator.a();
      for (StudyAbroadEntity.DataBean lslocaldataItem : lslocaldata) {
        // Null entries are skipped, so a list read with nulls comes out shorter when written
        // again.
        if (lslocaldataItem != null) {
          COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_STUDYABROADENTITY_DATABEAN__JSONOBJECTMAPPER.serialize(lslocaldataItem, jsonGenerator, true);
        }
      }
      jsonGenerator.b();
    }

    if (object.message != null) {
      jsonGenerator.a("message", object.message);
    }
    // status is a primitive and is always written, as 0 when the input had no status key.
    jsonGenerator.a("status", object.status);
    if (writeStartAndEnd) {
      jsonGenerator.d();
    }
  }
}
