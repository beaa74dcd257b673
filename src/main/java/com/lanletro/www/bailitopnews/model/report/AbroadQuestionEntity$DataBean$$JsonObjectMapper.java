package com.lanletro.www.bailitopnews.model.report;

import com.a.a.b_2;
import com.a.a.c_2;
import com.b.a.a.d_2;
import com.b.a.a.g;
import com.b.a.a.j;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class AbroadQuestionEntity$DataBean$$JsonObjectMapper extends b_2<AbroadQuestionEntity.DataBean> {

  private static final b_2<AbroadQuestionEntity.DataBean.AbroadQuestion> ABROAD_QUESTION_MAPPER = c_2.c(AbroadQuestionEntity.DataBean.AbroadQuestion.class);

  @Override
  public AbroadQuestionEntity.DataBean parse(g jp) throws IOException {
    AbroadQuestionEntity.DataBean instance = new AbroadQuestionEntity.DataBean();
    if (jp.c() == null) {
      jp.a();
    }
    // A value that is not an object gives null instead of an empty DataBean.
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
  public void parseField(AbroadQuestionEntity.DataBean instance, String fieldName, g jp)
      throws IOException {
    // The key match is case-sensitive, so only "Jzl" fills Jzl.
    if ("Jzl".equals(fieldName)) {
      String _tempResolved = null;
      _tempResolved = jp.a((String) null);
      instance.Jzl = _tempResolved;
    }
    else if ("content".equals(fieldName)) {
      // Any other token, JSON null included, sets content to null. An empty array gives an empty
      // list.
      if (jp.c() == j.START_ARRAY) {
        ArrayList<AbroadQuestionEntity.DataBean.AbroadQuestion> collection1 = new ArrayList<AbroadQuestionEntity.DataBean.AbroadQuestion>();
        while (jp.a() != j.END_ARRAY) {
          AbroadQuestionEntity.DataBean.AbroadQuestion _item;
          _item = ABROAD_QUESTION_MAPPER.parse(jp);
          // Items are added as returned, even when null.
          collection1.add(_item);
        }
        instance.content = collection1;
      }  else {
        instance.content = null;
      }
    }
    else if ("sNum".equals(fieldName)) {
      instance.sNum = jp.m();
    }
  }

  @Override
  public void serialize(AbroadQuestionEntity.DataBean object, d_2 jgen, boolean writeStartAndEnd)
      throws IOException {
    if (writeStartAndEnd) {
      jgen.c();
    }
    if (object.Jzl != null) {
      jgen.a("Jzl", object.Jzl);
    }
    List<AbroadQuestionEntity.DataBean.AbroadQuestion> collection1 = object.content;
    if (collection1 != null) {
      jgen.a("content");
      jgen.a();
      for (AbroadQuestionEntity.DataBean.AbroadQuestion abroadquestion2 : collection1) {
        // Null questions are skipped on output, so a round trip drops them.
        if (abroadquestion2 != null) {
          ABROAD_QUESTION_MAPPER.serialize(abroadquestion2, jgen, true);
        }
      }
      jgen.b();
    }
    // sNum is always written, so an absent key comes back as 0.
    jgen.a("sNum", object.sNum);

    if (writeStartAndEnd) {
      jgen.d();
    }
  }
}
