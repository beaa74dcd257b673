package com.lanletro.www.bailitopnews.model.course;

import com.a.a.b_2;
import com.a.a.c_2;
import com.b.a.a.d_2;
import com.b.a.a.g;
import com.b.a.a.j;

import java.io.IOException;

/**
 * Handles only the "order" key. Every other key of the data object is ignored.
 */
public final class EnsurePayResult$DataBean$$JsonObjectMapper extends b_2<EnsurePayResult.DataBean> {
  private static final b_2<EnsurePayResult.DataBean.OrderEntity> ORDER_ENTITY_MAPPER = c_2.c(EnsurePayResult.DataBean.OrderEntity.class);

  @Override
  public EnsurePayResult.DataBean parse(g jsonParser) throws IOException {
    EnsurePayResult.DataBean instance = new EnsurePayResult.DataBean();
    if (jsonParser.c() == null) {
      jsonParser.a();
    }
    // A non-object value, including JSON null, makes parse return null, so EnsurePayResult.data
    // ends up null too.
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
  public void parseField(EnsurePayResult.DataBean instance, String fieldName, g jsonParser) throws IOException {
    if ("order".equals(fieldName)) {
      instance.order = ORDER_ENTITY_MAPPER.parse(jsonParser);
    }
  }

  @Override
  public void serialize(EnsurePayResult.DataBean object, d_2 jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.c();
    }
    // With order null and writeStartAndEnd true, the output is an object with no keys.
    if (object.order != null) {
      jsonGenerator.a("order");
      // Passing true lets the nested mapper emit the start and end of its own object, since only
      // the key was written here.
      ORDER_ENTITY_MAPPER.serialize(object.order, jsonGenerator, true);
    }

    if (writeStartAndEnd) {
      jsonGenerator.d();
    }
  }
}
