package com.lanletro.www.bailitopnews.model.course;

import com.a.a.b_2;
import com.b.a.a.d_2;
import com.b.a.a.g;
import com.b.a.a.j;

import java.io.IOException;

/**
 * Maps a score summary; every field except type is a plain int.
 */
public final class TestScore$$JsonObjectMapper extends b_2<TestScore> {
  @Override
  public TestScore parse(g jsonParser) throws IOException {
    TestScore instance = new TestScore();
    if (jsonParser.c() == null) {
      jsonParser.a();
    }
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
  public void parseField(TestScore instance, String fieldName, g jsonParser) throws IOException {
    // Counts missing from the input stay 0, which cannot be told apart from a real zero.
    if ("all".equals(fieldName)) {
      instance.all = jsonParser.m();
    } else if ("noAnswer".equals(fieldName)) {
      instance.noAnswer = jsonParser.m();
    } else if ("partRight".equals(fieldName)) {
      instance.partRight = jsonParser.m();
    } else if ("right".equals(fieldName)) {
      instance.right = jsonParser.m();
    } else if ("score".equals(fieldName)) {
      instance.score = jsonParser.m();
    } else if ("totalScore".equals(fieldName)) {
      instance.totalScore = jsonParser.m();
    } else if ("type".equals(fieldName)) {
      instance.type = jsonParser.a((String) null);
    } else if ("wrong".equals(fieldName)) {
      instance.wrong = jsonParser.m();
    }
  }

  @Override
  public void serialize(TestScore object, d_2 jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // false leaves out the enclosing object, for callers that have already opened it.
    if (writeStartAndEnd) {
      jsonGenerator.c();
    }

    // Int fields are written unconditionally, so counts absent in the input come back out as
    // explicit 0 values.
    jsonGenerator.a("all", object.all);

    jsonGenerator.a("noAnswer", object.noAnswer);

    jsonGenerator.a("partRight", object.partRight);

    jsonGenerator.a("right", object.right);

    jsonGenerator.a("score", object.score);

    jsonGenerator.a("totalScore", object.totalScore);

    // type is the only field that can be omitted from the output.
    if (object.type != null) {
      jsonGenerator.a("type", object.type);
    }

    jsonGenerator.a("wrong", object.wrong);

    if (writeStartAndEnd) {
      jsonGenerator.d();
    }
  }
}
