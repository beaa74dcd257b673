package com.lanletro.www.bailitopnews.model.course;

import com.a.a.b_2;
import com.a.a.c_2;
import com.b.a.a.d_2;
import com.b.a.a.g;
import com.b.a.a.j;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class MainTagEntity$$JsonObjectMapper extends b_2<MainTagEntity> {
  private static final b_2<MainTagEntity.TagData> TAG_DATA_MAPPER = c_2.c(MainTagEntity.TagData.class);

  @Override
  public MainTagEntity parse(g jp) throws IOException {
    MainTagEntity object = new MainTagEntity();
    if (jp.c() == null) {
      jp.a();
    }
    // Input that does not start an object yields null, not an empty entity, so callers must handle
    // a null result.
    if (jp.c() != j.START_OBJECT) {
      jp.b();
      return null;
    }
    // Field names other than data, message and status leave the entity unchanged.
    while (jp.a() != j.END_OBJECT) {
      String fieldName = jp.d();
      jp.a();
      parseField(object, fieldName, jp);
      jp.b();
    }
    return object;
  }

  @Override
  public void parseField(MainTagEntity object, String fieldName, g jp) throws IOException {
    if ("data".equals(fieldName)) {
      // A data value that is not an array, such as JSON null, sets data to null; an empty array
      // gives an empty list.
      if (jp.c() == j.START_ARRAY) {
        ArrayList<MainTagEntity.TagData> collection1 = new ArrayList<MainTagEntity.TagData>();
        while (jp.a() != j.END_ARRAY) {
          // A null item is still added, so the list can hold nulls.
          MainTagEntity.TagData collection1Item = TAG_DATA_MAPPER.parse(jp);

          collection1.add(collection1Item);
        }
        object.data = collection1;
      } else {
        object.data = null;
      }
    } else if ("message".equals(fieldName)) {
      object.message = jp.a((String) null);
    } else if ("status".equals(fieldName)) {
      object.status = jp.m();
    }
  }

  @Override
  public void serialize(MainTagEntity object, d_2 generator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      generator.c();
    }

    List<MainTagEntity.TagData> lslist = object.data;
    // Null data omits the key entirely, and null items are skipped, so [a, null, b] is written as
    // two entries.
    if (lslist != null) {
      generator.a("data");
      generator.a();
	{
		for (MainTagEntity.TagData element : lslist) {
			if (element != null) {
				TAG_DATA_MAPPER.serialize(element, generator, true);
			}
		}
	}
      generator.b();
    }

    if (object.message != null) {
      generator.a("message", object.message);
    }

    // status is a primitive, so it is always written, as 0 when never set.
    generator.a("status", object.status);

    if (writeStartAndEnd) {
      generator.d();
    }
  }
}
