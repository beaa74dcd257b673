package com.lanletro.www.bailitopnews.model.report;

import com.a.a.b_2;
import com.b.a.a.d_2;
import com.b.a.a.g;
import com.b.a.a.j;

import java.io.IOException;

public final class AbroadQuestionEntity$DataBean$AbroadQuestion$Option$$JsonObjectMapper extends b_2<AbroadQuestionEntity.DataBean.AbroadQuestion.Option> {


  @Override
  public AbroadQuestionEntity.DataBean.AbroadQuestion.Option parse(g jp) throws IOException {
    AbroadQuestionEntity.DataBean.AbroadQuestion.Option instance = new AbroadQuestionEntity.DataBean.AbroadQuestion.Option();
    if (jp.c() == null) {
      jp.a();
    }
    // A value that is not an object gives null rather than an Option with null fields.
    if (jp.c() != j.START_OBJECT) {
      jp.b();
      return null;
    }
    // Only id, pid, title and word are read. Any other key leaves the instance unchanged.
    while (jp.a() != j.END_OBJECT) {
      String fieldName = jp.d();
      jp.a();
      parseField(instance, fieldName, jp);
      jp.b();
    }
    return instance;
  }

  @Override
  public void parseField(AbroadQuestionEntity.DataBean.AbroadQuestion.Option instance,
      String fieldName, g jp) throws IOException {
    // Every field is kept as a string, whatever the JSON token type.
    if ("id".equals(fieldName)) {
      String _tempResolved = null;
      _tempResolved = jp.a((String) null);
      instance.id = _tempResolved;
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
    else if ("word".equals(fieldName)) {
      String _tempResolved = null;
      _tempResolved = jp.a((String) null);
      instance.word = _tempResolved;
    }
  }

  @Override
  public void serialize(AbroadQuestionEntity.DataBean.AbroadQuestion.Option object, d_2 jgen,
      boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jgen.c();
    }
    // Null fields are omitted, so an Option with every field null writes no keys at all.
    if (object.id != null) {
      jgen.a("id", object.id);
    }
    if (object.pid != null) {
      jgen.a("pid", object.pid);
    }
    if (object.title != null) {
      jgen.a("title", object.title);
    }
    if (object.word != null) {
      jgen.a("word", object.word);
    }

    if (writeStartAndEnd) {
      jgen.d();
    }
  }
}
