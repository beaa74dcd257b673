package com.lanletro.www.bailitopnews.model.course;

import com.a.a.b_2;
import com.b.a.a.d_2;
import com.b.a.a.g;
import com.b.a.a.j;

import java.io.IOException;

/**
 * Maps one review object. The Data mapper calls it once per array element.
 */
public final class EvaluateEntity$Data$Review$$JsonObjectMapper extends b_2<EvaluateEntity.Data.Review> {
  @Override
  public EvaluateEntity.Data.Review parse(g jsonParser) throws IOException {
    EvaluateEntity.Data.Review instance = new EvaluateEntity.Data.Review();
    if (jsonParser.c() == null) {
      jsonParser.a();
    }
    // Returns null for a non-object element, and the Data mapper keeps that null in the review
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
  public void parseField(EvaluateEntity.Data.Review instance, String fieldName, g jsonParser) throws IOException {
    // Matching is exact and case-sensitive, so "Content" or "nickName" would be ignored.
    if ("content".equals(fieldName)) {
      instance.content = jsonParser.a((String) null);
    } else if ("createdTime".equals(fieldName)) {
      instance.createdTime = jsonParser.n();
    } else if ("id".equals(fieldName)) {
      instance.id = jsonParser.a((String) null);
    } else if ("large".equals(fieldName)) {
      instance.large = jsonParser.a((String) null);
    } else if ("nickname".equals(fieldName)) {
      instance.nickname = jsonParser.a((String) null);
    } else if ("parentId".equals(fieldName)) {
      instance.parentId = jsonParser.a((String) null);
    } else if ("rating".equals(fieldName)) {
      instance.rating = (float) jsonParser.o();
    }
  }

  @Override
  public void serialize(EvaluateEntity.Data.Review object, d_2 jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.c();
    }
    // Strings are left out when null, so consumers must allow a missing content, id, large or
    // nickname.
    if (object.content != null) {
      jsonGenerator.a("content", object.content);
    }

    // createdTime and rating are always written, so an absent value comes back as 0.
    jsonGenerator.a("createdTime", object.createdTime);
    if (object.id != null) {
      jsonGenerator.a("id", object.id);
    }

    if (object.large != null) {
      jsonGenerator.a("large", object.large);
    }

    if (object.nickname != null) {
      jsonGenerator.a("nickname", object.nickname);
    }
    if (object.parentId != null) {
      jsonGenerator.a("parentId", object.parentId);
    }

    jsonGenerator.a("rating", object.rating);
    if (writeStartAndEnd) {
      jsonGenerator.d();
    }
  }
}
