package com.lanletro.www.bailitopnews.model.course;

import com.a.a.b_2;
import com.a.a.c_2;
import com.b.a.a.d_2;
import com.b.a.a.g;
import com.b.a.a.j;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class RecommendEntity$$JsonObjectMapper extends b_2<RecommendEntity> {
  /**
   * One mapper instance is shared by every parse and serialize of the items in the data list.
   */
  private static final b_2<SetCourseItemEntity> SET_COURSE_ITEM_ENTITY_MAPPER = c_2.c(SetCourseItemEntity.class);

  @Override
  public RecommendEntity parse(g jsonParser) throws IOException {
    RecommendEntity instance = new RecommendEntity();
    if (jsonParser.c() == null) {
      jsonParser.a();
    }
    // Any other start makes parse return null rather than an empty instance, so callers must check
    // for null.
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

  /**
   * Unknown field names are ignored. A data value that is not an array sets data to null, and each
   * item that is not an object is added to the list as null.
   */
  @Override
  public void parseField(RecommendEntity instance, String fieldName, g jsonParser) throws IOException {
    if ("all_pages".equals(fieldName)) {
      instance.all_pages = jsonParser.m();
    } else if ("data".equals(fieldName)) {
      if (jsonParser.c() == j.START_ARRAY) {
        ArrayList<SetCourseItemEntity> collection1 = new ArrayList<SetCourseItemEntity>();
        while (jsonParser.a() != j.END_ARRAY) {
          collection1.add(SET_COURSE_ITEM_ENTITY_MAPPER.parse(jsonParser));
        }
        instance.data = collection1;
      } else {
        instance.data = null;
      }
    } else if ("status".equals(fieldName)) {
      instance.status = jsonParser.m();
    }
  }

  @Override
  public void serialize(RecommendEntity object, d_2 jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.c();
    }

    jsonGenerator.a("all_pages", object.all_pages);

    List<SetCourseItemEntity> lslocaldata = object.data;
    // A null list leaves the data key out entirely. Null elements are skipped, so the written
    // array can be shorter than the list.
    if (lslocaldata != null) {
      jsonGenerator.a("data");
      jsonGenerator.a();
      for (SetCourseItemEntity element : lslocaldata) {
        if (element != null) {
          SET_COURSE_ITEM_ENTITY_MAPPER.serialize(element, jsonGenerator, true);
         }
      }
      jsonGenerator.b();
    }

    jsonGenerator.a("status", object.status);
    if (writeStartAndEnd) {
      jsonGenerator.d();
    }
  }
}
