package com.lanletro.www.bailitopnews.model.course;

import com.a.a.b_2;
import com.a.a.c_2;
import com.b.a.a.d_2;
import com.b.a.a.g;
import com.b.a.a.j;

import java.io.IOException;

public final class ClassRoomEntity$$JsonObjectMapper extends b_2<ClassRoomEntity> {

  /**
   * Resolved once when the class loads and shared by every parse and serialize of data.
   */
  private static final b_2<ClassRoomEntity.DataBean> COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_CLASSROOMENTITY_DATABEAN__JSONOBJECTMAPPER = c_2.c(ClassRoomEntity.DataBean.class);

  @Override
  public ClassRoomEntity parse(g jsonParser) throws IOException {
    ClassRoomEntity instance = new ClassRoomEntity();
    if (jsonParser.c() == null) {
      jsonParser.a();
    }
    // Returns null for anything but START_OBJECT, so ClassRoomEntity.data can be null even when
    // the key is present.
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
  public void parseField(ClassRoomEntity instance, String fieldName, g jsonParser) throws IOException {
    // Case-sensitive key match; unrecognised keys leave the instance unchanged.
    if ("data".equals(fieldName)) {
      instance.data = COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_CLASSROOMENTITY_DATABEAN__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("status".equals(fieldName)) {
      instance.status = jsonParser.m();
    }
  }

  @Override
  public void serialize(ClassRoomEntity object, d_2 jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.c();
    }
    // data is written only when non-null, while status is always written, even as 0.
    if (object.data != null) {
      jsonGenerator.a("data");
      COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_CLASSROOMENTITY_DATABEAN__JSONOBJECTMAPPER.serialize(object.data, jsonGenerator, true);
    }
    jsonGenerator.a("status", object.status);
    if (writeStartAndEnd) {
      jsonGenerator.d();
    }
  }
}
