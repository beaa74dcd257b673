package com.lanletro.www.bailitopnews.model.netentities;

import com.a.a.b_2;
import com.a.a.c_2;
import com.b.a.a.d_2;
import com.b.a.a.g;
import com.b.a.a.j;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads and writes NewsTitle. Each list is rebuilt as a fresh ArrayList on every parse.
 */
public final class MainNewsChannel$NewsTitle$$JsonObjectMapper extends b_2<MainNewsChannel.NewsTitle> {
  private static final b_2<MainNewsChannel.NewsTitle.LabelArrBean> COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_NETENTITIES_MAINNEWSCHANNEL_NEWSTITLE_LABELARRBEAN__JSONOBJECTMAPPER = c_2.c(MainNewsChannel.NewsTitle.LabelArrBean.class);

  @Override
  public MainNewsChannel.NewsTitle parse(g jsonParser) throws IOException {
    MainNewsChannel.NewsTitle instance = new MainNewsChannel.NewsTitle();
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
  public void parseField(MainNewsChannel.NewsTitle instance, String fieldName, g jsonParser) throws IOException {
    if ("label_arr".equals(fieldName)) {
      // A value that is not an array, JSON null included, sets label_arr to null instead of
      // leaving an earlier list.
      if (jsonParser.c() == j.START_ARRAY) {
        ArrayList<MainNewsChannel.NewsTitle.LabelArrBean> collection1 = new ArrayList<MainNewsChannel.NewsTitle.LabelArrBean>();
        while (jsonParser.a() != j.END_ARRAY) {
          MainNewsChannel.NewsTitle.LabelArrBean collection1_item = COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_NETENTITIES_MAINNEWSCHANNEL_NEWSTITLE_LABELARRBEAN__JSONOBJECTMAPPER.parse(jsonParser);
          // An element that is not an object comes back null from the item mapper and is still
          // added, so the list can hold null entries.
          collection1.add(collection1_item);
        }
        instance.label_arr = collection1;
      } else {
        instance.label_arr = null;
      }
    } else if ("text_default".equals(fieldName)) {
      // text_default follows the same rule: an array gives a new list, anything else gives null.
      if (jsonParser.c() == j.START_ARRAY) {
        ArrayList<String> collection1 = new ArrayList<String>();
        while (jsonParser.a() != j.END_ARRAY) {
          String collection1_item;
          collection1_item = jsonParser.a((String)null);
          collection1.add(collection1_item);
        }
        instance.text_default = collection1;
      } else {
        instance.text_default = null;
      }
    }
  }

  @Override
  public void serialize(MainNewsChannel.NewsTitle instance, d_2 jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.c();
    }
    List<MainNewsChannel.NewsTitle.LabelArrBean> collection1 = instance.label_arr;
    if (collection1 != null) {
        jsonGenerator.a("label_arr");
        jsonGenerator.a();
        for (MainNewsChannel.NewsTitle.LabelArrBean collection1_item : collection1) {
            // Null entries are skipped on output. A list parsed as three items with one null
            // writes back as two.
            if (collection1_item != null) {
                COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_NETENTITIES_MAINNEWSCHANNEL_NEWSTITLE_LABELARRBEAN__JSONOBJECTMAPPER.serialize(collection1_item, jsonGenerator, true);
            }
        }
        jsonGenerator.b();
    }
    List<String> collection2 = instance.text_default;
    if (collection2 != null) {
        jsonGenerator.a("text_default");
        jsonGenerator.a();
        for (String collection2_item : collection2) {
            // Null strings are dropped in the same way, so a round trip can shorten text_default.
            if (collection2_item != null) {
                jsonGenerator.b(collection2_item);
            }
        }
        jsonGenerator.b();
    }
    if (writeStartAndEnd) {
      jsonGenerator.d();
    }
  }
}
