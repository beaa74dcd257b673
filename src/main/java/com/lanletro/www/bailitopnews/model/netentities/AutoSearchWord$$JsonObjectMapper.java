package com.lanletro.www.bailitopnews.model.netentities;

import com.a.a.b_2;
import com.a.a.c_2;
import com.b.a.a.d_2;
import com.b.a.a.g;
import com.b.a.a.j;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Keys other than ar_arr, message and status reach parseField and leave the instance unchanged.
 */
public final class AutoSearchWord$$JsonObjectMapper extends b_2<AutoSearchWord> {
  private static final b_2<AutoSearchWord.AutoWord> COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_NETENTITIES_AUTOSEARCHWORD_AUTOWORD__JSONOBJECTMAPPER = c_2.c(AutoSearchWord.AutoWord.class);

  @Override
  public AutoSearchWord parse(g jp) throws IOException {
    AutoSearchWord instance = new AutoSearchWord();
    if (jp.c() == null) {
      jp.a();
    }
    if (jp.c() != j.START_OBJECT) {
      jp.b();
      // Any value that is not START_OBJECT gives null, not an empty instance.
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
  public void parseField(AutoSearchWord instance, String fieldName, g jp) throws IOException {
    if ("ar_arr".equals(fieldName)) {
      if (jp.c() == j.START_ARRAY) {
        List<AutoSearchWord.AutoWord> collection1 = new ArrayList<AutoSearchWord.AutoWord>();
        while (jp.a() != j.END_ARRAY) {
          AutoSearchWord.AutoWord mapped1 = COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_NETENTITIES_AUTOSEARCHWORD_AUTOWORD__JSONOBJECTMAPPER.parse(jp);
          // A null result from the AutoWord mapper is still added, so the list can hold nulls.
          collection1.add(mapped1);
        }
        instance.ar_arr = collection1;
      } else {
        // A non-array value clears any list set by an earlier ar_arr key.
        instance.ar_arr = null;
      }
    } else if ("message".equals(fieldName)) {
      instance.message = jp.a((String) null);
    } else if ("status".equals(fieldName)) {
      instance.status = jp.m();
    }
  }

  @Override
  public void serialize(AutoSearchWord object, d_2 jgen, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jgen.c();
    }
    List<AutoSearchWord.AutoWord> collection1 = object.ar_arr;
    if (collection1 != null) {
      jgen.a("ar_arr");
      jgen.a();
      for (AutoSearchWord.AutoWord element1 : collection1) {
        // Null elements are dropped, so a list with nulls comes back shorter after a round trip.
        if (element1 != null) {
          COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_NETENTITIES_AUTOSEARCHWORD_AUTOWORD__JSONOBJECTMAPPER.serialize(element1, jgen, true);
        }
      }
      jgen.b();
    }

    if (object.message != null) {
      jgen.a("message", object.message);
    }
    // status is an int and is always written, even as the default 0 when the key was absent.
    jgen.a("status", object.status);
    if (writeStartAndEnd) {
      jgen.d();
    }
  }
}
