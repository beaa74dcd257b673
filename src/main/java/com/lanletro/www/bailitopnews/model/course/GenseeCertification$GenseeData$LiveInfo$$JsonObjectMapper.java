package com.lanletro.www.bailitopnews.model.course;

import com.a.a.b_2;
import com.b.a.a.d_2;
import com.b.a.a.g;
import com.b.a.a.j;

import java.io.IOException;

/**
 * Reads and writes the three LiveInfo strings: nickname, number and pwd.
 */
public final class GenseeCertification$GenseeData$LiveInfo$$JsonObjectMapper extends b_2<GenseeCertification.GenseeData.LiveInfo> {
  @Override
  public GenseeCertification.GenseeData.LiveInfo parse(g jp) throws IOException {
    GenseeCertification.GenseeData.LiveInfo instance = new GenseeCertification.GenseeData.LiveInfo();
    if (jp.c() == null){
      jp.a();
    }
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
  public void parseField(GenseeCertification.GenseeData.LiveInfo instance, String fieldName, g jp) throws IOException {
    if ("nickname".equals(fieldName)) {
      instance.nickname = jp.a((String) null);
    } else if ("number".equals(fieldName)) {
      instance.number = jp.a((String) null);
    } else if ("pwd".equals(fieldName)) {
      instance.pwd = jp.a((String) null);
    }
  }

  @Override
  public void serialize(GenseeCertification.GenseeData.LiveInfo object, d_2 jgen, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jgen.c();
    }
    if (object.nickname != null) {
      jgen.a("nickname", object.nickname);
    }
    if (object.number != null) {
      jgen.a("number", object.number);
    }
    if (object.pwd != null) {
      jgen.a("pwd", object.pwd);
    }
    if (writeStartAndEnd) {
      jgen.d();
    }
  }
}
