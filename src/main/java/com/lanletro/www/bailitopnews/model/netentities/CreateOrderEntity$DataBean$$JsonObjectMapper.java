package com.lanletro.www.bailitopnews.model.netentities;

import com.a.a.b_2;
import com.b.a.a.d_2;
import com.b.a.a.g;
import com.b.a.a.j;

import java.io.IOException;

public final class CreateOrderEntity$DataBean$$JsonObjectMapper extends b_2<CreateOrderEntity.DataBean> {

  @Override
  public CreateOrderEntity.DataBean parse(g jsonParser) throws IOException {
    CreateOrderEntity.DataBean instance = new CreateOrderEntity.DataBean();
    if (jsonParser.c() == null) {
      jsonParser.a();
    }
    // Returns null instead of an instance when the START_OBJECT check fails; that null is what
    // leaves CreateOrderEntity.data unset.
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
   * All four fields are strings, status included, unlike the int status of the enclosing entity.
   */
  @Override
  public void parseField(CreateOrderEntity.DataBean instance, String fieldName, g jsonParser) throws IOException {
    if ("id".equals(fieldName)) {
      instance.id = jsonParser.a((String) null);
    } else if ("orderSn".equals(fieldName)) {
      instance.orderSn = jsonParser.a((String) null);
    } else if ("sn".equals(fieldName)) {
      instance.sn = jsonParser.a((String) null);
    } else if ("status".equals(fieldName)) {
      instance.status = jsonParser.a((String) null);
    }
  }

  @Override
  public void serialize(CreateOrderEntity.DataBean object, d_2 jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.c();
    }

    // Each field is written only when non-null, so an instance with no fields set contributes no
    // keys.
    if (object.id != null) {
      jsonGenerator.a("id", object.id);
    }

    if (object.orderSn != null) {
      jsonGenerator.a("orderSn", object.orderSn);
    }

    if (object.sn != null) {
      jsonGenerator.a("sn", object.sn);
    }

    if (object.status != null) {
      jsonGenerator.a("status", object.status);
    }

    if (writeStartAndEnd) {
      jsonGenerator.d();
    }
  }
}
