package com.lanletro.www.bailitopnews.model.netentities;

import com.a.a.b_2;
import com.b.a.a.d_2;
import com.b.a.a.g;
import com.b.a.a.j;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * JsonObjectMapper for ExamlistBean
 */
public final class ExamEntity$DataBean$ExamlistBean$$JsonObjectMapper extends b_2<ExamEntity.DataBean.ExamlistBean> {

  @Override
  public ExamEntity.DataBean.ExamlistBean parse(g jsonParser) throws IOException {
    ExamEntity.DataBean.ExamlistBean instance = new ExamEntity.DataBean.ExamlistBean();
    if (jsonParser.c() == null) {
      jsonParser.a();
    }
    if (jsonParser.c() != j.START_OBJECT) {
      jsonParser.b();
      return null;
    }
    while (jsonParser.a() != com.b.a.a.j.END_OBJECT) {
      String fieldName = jsonParser.d();
      jsonParser.a();

      parseField(instance, fieldName, jsonParser);
      jsonParser.b();
    }
    return instance;
  }

  @Override
  public void parseField(ExamEntity.DataBean.ExamlistBean instance, String fieldName, g jsonParser) throws IOException {
    // answer and metas are read the same way: an array becomes a new list, and anything else sets
    // the field to null.
    if ("answer".equals(fieldName)) {
      if (jsonParser.c() == j.START_ARRAY) {
        List<String> collection1 = new ArrayList<String>();
        while (jsonParser.a() != com.b.a.a.j.END_ARRAY) {
          String item1;
          // Elements go into the list in array order, and duplicates are kept.
          item1 = jsonParser.a((String) null);
          collection1.add(item1);
        }
        instance.answer = collection1;
      } else {
        instance.answer = null;
      }
    } else if ("examid".equals(fieldName)) {
      instance.examid = jsonParser.a((String) null);
    } else if ("kid".equals(fieldName)) {
      instance.kid = jsonParser.a((String) null);
    } else if ("metas".equals(fieldName)) {
      if (jsonParser.c() == j.START_ARRAY) {
        List<String> collection1 = new ArrayList<String>();
        while (jsonParser.a() != com.b.a.a.j.END_ARRAY) {
          String item1;
          item1 = jsonParser.a((String) null);
          collection1.add(item1);
        }
        instance.metas = collection1;
      } else {
        instance.metas = null;
      }
    } else if ("title".equals(fieldName)) {
      instance.title = jsonParser.a((String) null);
    } else if ("type".equals(fieldName)) {
      instance.type = jsonParser.a((String) null);
    }
  }

  @Override
  public void serialize(ExamEntity.DataBean.ExamlistBean object, d_2 jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.c();
    }
    // This loop and the one for metas skip null strings, so ["A", null] is written with one
    // element. Positions do not survive a round trip when nulls are present.
    List<String> lanswer = object.answer;
    if (lanswer != null) {
      jsonGenerator.a("answer");
      jsonGenerator.a();
      for (String element1 : lanswer) {
        if (element1 != null) {
          jsonGenerator.b(element1);
        }
      }
      jsonGenerator.b();
    }
    if (object.examid != null) {
      jsonGenerator.a("examid", object.examid);
    }
    if (object.kid != null) {
      jsonGenerator.a("kid", object.kid);
    }
    List<String> lmetas = object.metas;
    if (lmetas != null) {
      jsonGenerator.a("metas");
      jsonGenerator.a();
      for (String element1 : lmetas) {
        if (element1 != null) {
          jsonGenerator.b(element1);
        }
      }
      jsonGenerator.b();
    }
    if (object.title != null) {
      jsonGenerator.a("title", object.title);
    }
    // Like the other strings, type is omitted when null instead of being written as null.
    if (object.type != null) {
      jsonGenerator.a("type", object.type);
    }
    if (writeStartAndEnd) {
      jsonGenerator.d();
    }
  }
}
