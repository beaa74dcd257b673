package com.lanletro.www.bailitopnews.model.course;

import com.a.a.b_2;
import com.a.a.c_2;
import com.b.a.a.d_2;
import com.b.a.a.g;
import com.b.a.a.j;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class SeriesInnerCourseEntity$$JsonObjectMapper extends b_2<SeriesInnerCourseEntity> {
  private static final b_2<SetCourseItemEntity> SET_COURSE_ITEM_ENTITY_MAPPER = c_2.c(SetCourseItemEntity.class);

  @Override
  public SeriesInnerCourseEntity parse(g jsonParser) throws IOException {
    SeriesInnerCourseEntity instance = new SeriesInnerCourseEntity();
    if (jsonParser.c() == null) {
      jsonParser.a();
    }
    // Any other start makes parse return null rather than an empty instance.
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
   * Unknown field names are ignored. A data value that is not an array sets data to null rather
   * than an empty list.
   */
  @Override
  public void parseField(SeriesInnerCourseEntity instance, String fieldName, g jsonParser) throws IOException {
    if ("data".equals(fieldName)) {
      if (jsonParser.c() == j.START_ARRAY) {
        ArrayList<SetCourseItemEntity> collection1 = new ArrayList<SetCourseItemEntity>();
        while (jsonParser.a() != j.END_ARRAY) {
          collection1.add(SET_COURSE_ITEM_ENTITY_MAPPER.parse(jsonParser));
        }
        instance.data = collection1;
      } else {
        instance.data = null;
      }
    } else if ("message".equals(fieldName)) {
      instance.message = jsonParser.a((String) null);
    } else if ("status".equals(fieldName)) {
      instance.status = jsonParser.m();
    }
  }

  @Override
  public void serialize(SeriesInnerCourseEntity object, d_2 jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.c();
    }

    List<SetCourseItemEntity> lslocaldata = object.data;
    // A null list leaves the data key out. Null elements are skipped, so the written array can be
    // shorter than the list.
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

    // message is written only when it is not null. status is always written, even when it is 0.
    if (object.message != null) {
      jsonGenerator.a("message", object.message);
    }
    jsonGenerator.a("status", object.status);
    if (writeStartAndEnd) {
      jsonGenerator.d();
    }
  }
}
