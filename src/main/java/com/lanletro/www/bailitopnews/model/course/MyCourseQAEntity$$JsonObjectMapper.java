package com.lanletro.www.bailitopnews.model.course;

import com.a.a.b_2;
import com.a.a.c_2;
import com.b.a.a.d_2;
import com.b.a.a.g;
import com.b.a.a.j;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class MyCourseQAEntity$$JsonObjectMapper extends b_2<MyCourseQAEntity> {
  private static final b_2<CourseQABean> COURSE_QA_BEAN_MAPPER = c_2.c(CourseQABean.class);

  @Override
  public MyCourseQAEntity parse(g jp) throws IOException {
    MyCourseQAEntity object = new MyCourseQAEntity();
    if (jp.c() == null) {
      jp.a();
    }
    // Input that does not start an object yields null, not an empty entity.
    if (jp.c() != j.START_OBJECT) {
      jp.b();
      return null;
    }
    // Field names other than data, msg and status leave the entity unchanged.
    while (jp.a() != j.END_OBJECT) {
      String fieldName = jp.d();
      jp.a();
      parseField(object, fieldName, jp);
      jp.b();
    }
    return object;
  }

  @Override
  public void parseField(MyCourseQAEntity object, String fieldName, g jp) throws IOException {
    // This response uses the key msg, not message as in MainTagEntity.
    if ("data".equals(fieldName)) {
      // A data value that is not an array, such as JSON null, sets data to null; an empty array
      // gives an empty list.
      if (jp.c() == j.START_ARRAY) {
        ArrayList<CourseQABean> collection1 = new ArrayList<CourseQABean>();
        while (jp.a() != j.END_ARRAY) {
          // A null item is still added, so data can hold nulls.
          CourseQABean collection1Item = COURSE_QA_BEAN_MAPPER.parse(jp);

          collection1.add(collection1Item);
        }
        object.data = collection1;
      } else {
        object.data = null;
      }
    } else if ("msg".equals(fieldName)) {
      object.msg = jp.a((String) null);
    } else if ("status".equals(fieldName)) {
      object.status = jp.m();
    }
  }

  @Override
  public void serialize(MyCourseQAEntity object, d_2 generator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      generator.c();
    }

    List<CourseQABean> lslist = object.data;
    // Null data omits the key, and null items are skipped, so [a, null] is written as one entry.
    if (lslist != null) {
      generator.a("data");
      generator.a();
	{
		for (CourseQABean element : lslist) {
			if (element != null) {
				COURSE_QA_BEAN_MAPPER.serialize(element, generator, true);
			}
		}
	}
      generator.b();
    }

    if (object.msg != null) {
      generator.a("msg", object.msg);
    }

    // status is a primitive, so it is always written, as 0 when never set.
    generator.a("status", object.status);

    if (writeStartAndEnd) {
      generator.d();
    }
  }
}
