package com.lanletro.www.bailitopnews.model.course;

import com.a.a.b_2;
import com.b.a.a.d_2;
import com.b.a.a.g;
import com.b.a.a.j;

import java.io.IOException;
import java.util.ArrayList;

public final class ChildClassifyEntity$$JsonObjectMapper extends b_2<ChildClassifyEntity> {

  @Override
  public ChildClassifyEntity parse(g jp) throws IOException {
    ChildClassifyEntity object = new ChildClassifyEntity();
    if (jp.c() == null) {
      jp.a();
    }
    if (jp.c() != j.START_OBJECT) {
      jp.b();
      return null;
    }
    while (jp.a() != j.END_OBJECT) {
      String fieldName = jp.d();
      jp.a();
      parseField(object, fieldName, jp);
      jp.b();
    }
    return object;
  }

  @Override
  public void parseField(ChildClassifyEntity object, String fieldName, g jp) throws IOException {
    if ("children".equals(fieldName)) {
      if (jp.c() == j.START_ARRAY) {
        ArrayList<ChildClassifyEntity> collection1 = new ArrayList<ChildClassifyEntity>();
        while (jp.a() != j.END_ARRAY) {
          collection1.add(parse(jp));
        }
        object.children = collection1;
      } else {
        object.children = null;
      }
    } else if ("id".equals(fieldName)) {
      object.id = jp.a((String) null);
    } else if ("name".equals(fieldName)) {
      object.name = jp.a((String) null);
    }
  }

  @Override
  public void serialize(ChildClassifyEntity object, d_2 jgen, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jgen.c();
    }
    if (object.children != null) {
      jgen.a("children");
      jgen.a();
      for (ChildClassifyEntity lchildrenElement : object.children) {
        if (lchildrenElement != null) {
          serialize(lchildrenElement, jgen, true);
        }
      }
      jgen.b();
    }
    if (object.id != null) {
      jgen.a("id", object.id);
    }
    if (object.name != null) {
      jgen.a("name", object.name);
    }
    if (writeStartAndEnd) {
      jgen.d();
    }
  }
}
