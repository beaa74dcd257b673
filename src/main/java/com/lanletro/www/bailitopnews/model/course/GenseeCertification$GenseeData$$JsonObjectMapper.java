package com.lanletro.www.bailitopnews.model.course;

import com.a.a.b_2;
import com.a.a.c_2;
import com.b.a.a.d_2;
import com.b.a.a.g;
import com.b.a.a.j;

import java.io.IOException;
import java.util.ArrayList;

/**
 * Reads and writes GenseeData: a LiveInfo under data, a type string and a videos list.
 */
public final class GenseeCertification$GenseeData$$JsonObjectMapper extends b_2<GenseeCertification.GenseeData> {
  /**
   * Nested mappers, each set once when this class is initialised.
   */
  private static final b_2<GenseeCertification.GenseeData.LiveInfo> COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_GENSEECERTIFICATION_GENSEEDATA_LIVEINFO__JSONOBJECTMAPPER = c_2.c(GenseeCertification.GenseeData.LiveInfo.class);

  private static final b_2<GenseeCertification.GenseeData.Video> COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_GENSEECERTIFICATION_GENSEEDATA_VIDEO__JSONOBJECTMAPPER = c_2.c(GenseeCertification.GenseeData.Video.class);

  @Override
  public GenseeCertification.GenseeData parse(g jp) throws IOException {
    GenseeCertification.GenseeData instance = new GenseeCertification.GenseeData();
    if (jp.c() == null){
      jp.a();
    }
    if (jp.c() != j.START_OBJECT) {
      jp.b();
      return null;
    }
    // Keys come in any order until END_OBJECT. A repeated key keeps its last value.
    while (jp.a() != j.END_OBJECT) {
      String fieldName = jp.d();
      jp.a();
      parseField(instance, fieldName, jp);
      jp.b();
    }
    return instance;
  }

  @Override
  public void parseField(GenseeCertification.GenseeData instance, String fieldName, g jp) throws IOException {
    if ("data".equals(fieldName)) {
      // Null when the value is not an object.
      instance.data = COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_GENSEECERTIFICATION_GENSEEDATA_LIVEINFO__JSONOBJECTMAPPER.parse(jp);
    } else if ("type".equals(fieldName)) {
      instance.type = jp.a((String) null);
    } else if ("videos".equals(fieldName)) {
      // Non-array videos, including null, sets videos to null. A non-object element becomes a null
      // entry.
      if (jp.c() == j.START_ARRAY) {
        ArrayList<GenseeCertification.GenseeData.Video> collection1 = new ArrayList<GenseeCertification.GenseeData.Video>();
        while (jp.a() != j.END_ARRAY) {
          collection1.add(COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_GENSEECERTIFICATION_GENSEEDATA_VIDEO__JSONOBJECTMAPPER.parse(jp));
        }
        instance.videos = collection1;
      } else {
        instance.videos = null;
      }
    }
  }

  @Override
  public void serialize(GenseeCertification.GenseeData object, d_2 jgen, boolean writeStartAndEnd) throws IOException {
    // With writeStartAndEnd false only the fields are written, into an object the caller has
    // already opened. There are no primitive fields here, so an all-null instance writes no keys.
    if (writeStartAndEnd) {
      jgen.c();
    }
    if (object.data != null) {
      jgen.a("data");
      COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_GENSEECERTIFICATION_GENSEEDATA_LIVEINFO__JSONOBJECTMAPPER.serialize(object.data, jgen, true);
    }
    if (object.type != null) {
      jgen.a("type", object.type);
    }
    if (object.videos != null) {
      jgen.a("videos");
      jgen.a();
      for (GenseeCertification.GenseeData.Video element1 : object.videos) {
        // Null entries are skipped, so a three-item list with one null is written as two objects.
        if (element1 != null) {
          COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_GENSEECERTIFICATION_GENSEEDATA_VIDEO__JSONOBJECTMAPPER.serialize(element1, jgen, true);
        }
      }
      jgen.b();
    }
    if (writeStartAndEnd) {
      jgen.d();
    }
  }
}
