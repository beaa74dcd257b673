package com.lanletro.www.bailitopnews.model.course;

import com.a.a.b_2;
import com.a.a.c_2;
import com.b.a.a.d_2;
import com.b.a.a.g;
import com.b.a.a.j;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class CouponEntityTwo$$JsonObjectMapper extends b_2<CouponEntityTwo> {

  /**
   * Static, so the item mapper is looked up once and reused for every list element.
   */
  private static final b_2<CouponEntityTwo.DataBean> COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_COUPONENTITYTWO_DATABEAN__JSONOBJECTMAPPER = c_2.c(CouponEntityTwo.DataBean.class);

  public CouponEntityTwo parse(g jp) throws IOException {
    CouponEntityTwo object = new CouponEntityTwo();
    if (jp.c() == null) {
      jp.a();
    }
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

  public void parseField(CouponEntityTwo object, String fieldName, g jp) throws IOException {
    if ("data".equals(fieldName)) {
      // data becomes a list only when the value is an array. Any other value, including a single
      // object, sets it to null.
      if (jp.c() == j.START_ARRAY) {
        List<CouponEntityTwo.DataBean> list1 = new ArrayList<CouponEntityTwo.DataBean>();
        while (jp.a() != j.END_ARRAY) {
          // An element that is not an object is added as null, so the list can hold null entries.
          list1.add(COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_COUPONENTITYTWO_DATABEAN__JSONOBJECTMAPPER.parse(jp));
        }
        object.data = list1;
      } else {
        object.data = null;
      }
    } else if ("status".equals(fieldName)) {
      object.status = jp.m();
    }
  }


  public void serialize(CouponEntityTwo object, d_2 jgen, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jgen.c();
    }
    // A null list leaves the data key out. Null entries are skipped, so parsing [{...}, 5] and
    // writing it back gives one element.
    List<CouponEntityTwo.DataBean> list = object.data;
    if (list != null) {
      jgen.a("data");
      jgen.a();
      for (CouponEntityTwo.DataBean elem : list) {
        if (elem != null) {
          COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_COUPONENTITYTWO_DATABEAN__JSONOBJECTMAPPER.serialize(elem, jgen, true);
        }
      }
      jgen.b();
    }
    // Always written, so a response without status serializes with status 0.
    jgen.a("status", object.status);
    if (writeStartAndEnd) {
      jgen.d();
    }
  }
}
