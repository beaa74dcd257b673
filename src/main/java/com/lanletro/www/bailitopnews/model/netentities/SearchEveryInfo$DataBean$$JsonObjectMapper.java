package com.lanletro.www.bailitopnews.model.netentities;

import com.a.a.b_2;
import com.b.a.a.d_2;
import com.b.a.a.g;
import com.b.a.a.j;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class SearchEveryInfo$DataBean$$JsonObjectMapper extends b_2<SearchEveryInfo.DataBean> {


  @Override
  public SearchEveryInfo.DataBean parse(g jsonParser) throws IOException {
    SearchEveryInfo.DataBean instance = (SearchEveryInfo.DataBean) new SearchEveryInfo.DataBean();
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
  public void parseField(SearchEveryInfo.DataBean instance, String fieldName, g jsonParser) throws IOException {
    if ("search_lots".equals(fieldName)) {
      // Any value other than an array leaves search_lots null rather than empty.
      if (jsonParser.c() == j.START_ARRAY) {
        ArrayList<String> collection1 = new ArrayList<String>();
        while (jsonParser.a() != j.END_ARRAY) {
          // Each element is read as a string and added in array order.
          String collection1Item = (String) jsonParser.a((String) null);
          collection1.add(collection1Item);
        }
        instance.search_lots = collection1;
      } else {
        instance.search_lots = null;
      }
    }
  }

  @Override
  public void serialize(SearchEveryInfo.DataBean object, d_2 jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.c();
    }
    // A null list omits the search_lots key entirely.
    List<String> lcoal = object.search_lots;
    if (lcoal != null) {
      jsonGenerator.a("search_lots");
      jsonGenerator.a();
      for (String _item : lcoal) {
        // Null strings are dropped on output, so a list containing nulls serializes shorter than
        // it is in memory.
        if (_item != null) {
          jsonGenerator.b(_item);
        }
      }
      jsonGenerator.b();
    }
    if (writeStartAndEnd) {
      jsonGenerator.d();
    }
  }

}
