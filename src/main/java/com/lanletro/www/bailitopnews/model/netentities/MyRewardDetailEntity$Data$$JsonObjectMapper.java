package com.lanletro.www.bailitopnews.model.netentities;

import com.a.a.b_2;
import com.a.a.c_2;
import com.b.a.a.d_2;
import com.b.a.a.g;
import com.b.a.a.j;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class MyRewardDetailEntity$Data$$JsonObjectMapper extends b_2<MyRewardDetailEntity.Data> {

  /**
   * Both nested mappers are static and shared by every Data parse and serialize.
   */
  private static final b_2<MyRewardDetailEntity.Data.RewardDetailBean> REWARD_DETAIL_BEAN_MAPPER = c_2.c(MyRewardDetailEntity.Data.RewardDetailBean.class);

  private static final b_2<MyRewardDetailEntity.Data.PageBean> PAGE_BEAN_MAPPER = c_2.c(MyRewardDetailEntity.Data.PageBean.class);

  @Override
  public MyRewardDetailEntity.Data parse(g jsonParser)
      throws IOException {
    MyRewardDetailEntity.Data instance = new MyRewardDetailEntity.Data();
    if (jsonParser.c() == null) {
      jsonParser.a();
    }
    // Non-object input returns null, so a nested field can be null even when its key was present.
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
  public void parseField(MyRewardDetailEntity.Data instance, String fieldName, g jsonParser) throws IOException {
    if ("balance".equals(fieldName)) {
      instance.balance = jsonParser.a((String) null);
    } else if ("data".equals(fieldName)) {
      // Only an array fills the list: null or any other value leaves data null, while an empty
      // array gives an empty list.
      if (jsonParser.c() == j.START_ARRAY) {
        List<MyRewardDetailEntity.Data.RewardDetailBean> list = new ArrayList<MyRewardDetailEntity.Data.RewardDetailBean>();
        while (jsonParser.a() != j.END_ARRAY) {
          // An element that is not an object parses to null and is still added, so the list may
          // hold null entries.
          list.add(REWARD_DETAIL_BEAN_MAPPER.parse(jsonParser));
        }
        instance.data = list;
      } else {
        instance.data = null;
      }
    } else if ("paging".equals(fieldName)) {
      instance.paging = PAGE_BEAN_MAPPER.parse(jsonParser);
    }
  }

  @Override
  public void serialize(MyRewardDetailEntity.Data object, d_2 jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.c();
    }

    if (object.balance != null) {
      jsonGenerator.a("balance", object.balance);
    }

    // data is written only when non-null; an empty list is still written under its key.
    List<MyRewardDetailEntity.Data.RewardDetailBean> lista = object.data;
    if (lista != null) {
      jsonGenerator.a("data");
      jsonGenerator.a();

      // Null elements are skipped here, so a list holding nulls serializes with fewer entries than
      // it had.
      for (MyRewardDetailEntity.Data.RewardDetailBean rewarddetailbean : lista) {
        if (rewarddetailbean != null) {
          REWARD_DETAIL_BEAN_MAPPER.serialize(rewarddetailbean, jsonGenerator, true);
        }
      }

      jsonGenerator.b();
    }

    if (object.paging != null) {
      jsonGenerator.a("paging");
      PAGE_BEAN_MAPPER.serialize(object.paging, jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.d();
    }
  }
}
