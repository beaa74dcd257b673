package com.lanletro.www.bailitopnews.model.netentities;

import com.a.a.b_2;
import com.b.a.a.d_2;
import com.b.a.a.g;
import com.b.a.a.j;

import java.io.IOException;

/**
 * Every field is a String, including id, targetId, userId and rate, so numeric comparison needs
 * explicit conversion. Each field is omitted from output when null.
 */
public final class EnsureOrderEntity$DataBean$AvailableCouponsBean$$JsonObjectMapper extends b_2<EnsureOrderEntity.DataBean.AvailableCouponsBean> {

  @Override
  public EnsureOrderEntity.DataBean.AvailableCouponsBean parse(g jsonParser) throws IOException {
    EnsureOrderEntity.DataBean.AvailableCouponsBean instance = new EnsureOrderEntity.DataBean.AvailableCouponsBean();
    if (jsonParser.c() == null) {
      jsonParser.a();
    }
    // A value failing the START_OBJECT check returns null. The DataBean list loop then adds that
    // null as an item.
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
  public void parseField(EnsureOrderEntity.DataBean.AvailableCouponsBean instance, String fieldName, g jsonParser) throws IOException {
    // Unknown keys assign nothing here, but parse still calls jsonParser.b() for them.
    if ("code".equals(fieldName)) {
      instance.code = jsonParser.a((String) null);
    }
    else if ("deadline".equals(fieldName)) {
      instance.deadline = jsonParser.a((String) null);
    }
    else if ("id".equals(fieldName)) {
      instance.id = jsonParser.a((String) null);
    }
    else if ("rate".equals(fieldName)) {
      instance.rate = jsonParser.a((String) null);
    }
    else if ("status".equals(fieldName)) {
      instance.status = jsonParser.a((String) null);
    }
    else if ("targetId".equals(fieldName)) {
      instance.targetId = jsonParser.a((String) null);
    }
    else if ("targetType".equals(fieldName)) {
      instance.targetType = jsonParser.a((String) null);
    }
    else if ("type".equals(fieldName)) {
      instance.type = jsonParser.a((String) null);
    }
    else if ("userId".equals(fieldName)) {
      instance.userId = jsonParser.a((String) null);
    }
  }

  @Override
  public void serialize(EnsureOrderEntity.DataBean.AvailableCouponsBean object, d_2 jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.c();
    }
    // There are no primitive fields, so an instance with every field null writes no keys at all.
    if (object.code != null) {
      jsonGenerator.a("code", object.code);
    }
    if (object.deadline != null) {
      jsonGenerator.a("deadline", object.deadline);
    }
    if (object.id != null) {
      jsonGenerator.a("id", object.id);
    }
    if (object.rate != null) {
      jsonGenerator.a("rate", object.rate);
    }
    if (object.status != null) {
      jsonGenerator.a("status", object.status);
    }
    if (object.targetId != null) {
      jsonGenerator.a("targetId", object.targetId);
    }
    if (object.targetType != null) {
      jsonGenerator.a("targetType", object.targetType);
    }
    if (object.type != null) {
      jsonGenerator.a("type", object.type);
    }
    if (object.userId != null) {
      jsonGenerator.a("userId", object.userId);
    }
    if (writeStartAndEnd) {
      jsonGenerator.d();
    }
  }
}
