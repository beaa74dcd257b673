package com.lanletro.www.bailitopnews.model.course;

import com.a.a.b_2;
import com.b.a.a.d_2;
import com.b.a.a.g;
import com.b.a.a.j;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * This mapper needs no nested mapper, because QuestionBean holds only ints, strings and string
 * lists.
 */
public final class TestPaperEntity$DataBean$DateBean$QuestionBean$$JsonObjectMapper extends b_2<TestPaperEntity.DataBean.DateBean.QuestionBean> {

  @Override
  public TestPaperEntity.DataBean.DateBean.QuestionBean parse(g jsonParser) throws IOException {
    // A new instance keeps its "" and empty-list defaults for every key the input omits.
    TestPaperEntity.DataBean.DateBean.QuestionBean instance = new TestPaperEntity.DataBean.DateBean.QuestionBean();
    if (jsonParser.c() == null) {
      jsonParser.a();
    }
    // Input that is not START_OBJECT returns null, and the caller adds that null to its list.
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
  public void parseField(TestPaperEntity.DataBean.DateBean.QuestionBean instance, String fieldName, g jsonParser) throws IOException {
    // The key "Count" is matched case-sensitively with a capital C, as the field is declared.
    if ("Count".equals(fieldName)) {
      instance.Count = jsonParser.m();
    } else if ("analysis".equals(fieldName)) {
      instance.analysis = jsonParser.a((String) null);
    } else if ("answer".equals(fieldName)) {
      // A value that is not START_ARRAY sets answer to null, replacing its empty-list default.
      // Readers of answer, metas and studentAnswer must handle null even though these fields start
      // non-null.
      if (jsonParser.c() == j.START_ARRAY) {
        List<String> collection = new ArrayList<String>();
        while (jsonParser.a() != j.END_ARRAY) {
          String item = jsonParser.a((String) null);
          collection.add(item);
        }
        instance.answer = collection;
      } else {
        instance.answer = null;
      }
    } else if ("answerCount".equals(fieldName)) {
      instance.answerCount = jsonParser.m();
    } else if ("courseId".equals(fieldName)) {
      instance.courseId = jsonParser.a((String) null);
    } else if ("courseSetId".equals(fieldName)) {
      instance.courseSetId = jsonParser.a((String) null);
    } else if ("id".equals(fieldName)) {
      instance.id = jsonParser.a((String) null);
    } else if ("lessonId".equals(fieldName)) {
      instance.lessonId = jsonParser.a((String) null);
    } else if ("metas".equals(fieldName)) {
      if (jsonParser.c() == j.START_ARRAY) {
        List<String> collection = new ArrayList<String>();
        while (jsonParser.a() != j.END_ARRAY) {
          String item = jsonParser.a((String) null);
          collection.add(item);
        }
        instance.metas = collection;
      } else {
        instance.metas = null;
      }
    } else if ("missScore".equals(fieldName)) {
      instance.missScore = jsonParser.a((String) null);
    } else if ("music".equals(fieldName)) {
      instance.music = jsonParser.a((String) null);
    } else if ("parentId".equals(fieldName)) {
      instance.parentId = jsonParser.a((String) null);
    } else if ("score".equals(fieldName)) {
      instance.score = jsonParser.a((String) null);
    } else if ("scoreCount".equals(fieldName)) {
      instance.scoreCount = jsonParser.m();
    } else if ("seq".equals(fieldName)) {
      instance.seq = jsonParser.a((String) null);
    } else if ("sizeCount".equals(fieldName)) {
      instance.sizeCount = jsonParser.m();
    } else if ("stem".equals(fieldName)) {
      instance.stem = jsonParser.a((String) null);
    } else if ("studentAnswer".equals(fieldName)) {
      // studentAnswer follows the same rule: an array becomes a new list and anything else gives
      // null.
      if (jsonParser.c() == j.START_ARRAY) {
        List<String> collection = new ArrayList<String>();
        while (jsonParser.a() != j.END_ARRAY) {
          String item = jsonParser.a((String) null);
          collection.add(item);
        }
        instance.studentAnswer = collection;
      } else {
        instance.studentAnswer = null;
      }
    } else if ("studentStatus".equals(fieldName)) {
      instance.studentStatus = jsonParser.a((String) null);
    } else if ("subCount".equals(fieldName)) {
      instance.subCount = jsonParser.a((String) null);
    } else if ("teacherMusic".equals(fieldName)) {
      // teacherMusic is the only string field without a default, so it stays null unless this key
      // is present.
      instance.teacherMusic = jsonParser.a((String) null);
    } else if ("teacherSay".equals(fieldName)) {
      instance.teacherSay = jsonParser.a((String) null);
    } else if ("type".equals(fieldName)) {
      instance.type = jsonParser.a((String) null);
    }
  }

  @Override
  public void serialize(TestPaperEntity.DataBean.DateBean.QuestionBean object, d_2 jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.c();
    }
    // Count, answerCount, scoreCount and sizeCount are always written, so an absent key is written
    // as 0.
    jsonGenerator.a("Count", object.Count);
    // A null string is left out, but the "" default is written. A key absent from the input
    // therefore comes back as "", while one parsed to null disappears.
    if (object.analysis != null) {
      jsonGenerator.a("analysis", object.analysis);
    }
    List<String> answerList = object.answer;
    if (answerList != null) {
      jsonGenerator.a("answer");
      jsonGenerator.a();
      for (String item : answerList) {
        if (item != null) {
          jsonGenerator.b(item);
        }
      }
      jsonGenerator.b();
    }
    jsonGenerator.a("answerCount", object.answerCount);
    if (object.courseId != null) {
      jsonGenerator.a("courseId", object.courseId);
    }
    if (object.courseSetId != null) {
      jsonGenerator.a("courseSetId", object.courseSetId);
    }
    if (object.id != null) {
      jsonGenerator.a("id", object.id);
    }
    if (object.lessonId != null) {
      jsonGenerator.a("lessonId", object.lessonId);
    }
    List<String> metasList = object.metas;
    if (metasList != null) {
      jsonGenerator.a("metas");
      jsonGenerator.a();
      for (String item : metasList) {
        if (item != null) {
          jsonGenerator.b(item);
        }
      }
      jsonGenerator.b();
    }
    if (object.missScore != null) {
      jsonGenerator.a("missScore", object.missScore);
    }
    if (object.music != null) {
      jsonGenerator.a("music", object.music);
    }
    if (object.parentId != null) {
      jsonGenerator.a("parentId", object.parentId);
    }
    if (object.score != null) {
      jsonGenerator.a("score", object.score);
    }
    jsonGenerator.a("scoreCount", object.scoreCount);
    if (object.seq != null) {
      jsonGenerator.a("seq", object.seq);
    }
    jsonGenerator.a("sizeCount", object.sizeCount);
    if (object.stem != null) {
      jsonGenerator.a("stem", object.stem);
    }
    List<String> studentAnswerList = object.studentAnswer;
    if (studentAnswerList != null) {
      jsonGenerator.a("studentAnswer");
      jsonGenerator.a();
      for (String item : studentAnswerList) {
        // Null items are skipped, so the written array can be shorter than the list.
        if (item != null) {
          jsonGenerator.b(item);
        }
      }
      jsonGenerator.b();
    }
    if (object.studentStatus != null) {
      jsonGenerator.a("studentStatus", object.studentStatus);
    }
    if (object.subCount != null) {
      jsonGenerator.a("subCount", object.subCount);
    }
    // A teacherMusic never set in the input is null and is left out, unlike the other string
    // fields, which default to "".
    if (object.teacherMusic != null) {
      jsonGenerator.a("teacherMusic", object.teacherMusic);
    }
    if (object.teacherSay != null) {
      jsonGenerator.a("teacherSay", object.teacherSay);
    }
    if (object.type != null) {
      jsonGenerator.a("type", object.type);
    }
    if (writeStartAndEnd) {
      jsonGenerator.d();
    }
  }

}
