package com.lanletro.www.bailitopnews.model.course;

import com.a.a.b_2;
import com.a.a.c_2;
import com.b.a.a.d_2;
import com.b.a.a.g;
import com.b.a.a.j;

import java.io.IOException;

/**
 * Each string literal below must equal both the DataBean field name and the JSON key it stands
 * for.
 */
public final class OrderResultEntity$DataBean$$JsonObjectMapper extends b_2<OrderResultEntity.DataBean> {
  /**
   * Static, so one mapper serves the nested user object on every call.
   */
  private static final b_2<OrderResultEntity.DataBean.UserBean> userBeanMapper = c_2.c(OrderResultEntity.DataBean.UserBean.class);

  @Override
  public OrderResultEntity.DataBean parse(g jsonParser) throws IOException {
    // Built before the token check and dropped when null is returned.
    OrderResultEntity.DataBean instance = new OrderResultEntity.DataBean();
    if (jsonParser.c() == null) {
      jsonParser.a();
    }
    // Any token other than START_OBJECT, a JSON null included, gives a null DataBean.
    if (jsonParser.c() != j.START_OBJECT) {
      jsonParser.b();
      return null;
    }
    // Keys are handled in input order. A repeated key runs its branch again, so the last value
    // wins.
    while (jsonParser.a() != j.END_OBJECT) {
      String fieldName = jsonParser.d();
      jsonParser.a();
      parseField(instance, fieldName, jsonParser);
      jsonParser.b();
    }
    return instance;
  }

  @Override
  public void parseField(OrderResultEntity.DataBean instance, String fieldName, g jsonParser) throws IOException {
    // Every scalar here, including learnedNum, noteNum and locked, goes through the same string
    // reader. Keys not listed are ignored.
    if ("courseId".equals(fieldName)) {
      instance.courseId = jsonParser.a((String) null);
    } else if ("courseSetId".equals(fieldName)) {
      instance.courseSetId = jsonParser.a((String) null);
    } else if ("createdTime".equals(fieldName)) {
      instance.createdTime = jsonParser.a((String) null);
    } else if ("deadline".equals(fieldName)) {
      instance.deadline = jsonParser.a((String) null);
    } else if ("finishedTime".equals(fieldName)) {
      instance.finishedTime = jsonParser.a((String) null);
    } else if ("id".equals(fieldName)) {
      instance.id = jsonParser.a((String) null);
    } else if ("isLearned".equals(fieldName)) {
      instance.isLearned = jsonParser.a((String) null);
    } else if ("lastLearnTime".equals(fieldName)) {
      instance.lastLearnTime = jsonParser.a((String) null);
    } else if ("lastViewTime".equals(fieldName)) {
      instance.lastViewTime = jsonParser.a((String) null);
    } else if ("learnedNum".equals(fieldName)) {
      instance.learnedNum = jsonParser.a((String) null);
    } else if ("levelId".equals(fieldName)) {
      instance.levelId = jsonParser.a((String) null);
    } else if ("locked".equals(fieldName)) {
      instance.locked = jsonParser.a((String) null);
    } else if ("noteLastUpdateTime".equals(fieldName)) {
      instance.noteLastUpdateTime = jsonParser.a((String) null);
    } else if ("noteNum".equals(fieldName)) {
      instance.noteNum = jsonParser.a((String) null);
    } else if ("role".equals(fieldName)) {
      instance.role = jsonParser.a((String) null);
    } else if ("user".equals(fieldName)) {
      // user has its own mapper and comes back null when its value is not an object.
      instance.user = userBeanMapper.parse(jsonParser);
    }
  }

  @Override
  public void serialize(OrderResultEntity.DataBean object, d_2 jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // Nested mappers are always called with true, so they always run their own bracketing calls.
    if (writeStartAndEnd) {
      jsonGenerator.c();
    }
    // Every field is optional on output: a null field writes no key. Key order is fixed by this
    // method, not by the input.
    if (object.courseId != null) {
      jsonGenerator.a("courseId", object.courseId);
    }
    if (object.courseSetId != null) {
      jsonGenerator.a("courseSetId", object.courseSetId);
    }
    if (object.createdTime != null) {
      jsonGenerator.a("createdTime", object.createdTime);
    }
    if (object.deadline != null) {
      jsonGenerator.a("deadline", object.deadline);
    }
    if (object.finishedTime != null) {
      jsonGenerator.a("finishedTime", object.finishedTime);
    }
    if (object.id != null) {
      jsonGenerator.a("id", object.id);
    }
    if (object.isLearned != null) {
      jsonGenerator.a("isLearned", object.isLearned);
    }
    if (object.lastLearnTime != null) {
      jsonGenerator.a("lastLearnTime", object.lastLearnTime);
    }
    if (object.lastViewTime != null) {
      jsonGenerator.a("lastViewTime", object.lastViewTime);
    }
    if (object.learnedNum != null) {
      jsonGenerator.a("learnedNum", object.learnedNum);
    }
    if (object.levelId != null) {
      jsonGenerator.a("levelId", object.levelId);
    }
    if (object.locked != null) {
      jsonGenerator.a("locked", object.locked);
    }
    if (object.noteLastUpdateTime != null) {
      jsonGenerator.a("noteLastUpdateTime", object.noteLastUpdateTime);
    }
    if (object.noteNum != null) {
      jsonGenerator.a("noteNum", object.noteNum);
    }
    if (object.role != null) {
      jsonGenerator.a("role", object.role);
    }
    // user is written only when set, and always with its own bracketing.
    if (object.user != null) {
      jsonGenerator.a("user");
      userBeanMapper.serialize(object.user, jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.d();
    }
  }
}
