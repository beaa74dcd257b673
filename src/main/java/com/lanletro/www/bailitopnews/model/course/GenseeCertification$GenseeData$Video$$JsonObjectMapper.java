package com.lanletro.www.bailitopnews.model.course;

import com.a.a.b_2;
import com.b.a.a.d_2;
import com.b.a.a.g;
import com.b.a.a.j;

import java.io.IOException;

/**
 * Reads and writes one Video. Keys start with a capital letter and must match exactly, for example
 * "PlayURL", not "playUrl".
 */
public final class GenseeCertification$GenseeData$Video$$JsonObjectMapper extends b_2<GenseeCertification.GenseeData.Video> {
  @Override
  public GenseeCertification.GenseeData.Video parse(g jp) throws IOException {
    GenseeCertification.GenseeData.Video instance = new GenseeCertification.GenseeData.Video();
    if (jp.c() == null){
      jp.a();
    }
    if (jp.c() != j.START_OBJECT) {
      jp.b();
      return null;
    }
    // Reads until END_OBJECT. A repeated key keeps its last value.
    while (jp.a() != j.END_OBJECT) {
      String fieldName = jp.d();
      jp.a();
      parseField(instance, fieldName, jp);
      jp.b();
    }
    return instance;
  }

  @Override
  public void parseField(GenseeCertification.GenseeData.Video instance, String fieldName, g jp) throws IOException {
    if ("Definition".equals(fieldName)) {
      instance.Definition = jp.a((String) null);
    } else if ("Duration".equals(fieldName)) {
      instance.Duration = jp.a((String) null);
    } else if ("Format".equals(fieldName)) {
      instance.Format = jp.a((String) null);
    } else if ("Height".equals(fieldName)) {
      // Height, Size and Width are ints, while Duration stays a string as received.
      instance.Height = jp.m();
    } else if ("PlayURL".equals(fieldName)) {
      instance.PlayURL = jp.a((String) null);
    } else if ("Size".equals(fieldName)) {
      instance.Size = jp.m();
    } else if ("Status".equals(fieldName)) {
      instance.Status = jp.a((String) null);
    } else if ("StreamType".equals(fieldName)) {
      instance.StreamType = jp.a((String) null);
    } else if ("Width".equals(fieldName)) {
      instance.Width = jp.m();
    }
  }

  @Override
  public void serialize(GenseeCertification.GenseeData.Video object, d_2 jgen, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jgen.c();
    }
    if (object.Definition != null) {
      jgen.a("Definition", object.Definition);
    }
    if (object.Duration != null) {
      jgen.a("Duration", object.Duration);
    }
    if (object.Format != null) {
      jgen.a("Format", object.Format);
    }
    jgen.a("Height", object.Height);
    if (object.PlayURL != null) {
      jgen.a("PlayURL", object.PlayURL);
    }
    jgen.a("Size", object.Size);
    if (object.Status != null) {
      jgen.a("Status", object.Status);
    }
    if (object.StreamType != null) {
      jgen.a("StreamType", object.StreamType);
    }
    jgen.a("Width", object.Width);
    if (writeStartAndEnd) {
      jgen.d();
    }
  }
}
