package com.lanletro.www.bailitopnews.model.course;

import com.a.a.b_2;
import com.b.a.a.d_2;
import com.b.a.a.g;
import com.b.a.a.j;

import java.io.IOException;

public final class BaseCourseInfoEntity$DataBean$$JsonObjectMapper extends b_2<BaseCourseInfoEntity.DataBean> {

  @Override
  public BaseCourseInfoEntity.DataBean parse(g jsonParser) throws IOException {
    // Starts with every number at 0 and every boolean false; a key absent from the JSON keeps that
    // default.
    BaseCourseInfoEntity.DataBean instance = new BaseCourseInfoEntity.DataBean();
    if (jsonParser.c() == null) {
      jsonParser.a();
    }
    // Returns null rather than this instance when the value is not START_OBJECT.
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
  public void parseField(BaseCourseInfoEntity.DataBean instance, String fieldName, g jsonParser) throws IOException {
    // "Jzl" must match exactly, capital J included. Keys not listed in this chain are dropped
    // silently.
    if ("Jzl".equals(fieldName)) {
      instance.Jzl = jsonParser.a((String) null);
    } else if ("amount".equals(fieldName)) {
      // The (float) cast keeps about 7 significant digits. For example, 123456.789 is stored as
      // 123456.7890625 and prints as 123456.79. The same applies to discount, discountPrice and
      // price.
      instance.amount = (float) jsonParser.o();
    } else if ("becomeUseMember".equals(fieldName)) {
      instance.becomeUseMember = jsonParser.p();
    } else if ("courseFavorite".equals(fieldName)) {
      instance.courseFavorite = jsonParser.a((String) null);
    } else if ("courseMember".equals(fieldName)) {
      instance.courseMember = jsonParser.a((String) null);
    } else if ("courseReview".equals(fieldName)) {
      instance.courseReview = jsonParser.a((String) null);
    } else if ("courseTitle".equals(fieldName)) {
      instance.courseTitle = jsonParser.a((String) null);
    } else if ("discount".equals(fieldName)) {
      instance.discount = (float) jsonParser.o();
    } else if ("discountName".equals(fieldName)) {
      instance.discountName = jsonParser.a((String) null);
    } else if ("discountPrice".equals(fieldName)) {
      instance.discountPrice = (float) jsonParser.o();
    } else if ("form".equals(fieldName)) {
      instance.form = jsonParser.a((String) null);
    } else if ("fromId".equals(fieldName)) {
      instance.fromId = jsonParser.a((String) null);
    } else if ("isDiscount".equals(fieldName)) {
      // isDiscount and isVip are ints here, not booleans; becomeUseMember is the only boolean in
      // this bean.
      instance.isDiscount = jsonParser.m();
    } else if ("isVip".equals(fieldName)) {
      instance.isVip = jsonParser.m();
    } else if ("largePicture".equals(fieldName)) {
      instance.largePicture = jsonParser.a((String) null);
    } else if ("major".equals(fieldName)) {
      instance.major = jsonParser.a((String) null);
    } else if ("nickname".equals(fieldName)) {
      instance.nickname = jsonParser.a((String) null);
    } else if ("price".equals(fieldName)) {
      instance.price = (float) jsonParser.o();
    } else if ("setTitle".equals(fieldName)) {
      instance.setTitle = jsonParser.a((String) null);
    } else if ("smallPicture".equals(fieldName)) {
      instance.smallPicture = jsonParser.a((String) null);
    } else if ("studentNum".equals(fieldName)) {
      instance.studentNum = jsonParser.a((String) null);
    } else if ("summary".equals(fieldName)) {
      instance.summary = jsonParser.a((String) null);
    } else if ("target".equals(fieldName)) {
      instance.target = jsonParser.a((String) null);
    } else if ("timeRemaining".equals(fieldName)) {
      // Read into a long, so values above the int range are kept.
      instance.timeRemaining = jsonParser.n();
    } else if ("url".equals(fieldName)) {
      instance.url = jsonParser.a((String) null);
    }
  }

  @Override
  public void serialize(BaseCourseInfoEntity.DataBean object, d_2 jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.c();
    }
    // Null strings are left out. Every number and boolean is always written, so a missing "price"
    // comes back as 0.0 and a missing "becomeUseMember" as false.
    if (object.Jzl != null) {
      jsonGenerator.a("Jzl", object.Jzl);
    }
    jsonGenerator.a("amount", object.amount);
    jsonGenerator.a("becomeUseMember", object.becomeUseMember);
    if (object.courseFavorite != null) {
      jsonGenerator.a("courseFavorite", object.courseFavorite);
    }
    if (object.courseMember != null) {
      jsonGenerator.a("courseMember", object.courseMember);
    }
    if (object.courseReview != null) {
      jsonGenerator.a("courseReview", object.courseReview);
    }
    if (object.courseTitle != null) {
      jsonGenerator.a("courseTitle", object.courseTitle);
    }
    jsonGenerator.a("discount", object.discount);
    if (object.discountName != null) {
      jsonGenerator.a("discountName", object.discountName);
    }
    jsonGenerator.a("discountPrice", object.discountPrice);
    if (object.form != null) {
      jsonGenerator.a("form", object.form);
    }
    if (object.fromId != null) {
      jsonGenerator.a("fromId", object.fromId);
    }
    jsonGenerator.a("isDiscount", object.isDiscount);
    jsonGenerator.a("isVip", object.isVip);
    if (object.largePicture != null) {
      jsonGenerator.a("largePicture", object.largePicture);
    }
    if (object.major != null) {
      jsonGenerator.a("major", object.major);
    }
    if (object.nickname != null) {
      jsonGenerator.a("nickname", object.nickname);
    }
    jsonGenerator.a("price", object.price);
    if (object.setTitle != null) {
      jsonGenerator.a("setTitle", object.setTitle);
    }
    if (object.smallPicture != null) {
      jsonGenerator.a("smallPicture", object.smallPicture);
    }
    if (object.studentNum != null) {
      jsonGenerator.a("studentNum", object.studentNum);
    }
    if (object.summary != null) {
      jsonGenerator.a("summary", object.summary);
    }
    if (object.target != null) {
      jsonGenerator.a("target", object.target);
    }
    jsonGenerator.a("timeRemaining", object.timeRemaining);
    if (object.url != null) {
      jsonGenerator.a("url", object.url);
    }
    if (writeStartAndEnd) {
      jsonGenerator.d();
    }
  }
}
