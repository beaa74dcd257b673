package com.lanletro.www.bailitopnews.model.course;

import com.a.a.b_2;
import com.a.a.c_2;
import com.b.a.a.d_2;
import com.b.a.a.g;
import com.b.a.a.j;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class MainTagEntity$TagData$$JsonObjectMapper extends b_2<MainTagEntity.TagData> {
  private static final b_2<MainTagEntity.TagData.ChildBean> CHILD_BEAN_MAPPER = c_2.c(MainTagEntity.TagData.ChildBean.class);

  @Override
  public MainTagEntity.TagData parse(g jp) throws IOException {
    MainTagEntity.TagData object = new MainTagEntity.TagData();
    if (jp.c() == null) {
      jp.a();
    }
    // Input that does not start an object yields null, so data lists can contain null groups.
    if (jp.c() != j.START_OBJECT) {
      jp.b();
      return null;
    }
    // Field names other than child and title leave the group unchanged.
    while (jp.a() != j.END_OBJECT) {
      String fieldName = jp.d();
      jp.a();
      parseField(object, fieldName, jp);
      jp.b();
    }
    return object;
  }

  @Override
  public void parseField(MainTagEntity.TagData object, String fieldName, g jp) throws IOException {
    if ("child".equals(fieldName)) {
      // A child value that is not an array, such as JSON null, sets child to null; an empty array
      // gives an empty list.
      if (jp.c() == j.START_ARRAY) {
        ArrayList<MainTagEntity.TagData.ChildBean> collection1 = new ArrayList<MainTagEntity.TagData.ChildBean>();
        while (jp.a() != j.END_ARRAY) {
          // A null item is still added, so child can hold nulls.
          MainTagEntity.TagData.ChildBean collection1Item = CHILD_BEAN_MAPPER.parse(jp);

          collection1.add(collection1Item);
        }
        object.child = collection1;
      } else {
        object.child = null;
      }
    } else if ("title".equals(fieldName)) {
      object.title = jp.a((String) null);
    }
  }

  @Override
  public void serialize(MainTagEntity.TagData object, d_2 generator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      generator.c();
    }

    List<MainTagEntity.TagData.ChildBean> lslist = object.child;
    // Null child omits the key, and null items are skipped, so [a, null] is written as one entry.
    if (lslist != null) {
      generator.a("child");
      generator.a();
	{
		for (MainTagEntity.TagData.ChildBean element : lslist) {
			if (element != null) {
				CHILD_BEAN_MAPPER.serialize(element, generator, true);
			}
		}
	}
      generator.b();
    }

    // With no title and no child the group is written as an empty object.
    if (object.title != null) {
      generator.a("title", object.title);
    }

    if (writeStartAndEnd) {
      generator.d();
    }
  }
}
