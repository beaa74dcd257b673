package com.lanletro.www.bailitopnews.model.netentities;

import com.a.a.b_2;
import com.b.a.a.d_2;
import com.b.a.a.g;
import com.b.a.a.j;

import java.io.IOException;

public final class MyRewardDetailEntity$Data$RewardDetailBean$$JsonObjectMapper extends b_2<MyRewardDetailEntity.Data.RewardDetailBean> {

  @Override
  public MyRewardDetailEntity.Data.RewardDetailBean parse(g jsonParser)
      throws IOException {
    MyRewardDetailEntity.Data.RewardDetailBean instance = new MyRewardDetailEntity.Data.RewardDetailBean();
    if (jsonParser.c() == null) {
      jsonParser.a();
    }
    // Non-object input returns null, which the list parser in Data stores as a null element.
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
  public void parseField(MyRewardDetailEntity.Data.RewardDetailBean instance, String fieldName, g jsonParser) throws IOException {
    // Only these five keys are read; asHeader is not among them, and other keys are ignored.
    if ("amount".equals(fieldName)) {
      // amount stays a String, keeping the server's text without numeric conversion or rounding.
      instance.amount = jsonParser.a((String) null);
    } else if ("createdTime".equals(fieldName)) {
      // createdTime is stored as a long, as given, with no unit conversion here.
      instance.createdTime = jsonParser.n();
    } else if ("type".equals(fieldName)) {
      instance.type = jsonParser.a((String) null);
    } else if ("way".equals(fieldName)) {
      instance.way = jsonParser.a((String) null);
    } else if ("wayName".equals(fieldName)) {
      instance.wayName = jsonParser.a((String) null);
    }
  }

  @Override
  public void serialize(MyRewardDetailEntity.Data.RewardDetailBean object, d_2 jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.c();
    }

    if (object.amount != null) {
      jsonGenerator.a("amount", object.amount);
    }
    // Always written, as 0 when the input had no createdTime; the string fields are omitted when
    // null.
    jsonGenerator.a("createdTime", object.createdTime);
    if (object.type != null) {
      jsonGenerator.a("type", object.type);
    }
    if (object.way != null) {
      jsonGenerator.a("way", object.way);
    }
    if (object.wayName != null) {
      jsonGenerator.a("wayName", object.wayName);
    }
    if (writeStartAndEnd) {
      jsonGenerator.d();
    }
  }
}
