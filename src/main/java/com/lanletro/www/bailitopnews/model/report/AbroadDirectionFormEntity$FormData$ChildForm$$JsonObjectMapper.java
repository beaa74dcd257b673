package com.lanletro.www.bailitopnews.model.report;

import com.a.a.b_2;
import com.b.a.a.d_2;
import com.b.a.a.g;
import com.b.a.a.j;

import java.io.IOException;

public final class AbroadDirectionFormEntity$FormData$ChildForm$$JsonObjectMapper extends b_2<AbroadDirectionFormEntity.FormData.ChildForm> {


  @Override
  public AbroadDirectionFormEntity.FormData.ChildForm parse(g jp) throws IOException {
    AbroadDirectionFormEntity.FormData.ChildForm instance = new AbroadDirectionFormEntity.FormData.ChildForm();
    if (jp.c() == null) {
      jp.a();
    }
    // A value that is not an object gives null, not a ChildForm with null fields.
    if (jp.c() != j.START_OBJECT) {
      jp.b();
      return null;
    }
    // Keys other than formId, id and title are ignored. Their fields stay null when absent.
    while (jp.a() != j.END_OBJECT) {
      String fieldName = jp.d();
      jp.a();
      parseField(instance, fieldName, jp);
      jp.b();
    }
    return instance;
  }

  @Override
  public void parseField(AbroadDirectionFormEntity.FormData.ChildForm instance, String fieldName,
      g jp) throws IOException {
    if ("formId".equals(fieldName)) {
      String _tempResolved = null;
      _tempResolved = jp.a((String) null);
      instance.formId = _tempResolved;
    }
    else if ("id".equals(fieldName)) {
      String _tempResolved = null;
      _tempResolved = jp.a((String) null);
      instance.id = _tempResolved;
    }
    else if ("title".equals(fieldName)) {
      String _tempResolved = null;
      _tempResolved = jp.a((String) null);
      instance.title = _tempResolved;
    }
  }

  @Override
  public void serialize(AbroadDirectionFormEntity.FormData.ChildForm object, d_2 jgen,
      boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jgen.c();
    }
    // Each null field is left out. A parsed JSON null and a missing key therefore write the same
    // output.
    if (object.formId != null) {
      jgen.a("formId", object.formId);
    }
    if (object.id != null) {
      jgen.a("id", object.id);
    }
    if (object.title != null) {
      jgen.a("title", object.title);
    }

    if (writeStartAndEnd) {
      jgen.d();
    }
  }
}
