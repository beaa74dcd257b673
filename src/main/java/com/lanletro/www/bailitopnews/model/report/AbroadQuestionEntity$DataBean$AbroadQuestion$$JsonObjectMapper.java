package com.lanletro.www.bailitopnews.model.report;

import com.a.a.b_2;
import com.a.a.c_2;
import com.b.a.a.d_2;
import com.b.a.a.g;
import com.b.a.a.j;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class AbroadQuestionEntity$DataBean$AbroadQuestion$$JsonObjectMapper extends b_2<AbroadQuestionEntity.DataBean.AbroadQuestion> {

  private static final b_2<AbroadQuestionEntity.DataBean.AbroadQuestion.Option> OPTION_MAPPER = c_2.c(AbroadQuestionEntity.DataBean.AbroadQuestion.Option.class);

  @Override
  public AbroadQuestionEntity.DataBean.AbroadQuestion parse(g jp) throws IOException {
    AbroadQuestionEntity.DataBean.AbroadQuestion instance = new AbroadQuestionEntity.DataBean.AbroadQuestion();
    if (jp.c() == null) {
      jp.a();
    }
    // A value that is not an object yields null, not an empty AbroadQuestion.
    if (jp.c() != j.START_OBJECT) {
      jp.b();
      return null;
    }
    // Keys with no branch in parseField leave the instance unchanged. type stays 0 when absent.
    while (jp.a() != j.END_OBJECT) {
      String fieldName = jp.d();
      jp.a();
      parseField(instance, fieldName, jp);
      jp.b();
    }
    return instance;
  }

  @Override
  public void parseField(AbroadQuestionEntity.DataBean.AbroadQuestion instance, String fieldName,
      g jp) throws IOException {
    // Each key matches at most one branch, so the branch order does not change the result.
    if ("inputType".equals(fieldName)) {
      String _tempResolved = null;
      _tempResolved = jp.a((String) null);
      instance.inputType = _tempResolved;
    }
    else if ("levelName".equals(fieldName)) {
      String _tempResolved = null;
      _tempResolved = jp.a((String) null);
      instance.levelName = _tempResolved;
    }
    else if ("option".equals(fieldName)) {
      // Any other token, JSON null included, sets option to null. An empty array gives an empty
      // list.
      if (jp.c() == j.START_ARRAY) {
        ArrayList<AbroadQuestionEntity.DataBean.AbroadQuestion.Option> collection1 = new ArrayList<AbroadQuestionEntity.DataBean.AbroadQuestion.Option>();
        while (jp.a() != j.END_ARRAY) {
          AbroadQuestionEntity.DataBean.AbroadQuestion.Option _item;
          _item = OPTION_MAPPER.parse(jp);
          // Items are kept as returned, null ones included.
          collection1.add(_item);
        }
        instance.option = collection1;
      }  else {
        instance.option = null;
      }
    }
    else if ("order".equals(fieldName)) {
      String _tempResolved = null;
      _tempResolved = jp.a((String) null);
      instance.order = _tempResolved;
    }
    else if ("page".equals(fieldName)) {
      String _tempResolved = null;
      _tempResolved = jp.a((String) null);
      instance.page = _tempResolved;
    }
    else if ("pid".equals(fieldName)) {
      String _tempResolved = null;
      _tempResolved = jp.a((String) null);
      instance.pid = _tempResolved;
    }
    else if ("title".equals(fieldName)) {
      String _tempResolved = null;
      _tempResolved = jp.a((String) null);
      instance.title = _tempResolved;
    }
    else if ("type".equals(fieldName)) {
      // type is read as an int. Unlike order and page, which are kept as strings, it is never
      // null.
      instance.type = jp.m();
    }
  }

  @Override
  public void serialize(AbroadQuestionEntity.DataBean.AbroadQuestion object, d_2 jgen,
      boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jgen.c();
    }
    // Output keys follow the same order as the branches in parseField: inputType, levelName,
    // option, order, page, pid, title, type.
    if (object.inputType != null) {
      jgen.a("inputType", object.inputType);
    }
    if (object.levelName != null) {
      jgen.a("levelName", object.levelName);
    }
    List<AbroadQuestionEntity.DataBean.AbroadQuestion.Option> collection1 = object.option;
    if (collection1 != null) {
      jgen.a("option");
      jgen.a();
      for (AbroadQuestionEntity.DataBean.AbroadQuestion.Option option2 : collection1) {
        // Null options are skipped, so the written array can be shorter than the list.
        if (option2 != null) {
          OPTION_MAPPER.serialize(option2, jgen, true);
        }
      }
      jgen.b();
    }
    if (object.order != null) {
      jgen.a("order", object.order);
    }
    if (object.page != null) {
      jgen.a("page", object.page);
    }
    if (object.pid != null) {
      jgen.a("pid", object.pid);
    }
    if (object.title != null) {
      jgen.a("title", object.title);
    }
    // type is always written, even when it is 0.
    jgen.a("type", object.type);

    if (writeStartAndEnd) {
      jgen.d();
    }
  }
}
