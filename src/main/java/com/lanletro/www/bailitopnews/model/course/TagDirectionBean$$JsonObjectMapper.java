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
 * Mapper for TagDirectionBean. Each data entry is a TagCommonBean tree, parsed through that type's
 * mapper.
 */
public final class TagDirectionBean$$JsonObjectMapper extends b_2<TagDirectionBean> {
  private static final b_2<TagCommonBean> COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_TAGCOMMONBEAN__JSONOBJECTMAPPER = c_2.c(TagCommonBean.class);

  @Override
  public TagDirectionBean parse(g jsonParser) throws IOException {
    TagDirectionBean instance = new TagDirectionBean();
    if (jsonParser.c() == null) {
      jsonParser.a();
    }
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
  public void parseField(TagDirectionBean instance, String fieldName, g jsonParser) throws IOException {
    // Key names must match exactly; this type reads "msg", whereas StudyAbroadEntity reads
    // "message".
    if ("data".equals(fieldName)) {
      if (jsonParser.c() == j.START_ARRAY) {
        ArrayList<TagCommonBean> collection1 = new ArrayList<TagCommonBean>();
        while (jsonParser.a() != j.END_ARRAY) {
          TagCommonBean item1;
          item1 = COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_TAGCOMMONBEAN__JSONOBJECTMAPPER.parse(jsonParser);
          // Entries that are not objects come back null and stay in the list.
          collection1.add(item1);
        }
        instance.data = collection1;
      } else {
        // A non-array data value gives null, not an empty list.
        instance.data = null;
      }
    } else if ("msg".equals(fieldName)) {
      instance.msg = jsonParser.a((String) null);
    } else if ("status".equals(fieldName)) {
      instance.status = jsonParser.m();
    }
  }

  @Override
  public void serialize(TagDirectionBean object, d_2 jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.c();
    }

    List<TagCommonBean> lslocaldata = object.data;
    if (lslocaldata != null) {
      jsonGenerator.a("data");
      jsonGenerator.a();
      for (TagCommonBean lslocaldataItem : lslocaldata) {
        // Null roots are skipped when writing, so the output array can be shorter than data.
        if (lslocaldataItem != null) {
          COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_TAGCOMMONBEAN__JSONOBJECTMAPPER.serialize(lslocaldataItem, jsonGenerator, true);
        }
      }
      jsonGenerator.b();
    }

    if (object.msg != null) {
      jsonGenerator.a("msg", object.msg);
    }
    // status is always written, as 0 when unset.
    jsonGenerator.a("status", object.status);
    if (writeStartAndEnd) {
      jsonGenerator.d();
    }
  }
}
