package com.lanletro.www.bailitopnews.model.course;

import com.a.a.b_2;
import com.b.a.a.d_2;
import com.b.a.a.g;
import com.b.a.a.j;

import java.io.IOException;

/**
 * Reads and writes one ContentBean. Key strings must match the field names exactly, including the
 * capital in "Num" and the lower-case s in "sNum".
 */
public final class ExamEntity$DataBean$ContentBean$$JsonObjectMapper extends b_2<ExamEntity.DataBean.ContentBean> {
  @Override
  public ExamEntity.DataBean.ContentBean parse(g jp) throws IOException {
    ExamEntity.DataBean.ContentBean instance = new ExamEntity.DataBean.ContentBean();
    if (jp.c() == null){
      jp.a();
    }
    if (jp.c() != j.START_OBJECT) {
      jp.b();
      return null;
    }
    // Keys are taken in any order until END_OBJECT. Unknown keys leave the instance unchanged.
    while (jp.a() != j.END_OBJECT) {
      String fieldName = jp.d();
      jp.a();
      parseField(instance, fieldName, jp);
      jp.b();
    }
    return instance;
  }

  @Override
  public void parseField(ExamEntity.DataBean.ContentBean instance, String fieldName, g jp) throws IOException {
    if ("Num".equals(fieldName)) {
      instance.Num = jp.a((String) null);
    } else if ("endTime".equals(fieldName)) {
      instance.endTime = jp.n();
    } else if ("id".equals(fieldName)) {
      instance.id = jp.a((String) null);
    } else if ("largePicture".equals(fieldName)) {
      instance.largePicture = jp.a((String) null);
    } else if ("nowStatus".equals(fieldName)) {
      instance.nowStatus = jp.m();
    } else if ("price".equals(fieldName)) {
      instance.price = jp.a((String) null);
    } else if ("sNum".equals(fieldName)) {
      instance.sNum = jp.m();
    } else if ("startTime".equals(fieldName)) {
      instance.startTime = jp.n();
    } else if ("tagName".equals(fieldName)) {
      instance.tagName = jp.a((String) null);
    } else if ("title".equals(fieldName)) {
      instance.title = jp.a((String) null);
    } else if ("vipLevelId".equals(fieldName)) {
      instance.vipLevelId = jp.m();
    } else if ("vipLevelName".equals(fieldName)) {
      instance.vipLevelName = jp.a((String) null);
    }
  }

  @Override
  public void serialize(ExamEntity.DataBean.ContentBean object, d_2 jgen, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jgen.c();
    }
    if (object.Num != null) {
      jgen.a("Num", object.Num);
    }
    jgen.a("endTime", object.endTime);
    if (object.id != null) {
      jgen.a("id", object.id);
    }
    if (object.largePicture != null) {
      jgen.a("largePicture", object.largePicture);
    }
    jgen.a("nowStatus", object.nowStatus);
    if (object.price != null) {
      jgen.a("price", object.price);
    }
    jgen.a("sNum", object.sNum);
    jgen.a("startTime", object.startTime);
    if (object.tagName != null) {
      jgen.a("tagName", object.tagName);
    }
    if (object.title != null) {
      jgen.a("title", object.title);
    }
    jgen.a("vipLevelId", object.vipLevelId);
    if (object.vipLevelName != null) {
      jgen.a("vipLevelName", object.vipLevelName);
    }
    if (writeStartAndEnd) {
      jgen.d();
    }
  }
}
