package com.lanletro.www.bailitopnews.model.netentities;

import com.a.a.b_2;
import com.a.a.c_2;
import com.b.a.a.d_2;
import com.b.a.a.g;
import com.b.a.a.j;

import java.io.IOException;

/**
 * data goes through the nested Data mapper, msg is read as a string and status as an int.
 */
public final class CourseFavoriteEntity$$JsonObjectMapper extends b_2<CourseFavoriteEntity> {

  private static final b_2<CourseFavoriteEntity.Data> DATA_MAPPER = c_2.c(CourseFavoriteEntity.Data.class);

  public CourseFavoriteEntity parse(g jp) throws IOException {
    CourseFavoriteEntity object = new CourseFavoriteEntity();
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

  public void parseField(CourseFavoriteEntity object, String fieldName, g jp) throws IOException {
    if ("data".equals(fieldName)) {
      // A null or non-object value leaves data null, so reading data.data needs a null check.
      object.data = DATA_MAPPER.parse(jp);
    } else if ("msg".equals(fieldName)) {
      object.msg = jp.a((String) null);
    } else if ("status".equals(fieldName)) {
      object.status = jp.m();
    }
  }

  public void serialize(CourseFavoriteEntity object, d_2 jgen, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jgen.c();
    }
    if (object.data != null) {
      jgen.a("data");
      DATA_MAPPER.serialize(object.data, jgen, true);
    }
    if (object.msg != null) {
      jgen.a("msg", object.msg);
    }
    // status is always written. data and msg are written only when non-null.
    jgen.a("status", object.status);
    if (writeStartAndEnd) {
      jgen.d();
    }
  }
}
