package com.lanletro.www.bailitopnews.model.report;

import com.a.a.b_2;
import com.a.a.c_2;
import com.b.a.a.d_2;
import com.b.a.a.g;
import com.b.a.a.j;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class AbroadDirectionFormEntity$$JsonObjectMapper extends b_2<AbroadDirectionFormEntity> {

  private static final b_2<AbroadDirectionFormEntity.FormData> FORM_DATA_MAPPER = c_2.c(AbroadDirectionFormEntity.FormData.class);

  @Override
  public AbroadDirectionFormEntity parse(g jp) throws IOException {
    AbroadDirectionFormEntity instance = new AbroadDirectionFormEntity();
    if (jp.c() == null) {
      jp.a();
    }
    // A value that is not an object gives null, not an empty entity, so callers must check the
    // result for null.
    if (jp.c() != j.START_OBJECT) {
      jp.b();
      return null;
    }
    // Keys with no branch in parseField leave the instance unchanged. status stays 0 if its key is
    // absent.
    while (jp.a() != j.END_OBJECT) {
      String fieldName = jp.d();
      jp.a();
      parseField(instance, fieldName, jp);
      jp.b();
    }
    return instance;
  }

  @Override
  public void parseField(AbroadDirectionFormEntity instance, String fieldName, g jp)
      throws IOException {
    if ("data".equals(fieldName)) {
      // Any other token, JSON null included, sets data to null. An empty array gives an empty
      // list.
      if (jp.c() == j.START_ARRAY) {
        ArrayList<AbroadDirectionFormEntity.FormData> collection1 = new ArrayList<AbroadDirectionFormEntity.FormData>();
        while (jp.a() != j.END_ARRAY) {
          AbroadDirectionFormEntity.FormData _item;
          _item = FORM_DATA_MAPPER.parse(jp);
          // Each item is added as returned, even when it is null.
          collection1.add(_item);
        }
        instance.data = collection1;
      }  else {
        instance.data = null;
      }
    }
    else if ("message".equals(fieldName)) {
      String _tempResolved = null;
      _tempResolved = jp.a((String) null);
      instance.message = _tempResolved;
    }
    else if ("status".equals(fieldName)) {
      instance.status = jp.m();
    }
  }

  @Override
  public void serialize(AbroadDirectionFormEntity object, d_2 jgen, boolean writeStartAndEnd)
      throws IOException {
    if (writeStartAndEnd) {
      jgen.c();
    }
    List<AbroadDirectionFormEntity.FormData> collection1 = object.data;
    if (collection1 != null) {
      jgen.a("data");
      jgen.a();
      for (AbroadDirectionFormEntity.FormData data2 : collection1) {
        // Null items are skipped, so a list holding nulls writes fewer elements than its size.
        if (data2 != null) {
          FORM_DATA_MAPPER.serialize(data2, jgen, true);
        }
      }
      jgen.b();
    }
    if (object.message != null) {
      jgen.a("message", object.message);
    }
    // status is written every time, even when it is 0 or was never set.
    jgen.a("status", object.status);

    if (writeStartAndEnd) {
      jgen.d();
    }
  }
}
