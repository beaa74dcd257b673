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
 * The only mapper here that reads an array. Absent courseRating or courseReview keys leave 0.
 */
public final class EvaluateEntity$Data$$JsonObjectMapper extends b_2<EvaluateEntity.Data> {
  private static final b_2<EvaluateEntity.Data.PagingBean> PAGING_BEAN_MAPPER = c_2.c(EvaluateEntity.Data.PagingBean.class);

  private static final b_2<EvaluateEntity.Data.Review> REVIEW_MAPPER = c_2.c(EvaluateEntity.Data.Review.class);

  @Override
  public EvaluateEntity.Data parse(g jsonParser) throws IOException {
    EvaluateEntity.Data instance = new EvaluateEntity.Data();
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
  public void parseField(EvaluateEntity.Data instance, String fieldName, g jsonParser) throws IOException {
    if ("courseRating".equals(fieldName)) {
      instance.courseRating = jsonParser.m();
    } else if ("courseReview".equals(fieldName)) {
      instance.courseReview = jsonParser.m();
    } else if ("data".equals(fieldName)) {
      // Any value other than an array, including JSON null, sets data to null and replaces any
      // earlier list.
      if (jsonParser.c() == j.START_ARRAY) {
        ArrayList<EvaluateEntity.Data.Review> list = new ArrayList<EvaluateEntity.Data.Review>();
        while (jsonParser.a() != j.END_ARRAY) {
          // Elements that are not objects parse to null and are still added to the list.
          EvaluateEntity.Data.Review item = REVIEW_MAPPER.parse(jsonParser);
          list.add(item);
        }
        instance.data = list;
      } else {
        instance.data = null;
      }
    } else if ("paging".equals(fieldName)) {
      instance.paging = PAGING_BEAN_MAPPER.parse(jsonParser);
    }
  }

  @Override
  public void serialize(EvaluateEntity.Data object, d_2 jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.c();
    }
    // courseRating and courseReview are written even when zero.
    jsonGenerator.a("courseRating", object.courseRating);
    jsonGenerator.a("courseReview", object.courseReview);
    List<EvaluateEntity.Data.Review> reviewList = object.data;
    if (reviewList != null) {
      jsonGenerator.a("data");
      jsonGenerator.a();
      // Null entries are skipped when writing, so a list with nulls comes back shorter after a
      // round trip: [a, null, b] is written as two objects.
      for (EvaluateEntity.Data.Review review : reviewList) {
        if (review != null) {
          REVIEW_MAPPER.serialize(review, jsonGenerator, true);
        }
      }
      jsonGenerator.b();
    }
    if (object.paging != null) {
      jsonGenerator.a("paging");
      PAGING_BEAN_MAPPER.serialize(object.paging, jsonGenerator, true);
    }

    if (writeStartAndEnd) {
      jsonGenerator.d();
    }
  }
}
