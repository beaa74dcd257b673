package com.lanletro.www.bailitopnews.model.netentities;

import com.a.a.b_2;
import com.a.a.c_2;
import com.b.a.a.d_2;
import com.b.a.a.g;
import com.b.a.a.j;

import java.io.IOException;

public final class EnsureOrderEntity$DataBean$AccountBean$$JsonObjectMapper extends b_2<EnsureOrderEntity.DataBean.AccountBean> {
  /**
   * This one shared mapper handles the Object-typed id and userId. Their runtime type is decided
   * by it, so callers must check before casting.
   */
  private static final b_2<Object> COM_BLUELINELABS_LOGANSQUARE_INTERNAL_OBJECTMAPPERS_OBJECTMAPPER = c_2.c(Object.class);

  @Override
  public EnsureOrderEntity.DataBean.AccountBean parse(g jsonParser) throws IOException {
    EnsureOrderEntity.DataBean.AccountBean instance = new EnsureOrderEntity.DataBean.AccountBean();
    if (jsonParser.c() == null) {
      jsonParser.a();
    }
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
  public void parseField(EnsureOrderEntity.DataBean.AccountBean instance, String fieldName, g jsonParser) throws IOException {
    // cash is kept as a String, not a number, so any arithmetic needs explicit parsing first.
    if ("cash".equals(fieldName)) {
      instance.cash = jsonParser.a((String) null);
    }
    else if ("id".equals(fieldName)) {
      instance.id = COM_BLUELINELABS_LOGANSQUARE_INTERNAL_OBJECTMAPPERS_OBJECTMAPPER.parse(jsonParser);
    }
    else if ("userId".equals(fieldName)) {
      instance.userId = COM_BLUELINELABS_LOGANSQUARE_INTERNAL_OBJECTMAPPERS_OBJECTMAPPER.parse(jsonParser);
    }
  }

  @Override
  public void serialize(EnsureOrderEntity.DataBean.AccountBean object, d_2 jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.c();
    }
    if (object.cash != null) {
      jsonGenerator.a("cash", object.cash);
    }
    // id and userId are written only when non-null, and go through the Object mapper with
    // writeStartAndEnd set to true.
    if (object.id != null) {
      jsonGenerator.a("id");
      COM_BLUELINELABS_LOGANSQUARE_INTERNAL_OBJECTMAPPERS_OBJECTMAPPER.serialize(object.id, jsonGenerator, true);
    }
    if (object.userId != null) {
      jsonGenerator.a("userId");
      COM_BLUELINELABS_LOGANSQUARE_INTERNAL_OBJECTMAPPERS_OBJECTMAPPER.serialize(object.userId, jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.d();
    }
  }
}
