package com.lanletro.www.bailitopnews.model.course;

import com.a.a.b_2;
import com.a.a.c_2;
import com.b.a.a.d_2;
import com.b.a.a.g;
import com.b.a.a.j;

import java.io.IOException;

public final class CouponEntity$DataBean$$JsonObjectMapper extends b_2<CouponEntity.DataBean> {

  /**
   * Static, so the DeductsBean mapper is looked up once and shared by every call.
   */
  private static final b_2<CouponEntity.DataBean.DeductsBean> COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_COUPONENTITY_DATABEAN_DEDUCTSBEAN__JSONOBJECTMAPPER = c_2.c(CouponEntity.DataBean.DeductsBean.class);

  /**
   * Returns null unless the current token is START_OBJECT.
   */
  public CouponEntity.DataBean parse(g jp) throws IOException {
    CouponEntity.DataBean object = new CouponEntity.DataBean();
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

  public void parseField(CouponEntity.DataBean object, String fieldName, g jp) throws IOException {
    if ("deducts".equals(fieldName)) {
      // A non-object deducts value stores null here rather than failing.
      object.deducts = COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_COUPONENTITY_DATABEAN_DEDUCTSBEAN__JSONOBJECTMAPPER.parse(jp);
    } else if ("price".equals(fieldName)) {
      // Narrowed to float. For example, 12345678.9 is kept as 12345679.
      object.price = (float) jp.o();
    }
  }


  public void serialize(CouponEntity.DataBean object, d_2 jgen, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jgen.c();
    }
    // deducts is omitted when null, while price is always written and is 0 if it never arrived.
    if (object.deducts != null) {
      jgen.a("deducts");
      COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_COUPONENTITY_DATABEAN_DEDUCTSBEAN__JSONOBJECTMAPPER.serialize(object.deducts, jgen, true);
    }
    jgen.a("price", object.price);
    if (writeStartAndEnd) {
      jgen.d();
    }
  }
}
