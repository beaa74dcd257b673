package com.lanletro.www.bailitopnews.model.course;

import com.a.a.b_2;
import com.b.a.a.d_2;
import com.b.a.a.g;
import com.b.a.a.j;

import java.io.IOException;

/**
 * Mapper for the leaf ContentBean. It has no nested mappers; every field is a string, an int or a
 * long.
 */
public final class StudyAbroadEntity$DataBean$ContentBean$$JsonObjectMapper extends b_2<StudyAbroadEntity.DataBean.ContentBean> {

  @Override
  public StudyAbroadEntity.DataBean.ContentBean parse(g jsonParser) throws IOException {
    StudyAbroadEntity.DataBean.ContentBean instance = new StudyAbroadEntity.DataBean.ContentBean();
    if (jsonParser.c() == null) {
      jsonParser.a();
    }
    // Non-object input returns null rather than a default ContentBean, so the "live" default is
    // lost for that entry.
    if (jsonParser.c() != j.START_OBJECT) {
      jsonParser.b();
      return null;
    }
    while (jsonParser.a() != j.END_OBJECT) {
      String fieldName = jsonParser.d();
      jsonParser.a();
      parseField(instance, fieldName, jsonParser);
      jsonParser.b();
    }
    return instance;
  }

  @Override
  public void parseField(StudyAbroadEntity.DataBean.ContentBean instance, String fieldName, g jsonParser) throws IOException {
    // Keys match case-sensitively, so the JSON must send "Num" with a capital N; a key of "num"
    // would be ignored.
    if ("Num".equals(fieldName)) {
      instance.Num = jsonParser.a((String) null);
    } else if ("endTime".equals(fieldName)) {
      // endTime and startTime are long fields read through n(), while the int fields use m().
      instance.endTime = jsonParser.n();
    } else if ("id".equals(fieldName)) {
      instance.id = jsonParser.a((String) null);
    } else if ("largePicture".equals(fieldName)) {
      instance.largePicture = jsonParser.a((String) null);
    } else if ("nowStatus".equals(fieldName)) {
      instance.nowStatus = jsonParser.m();
    } else if ("price".equals(fieldName)) {
      instance.price = jsonParser.a((String) null);
    } else if ("sNum".equals(fieldName)) {
      instance.sNum = jsonParser.m();
    } else if ("startTime".equals(fieldName)) {
      instance.startTime = jsonParser.n();
    } else if ("title".equals(fieldName)) {
      instance.title = jsonParser.a((String) null);
    } else if ("type".equals(fieldName)) {
      instance.type = jsonParser.a((String) null);
    } else if ("vipLevelId".equals(fieldName)) {
      instance.vipLevelId = jsonParser.m();
    } else if ("vipLevelName".equals(fieldName)) {
      instance.vipLevelName = jsonParser.a((String) null);
    }
  }

  @Override
  public void serialize(StudyAbroadEntity.DataBean.ContentBean object, d_2 jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.c();
    }
    // Strings are written only when non-null, but the numeric fields are always written, as 0 when
    // absent from the input.
    if (object.Num != null) {
      jsonGenerator.a("Num", object.Num);
    }
    jsonGenerator.a("endTime", object.endTime);
    if (object.id != null) {
      jsonGenerator.a("id", object.id);
    }
    if (object.largePicture != null) {
      jsonGenerator.a("largePicture", object.largePicture);
    }
    jsonGenerator.a("nowStatus", object.nowStatus);
    if (object.price != null) {
      jsonGenerator.a("price", object.price);
    }
    jsonGenerator.a("sNum", object.sNum);
    jsonGenerator.a("startTime", object.startTime);
    if (object.title != null) {
      jsonGenerator.a("title", object.title);
    }
    // type starts as "live", so it is written even when the source JSON had no type key.
    if (object.type != null) {
      jsonGenerator.a("type", object.type);
    }
    jsonGenerator.a("vipLevelId", object.vipLevelId);
    if (object.vipLevelName != null) {
      jsonGenerator.a("vipLevelName", object.vipLevelName);
    }
    if (writeStartAndEnd) {
      jsonGenerator.d();
    }
  }
}
