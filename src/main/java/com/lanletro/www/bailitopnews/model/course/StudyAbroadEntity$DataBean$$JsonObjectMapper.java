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
 * Mapper for DataBean. Each content item is handed to the ContentBean mapper in the static field.
 */
public final class StudyAbroadEntity$DataBean$$JsonObjectMapper extends b_2<StudyAbroadEntity.DataBean> {
  private static final b_2<StudyAbroadEntity.DataBean.ContentBean> COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_STUDYABROADENTITY_DATABEAN_CONTENTBEAN__JSONOBJECTMAPPER = c_2.c(StudyAbroadEntity.DataBean.ContentBean.class);

  @Override
  public StudyAbroadEntity.DataBean parse(g jsonParser) throws IOException {
    StudyAbroadEntity.DataBean instance = new StudyAbroadEntity.DataBean();
    if (jsonParser.c() == null) {
      jsonParser.a();
    }
    // Anything other than START_OBJECT yields null, which the parent then adds to its data list as
    // a null entry.
    if (jsonParser.c() != j.START_OBJECT) {
      jsonParser.b();
      return null;
    }
    while (jsonParser.a() != j.END_OBJECT) {
      String fieldName = jsonParser.d();
      jsonParser.a();
      // Keys with no branch in parseField are skipped without effect.
      parseField(instance, fieldName, jsonParser);
      jsonParser.b();
    }
    return instance;
  }

  @Override
  public void parseField(StudyAbroadEntity.DataBean instance, String fieldName, g jsonParser) throws IOException {
    if ("content".equals(fieldName)) {
      // A non-array content value, JSON null included, sets content to null. An empty array gives
      // an empty list.
      if (jsonParser.c() == j.START_ARRAY) {
        ArrayList<StudyAbroadEntity.DataBean.ContentBean> collection1 = new ArrayList<StudyAbroadEntity.DataBean.ContentBean>();
        while (jsonParser.a() != j.END_ARRAY) {
          StudyAbroadEntity.DataBean.ContentBean item1;
          item1 = COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_STUDYABROADENTITY_DATABEAN_CONTENTBEAN__JSONOBJECTMAPPER.parse(jsonParser);
          // Items that fail the START_OBJECT check arrive here as null and are kept in the list.
          collection1.add(item1);
        }
        instance.content = collection1;
      } else {
        instance.content = null;
      }
    } else if ("count".equals(fieldName)) {
      instance.count = jsonParser.m();
    } else if ("id".equals(fieldName)) {
      instance.id = jsonParser.a((String) null);
    } else if ("title".equals(fieldName)) {
      instance.title = jsonParser.a((String) null);
    }
  }

  @Override
  public void serialize(StudyAbroadEntity.DataBean object, d_2 jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.c();
    }

    List<StudyAbroadEntity.DataBean.ContentBean> lslocalcontent = object.content;
    if (lslocalcontent != null) {
      jsonGenerator.a("content");
      jsonGenerator.a();
      for (StudyAbroadEntity.DataBean.ContentBean lslocalcontentItem : lslocalcontent) {
        // Null items are dropped on output, so the written array can be shorter than content.
        if (lslocalcontentItem != null) {
          COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_STUDYABROADENTITY_DATABEAN_CONTENTBEAN__JSONOBJECTMAPPER.serialize(lslocalcontentItem, jsonGenerator, true);
        }
      }
      jsonGenerator.b();
    }

    // count is a primitive and is written on every call, as 0 even when the input had no count
    // key.
    jsonGenerator.a("count", object.count);
    if (object.id != null) {
      jsonGenerator.a("id", object.id);
    }
    if (object.title != null) {
      jsonGenerator.a("title", object.title);
    }
    if (writeStartAndEnd) {
      jsonGenerator.d();
    }
  }
}
