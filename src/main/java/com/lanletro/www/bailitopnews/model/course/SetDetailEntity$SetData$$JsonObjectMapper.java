package com.lanletro.www.bailitopnews.model.course;

import com.a.a.b_2;
import com.b.a.a.d_2;
import com.b.a.a.g;
import com.b.a.a.j;

import java.io.IOException;

public final class SetDetailEntity$SetData$$JsonObjectMapper extends b_2<SetDetailEntity.SetData> {

  @Override
  public SetDetailEntity.SetData parse(g jsonParser) throws IOException {
    // A new instance keeps endTime at 0 when the key is missing, and that makes isDiscount return
    // false.
    SetDetailEntity.SetData instance = new SetDetailEntity.SetData();
    if (jsonParser.c() == null) {
      jsonParser.a();
    }
    // Any other start makes parse return null, and the outer entity then stores null as its data.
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
   * discount is read as an int, endTime and startTime as longs, and every other key as a string.
   * Unknown keys are ignored.
   */
  @Override
  public void parseField(SetDetailEntity.SetData instance, String fieldName, g jsonParser) throws IOException {
    if ("discount".equals(fieldName)) {
      instance.discount = jsonParser.m();
    } else if ("discountId".equals(fieldName)) {
      instance.discountId = jsonParser.a((String) null);
    } else if ("discountName".equals(fieldName)) {
      instance.discountName = jsonParser.a((String) null);
    } else if ("discountStatus".equals(fieldName)) {
      instance.discountStatus = jsonParser.a((String) null);
    } else if ("discountType".equals(fieldName)) {
      instance.discountType = jsonParser.a((String) null);
    } else if ("endTime".equals(fieldName)) {
      instance.endTime = jsonParser.n();
    } else if ("largePicture".equals(fieldName)) {
      instance.largePicture = jsonParser.a((String) null);
    } else if ("setId".equals(fieldName)) {
      instance.setId = jsonParser.a((String) null);
    } else if ("setStatus".equals(fieldName)) {
      instance.setStatus = jsonParser.a((String) null);
    } else if ("setTitle".equals(fieldName)) {
      instance.setTitle = jsonParser.a((String) null);
    } else if ("setType".equals(fieldName)) {
      instance.setType = jsonParser.a((String) null);
    } else if ("startTime".equals(fieldName)) {
      instance.startTime = jsonParser.n();
    } else if ("summary".equals(fieldName)) {
      instance.summary = jsonParser.a((String) null);
    }
  }

  /**
   * discount, endTime and startTime are always written, so missing values come back as 0. String
   * fields are left out when null.
   */
  @Override
  public void serialize(SetDetailEntity.SetData object, d_2 jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.c();
    }

    jsonGenerator.a("discount", object.discount);
    if (object.discountId != null) {
      jsonGenerator.a("discountId", object.discountId);
    }
    if (object.discountName != null) {
      jsonGenerator.a("discountName", object.discountName);
    }
    if (object.discountStatus != null) {
      jsonGenerator.a("discountStatus", object.discountStatus);
    }
    if (object.discountType != null) {
      jsonGenerator.a("discountType", object.discountType);
    }
    jsonGenerator.a("endTime", object.endTime);
    if (object.largePicture != null) {
      jsonGenerator.a("largePicture", object.largePicture);
    }
    if (object.setId != null) {
      jsonGenerator.a("setId", object.setId);
    }
    if (object.setStatus != null) {
      jsonGenerator.a("setStatus", object.setStatus);
    }
    if (object.setTitle != null) {
      jsonGenerator.a("setTitle", object.setTitle);
    }
    if (object.setType != null) {
      jsonGenerator.a("setType", object.setType);
    }
    jsonGenerator.a("startTime", object.startTime);
    if (object.summary != null) {
      jsonGenerator.a("summary", object.summary);
    }
    if (writeStartAndEnd) {
      jsonGenerator.d();
    }
  }
}
