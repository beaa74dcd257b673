package com.lanletro.www.bailitopnews.model.report;

import com.a.a.b_2;
import com.a.a.c_2;
import com.b.a.a.d_2;
import com.b.a.a.g;
import com.b.a.a.j;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class AbroadDirectionFormEntity$FormData$$JsonObjectMapper extends b_2<AbroadDirectionFormEntity.FormData> {

  private static final b_2<AbroadDirectionFormEntity.FormData.ChildForm> CHILD_FORM_MAPPER = c_2.c(AbroadDirectionFormEntity.FormData.ChildForm.class);

  @Override
  public AbroadDirectionFormEntity.FormData parse(g jp) throws IOException {
    AbroadDirectionFormEntity.FormData instance = new AbroadDirectionFormEntity.FormData();
    if (jp.c() == null) {
      jp.a();
    }
    // A value that is not an object yields null rather than an empty FormData.
    if (jp.c() != j.START_OBJECT) {
      jp.b();
      return null;
    }
    // Only "child" and "form" are handled. Any other key leaves the instance as it was.
    while (jp.a() != j.END_OBJECT) {
      String fieldName = jp.d();
      jp.a();
      parseField(instance, fieldName, jp);
      jp.b();
    }
    return instance;
  }

  @Override
  public void parseField(AbroadDirectionFormEntity.FormData instance, String fieldName, g jp)
      throws IOException {
    if ("child".equals(fieldName)) {
      // Any other token, JSON null included, sets child to null. An empty array gives an empty
      // list.
      if (jp.c() == j.START_ARRAY) {
        ArrayList<AbroadDirectionFormEntity.FormData.ChildForm> collection1 = new ArrayList<AbroadDirectionFormEntity.FormData.ChildForm>();
        while (jp.a() != j.END_ARRAY) {
          AbroadDirectionFormEntity.FormData.ChildForm _item;
          _item = CHILD_FORM_MAPPER.parse(jp);
          // Items are kept as returned, null ones included.
          collection1.add(_item);
        }
        instance.child = collection1;
      }  else {
        instance.child = null;
      }
    }
    else if ("form".equals(fieldName)) {
      String _tempResolved = null;
      _tempResolved = jp.a((String) null);
      instance.form = _tempResolved;
    }
  }

  @Override
  public void serialize(AbroadDirectionFormEntity.FormData object, d_2 jgen,
      boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jgen.c();
    }
    List<AbroadDirectionFormEntity.FormData.ChildForm> collection1 = object.child;
    if (collection1 != null) {
      jgen.a("child");
      jgen.a();
      for (AbroadDirectionFormEntity.FormData.ChildForm childform2 : collection1) {
        // Null entries are not written, so a round trip drops them from the list.
        if (childform2 != null) {
          CHILD_FORM_MAPPER.serialize(childform2, jgen, true);
        }
      }
      jgen.b();
    }
    // A null form is omitted, so it cannot be told apart from a missing key.
    if (object.form != null) {
      jgen.a("form", object.form);
    }

    if (writeStartAndEnd) {
      jgen.d();
    }
  }
}
