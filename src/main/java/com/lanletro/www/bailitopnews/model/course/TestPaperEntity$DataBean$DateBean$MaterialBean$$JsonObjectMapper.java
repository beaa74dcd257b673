package com.lanletro.www.bailitopnews.model.course;

import com.a.a.b_2;
import com.a.a.c_2;
import com.b.a.a.d_2;
import com.b.a.a.g;
import com.b.a.a.j;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * MaterialBean fields have no initializers, so any key absent from the input stays null and
 * serialize then leaves it out.
 */
public final class TestPaperEntity$DataBean$DateBean$MaterialBean$$JsonObjectMapper extends b_2<TestPaperEntity.DataBean.DateBean.MaterialBean> {

  /**
   * Sub-questions use the QuestionBean mapper, so each sub gets QuestionBean defaults for the keys
   * it omits.
   */
  private static final b_2<TestPaperEntity.DataBean.DateBean.QuestionBean> COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_TESTPAPERENTITY_DATABEAN_DATEBEAN_QUESTIONBEAN__JSONOBJECTMAPPER = c_2.c(TestPaperEntity.DataBean.DateBean.QuestionBean.class);

  @Override
  public TestPaperEntity.DataBean.DateBean.MaterialBean parse(g jsonParser) throws IOException {
    TestPaperEntity.DataBean.DateBean.MaterialBean instance = new TestPaperEntity.DataBean.DateBean.MaterialBean();
    if (jsonParser.c() == null) {
      jsonParser.a();
    }
    // A material element that is not an object returns null, and the caller still adds it to the
    // list.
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
  public void parseField(TestPaperEntity.DataBean.DateBean.MaterialBean instance, String fieldName, g jsonParser) throws IOException {
    // Every scalar here is stored as a String, including score, seq and subCount.
    if ("analysis".equals(fieldName)) {
      instance.analysis = jsonParser.a((String) null);
    } else if ("answer".equals(fieldName)) {
      // A value that is not START_ARRAY sets answer to null. The same rule applies to metas and
      // subs.
      if (jsonParser.c() == j.START_ARRAY) {
        List<String> collection = new ArrayList<String>();
        while (jsonParser.a() != j.END_ARRAY) {
          // Items are added as returned, so a null item stays in the list.
          String item = jsonParser.a((String) null);
          collection.add(item);
        }
        instance.answer = collection;
      } else {
        instance.answer = null;
      }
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
    } else if ("seq".equals(fieldName)) {
      instance.seq = jsonParser.a((String) null);
    } else if ("stem".equals(fieldName)) {
      instance.stem = jsonParser.a((String) null);
    } else if ("subCount".equals(fieldName)) {
      instance.subCount = jsonParser.a((String) null);
    } else if ("subs".equals(fieldName)) {
      if (jsonParser.c() == j.START_ARRAY) {
        List<TestPaperEntity.DataBean.DateBean.QuestionBean> collection = new ArrayList<TestPaperEntity.DataBean.DateBean.QuestionBean>();
        while (jsonParser.a() != j.END_ARRAY) {
          TestPaperEntity.DataBean.DateBean.QuestionBean item = COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_TESTPAPERENTITY_DATABEAN_DATEBEAN_QUESTIONBEAN__JSONOBJECTMAPPER.parse(jsonParser);
          collection.add(item);
        }
        instance.subs = collection;
      } else {
        instance.subs = null;
      }
    } else if ("type".equals(fieldName)) {
      instance.type = jsonParser.a((String) null);
    }
  }

  @Override
  public void serialize(TestPaperEntity.DataBean.DateBean.MaterialBean object, d_2 jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.c();
    }
    // Keys are written in alphabetical order, not in field declaration order.
    if (object.analysis != null) {
      jsonGenerator.a("analysis", object.analysis);
    }
    List<String> answerList = object.answer;
    if (answerList != null) {
      jsonGenerator.a("answer");
      jsonGenerator.a();
      for (String item : answerList) {
        // Null strings are skipped, so a list that held nulls is written shorter than it was
        // parsed.
        if (item != null) {
          jsonGenerator.b(item);
        }
      }
      jsonGenerator.b();
    }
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
    if (object.seq != null) {
      jsonGenerator.a("seq", object.seq);
    }
    if (object.stem != null) {
      jsonGenerator.a("stem", object.stem);
    }
    if (object.subCount != null) {
      jsonGenerator.a("subCount", object.subCount);
    }
    List<TestPaperEntity.DataBean.DateBean.QuestionBean> subsList = object.subs;
    if (subsList != null) {
      jsonGenerator.a("subs");
      jsonGenerator.a();
      for (TestPaperEntity.DataBean.DateBean.QuestionBean item : subsList) {
        if (item != null) {
          // Each sub is written as a full object by passing true.
          COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_TESTPAPERENTITY_DATABEAN_DATEBEAN_QUESTIONBEAN__JSONOBJECTMAPPER.serialize(item, jsonGenerator, true);
        }
      }
      jsonGenerator.b();
    }
    if (object.type != null) {
      jsonGenerator.a("type", object.type);
    }
    if (writeStartAndEnd) {
      jsonGenerator.d();
    }
  }

}
