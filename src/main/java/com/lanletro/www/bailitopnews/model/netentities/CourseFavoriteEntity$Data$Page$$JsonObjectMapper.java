package com.lanletro.www.bailitopnews.model.netentities;

import com.a.a.b_2;
import com.b.a.a.d_2;
import com.b.a.a.g;
import com.b.a.a.j;

import java.io.IOException;

/**
 * Only totalPage is read. Other paging keys are ignored.
 */
public final class CourseFavoriteEntity$Data$Page$$JsonObjectMapper extends b_2<CourseFavoriteEntity.Data.Page> {

  public CourseFavoriteEntity.Data.Page parse(g jp) throws IOException {
    CourseFavoriteEntity.Data.Page object = new CourseFavoriteEntity.Data.Page();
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

  public void parseField(CourseFavoriteEntity.Data.Page object, String fieldName, g jp) throws IOException {
    if ("totalPage".equals(fieldName)) {
      // An absent key gives 0, which serializes as 0, so missing paging info and zero pages look
      // the same after a round trip.
      object.totalPage = jp.m();
    }
  }

  public void serialize(CourseFavoriteEntity.Data.Page object, d_2 jgen, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jgen.c();
    }
    jgen.a("totalPage", object.totalPage);
    if (writeStartAndEnd) {
      jgen.d();
    }
  }
}
