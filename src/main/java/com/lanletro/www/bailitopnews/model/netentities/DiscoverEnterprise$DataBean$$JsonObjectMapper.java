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
 * JsonObjectMapper for DataBean
 */
public final class DiscoverEnterprise$DataBean$$JsonObjectMapper extends b_2<DiscoverEnterprise.DataBean> {

  private static final b_2<DiscoverEnterprise.DataBean.ContentBean> COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_NETENTITIES_DISCOVERENTERPRISE_DATABEAN_CONTENTBEAN__JSONOBJECTMAPPER = c_2.c(DiscoverEnterprise.DataBean.ContentBean.class);

  @Override
  public DiscoverEnterprise.DataBean parse(g jsonParser) throws IOException {
    DiscoverEnterprise.DataBean instance = new DiscoverEnterprise.DataBean();
    if (jsonParser.c() == null) {
      jsonParser.a();
    }
    if (jsonParser.c() != j.START_OBJECT) {
      jsonParser.b();
      return null;
    }
    while (jsonParser.a() != com.b.a.a.j.END_OBJECT) {
      String fieldName = jsonParser.d();
      jsonParser.a();

      parseField(instance, fieldName, jsonParser);
      jsonParser.b();
    }
    return instance;
  }

  @Override
  public void parseField(DiscoverEnterprise.DataBean instance, String fieldName, g jsonParser) throws IOException {
    if ("content".equals(fieldName)) {
      // A content value that is not an array, such as null or an object, sets content to null and
      // not to an empty list.
      if (jsonParser.c() == j.START_ARRAY) {
        List<DiscoverEnterprise.DataBean.ContentBean> collection1 = new ArrayList<DiscoverEnterprise.DataBean.ContentBean>();
        while (jsonParser.a() != com.b.a.a.j.END_ARRAY) {
          DiscoverEnterprise.DataBean.ContentBean item1;
          // A non-object element comes back null from the item mapper and is still added. For
          // example, [{...}, 5] gives two entries, the second null.
          item1 = COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_NETENTITIES_DISCOVERENTERPRISE_DATABEAN_CONTENTBEAN__JSONOBJECTMAPPER.parse(jsonParser);
          collection1.add(item1);
        }
        instance.content = collection1;
      } else {
        instance.content = null;
      }
    }
  }

  @Override
  public void serialize(DiscoverEnterprise.DataBean object, d_2 jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.c();
    }
    List<DiscoverEnterprise.DataBean.ContentBean> lcontent = object.content;
    // A null list omits the content key entirely. An empty list still writes the key.
    if (lcontent != null) {
      jsonGenerator.a("content");
      jsonGenerator.a();
      for (DiscoverEnterprise.DataBean.ContentBean element1 : lcontent) {
        // Null entries are skipped, so a list of three holding one null is written with two
        // elements and reads back shorter.
        if (element1 != null) {
          COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_NETENTITIES_DISCOVERENTERPRISE_DATABEAN_CONTENTBEAN__JSONOBJECTMAPPER.serialize(element1, jsonGenerator, true);
        }
      }
      jsonGenerator.b();
    }
    if (writeStartAndEnd) {
      jsonGenerator.d();
    }
  }
}
