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
 * Maps HotTagEntity with the keys data and status.
 */
public final class HotTagEntity$$JsonObjectMapper extends b_2<HotTagEntity> {
  private static final b_2<HotTagEntity.DataBean> COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_HOTTAGENTITY_DATABEAN__JSONOBJECTMAPPER = c_2.c(HotTagEntity.DataBean.class);

  @Override
  public HotTagEntity parse(g jp) throws IOException {
    HotTagEntity instance = new HotTagEntity();
    if (jp.c() == null) {
      jp.a();
    }
    // A value that is not a JSON object yields null.
    if (jp.c() != j.START_OBJECT) {
      jp.b();
      return null;
    }
    while (jp.a() != j.END_OBJECT) {
      String fieldName = jp.d();
      jp.a();
      parseField(instance, fieldName, jp);
      jp.b();
    }
    return instance;
  }

  @Override
  public void parseField(HotTagEntity instance, String fieldName, g jp) throws IOException {
    // Any non-array value for data, JSON null included, sets data to null; an empty array gives an
    // empty list.
    if ("data".equals(fieldName)) {
      if (jp.c() == j.START_ARRAY) {
        ArrayList<HotTagEntity.DataBean> list = new ArrayList<HotTagEntity.DataBean>();
        while (jp.a() != j.END_ARRAY) {
          // An element that is not an object parses to null and is still added, so the list can
          // hold null entries.
          list.add(COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_HOTTAGENTITY_DATABEAN__JSONOBJECTMAPPER.parse(jp));
        }
        instance.data = list;
      } else {
        instance.data = null;
      }
    } else if ("status".equals(fieldName)) {
      instance.status = jp.m();
    }
  }

  @Override
  public void serialize(HotTagEntity object, d_2 jgen, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jgen.c();
    }
    List<HotTagEntity.DataBean> lslocaldata = object.data;
    if (lslocaldata != null) {
      jgen.a("data");
      jgen.a();
      // Null entries are skipped, so data parsed from one object plus a bare number writes back as
      // a one-element array.
      for (HotTagEntity.DataBean lslocalDataBean : lslocaldata) {
        if (lslocalDataBean != null) {
          COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_HOTTAGENTITY_DATABEAN__JSONOBJECTMAPPER.serialize(lslocalDataBean, jgen, true);
        }
      }
      jgen.b();
    }
    // status is always written, as 0 when it was never set.
    jgen.a("status", object.status);
    if (writeStartAndEnd) {
      jgen.d();
    }
  }
}
