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
 * Unknown keys are skipped, and a missing status stays 0.
 */
public final class MainMenuClassifyEntity$$JsonObjectMapper extends b_2<MainMenuClassifyEntity> {
  private static final b_2<MainMenuClassifyEntity.DataBean> COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_MAINMENUCLASSIFYENTITY_DATABEAN__JSONOBJECTMAPPER = c_2.c(MainMenuClassifyEntity.DataBean.class);

  @Override
  public MainMenuClassifyEntity parse(g jp) throws IOException {
    MainMenuClassifyEntity object = new MainMenuClassifyEntity();
    if (jp.c() == null) {
      jp.a();
    }
    // Non-object input yields null, not an empty entity.
    if (jp.c() != j.START_OBJECT) {
      jp.b();
      return null;
    }
    while (jp.a() != j.END_OBJECT) {
      String fieldName = jp.d();
      jp.a();
      parseField(object, fieldName, jp);
      jp.b();
    }
    return object;
  }

  @Override
  public void parseField(MainMenuClassifyEntity object, String fieldName, g jp) throws IOException {
    if ("data".equals(fieldName)) {
      // Any non-array data value sets data to null, while [] gives an empty list.
      if (jp.c() == j.START_ARRAY) {
        List<MainMenuClassifyEntity.DataBean> collection1 = new ArrayList<MainMenuClassifyEntity.DataBean>();
        while (jp.a() != j.END_ARRAY) {
          // Elements that are not objects land in the list as null entries.
          MainMenuClassifyEntity.DataBean mapped1 = COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_MAINMENUCLASSIFYENTITY_DATABEAN__JSONOBJECTMAPPER.parse(jp);
          collection1.add(mapped1);
        }
        object.data = collection1;
      } else {
        object.data = null;
      }
    } else if ("status".equals(fieldName)) {
      object.status = jp.m();
    }
  }

  @Override
  public void serialize(MainMenuClassifyEntity object, d_2 jgen, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jgen.c();
    }
    if (object.data != null) {
      List<MainMenuClassifyEntity.DataBean> ldata = object.data;
      jgen.a("data");
      jgen.a();
      for (MainMenuClassifyEntity.DataBean ldataElement : ldata) {
        // Null entries are dropped on output, so parsing and then serializing can shorten the
        // list.
        if (ldataElement != null) {
          COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_MAINMENUCLASSIFYENTITY_DATABEAN__JSONOBJECTMAPPER.serialize(ldataElement, jgen, true);
        }
      }
      jgen.b();
    }
    jgen.a("status", object.status);
    if (writeStartAndEnd) {
      jgen.d();
    }
  }
}
