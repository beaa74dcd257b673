package com.lanletro.www.bailitopnews.model.netentities;

import com.a.a.b_2;
import com.a.a.c_2;
import com.b.a.a.d_2;
import com.b.a.a.g;
import com.b.a.a.j;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class DownloadingEntity$$JsonObjectMapper extends b_2<DownloadingEntity> {

  /**
   * Static final, so one item mapper is shared by every call.
   */
  private static final b_2<DownloadingEntity.DataBean> DATA_BEAN_MAPPER = c_2.c(DownloadingEntity.DataBean.class);

  @Override
  public DownloadingEntity parse(g jsonParser) throws IOException {
    DownloadingEntity instance = new DownloadingEntity();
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
  public void parseField(DownloadingEntity instance, String fieldName, g jsonParser) throws IOException {
    if ("data".equals(fieldName)) {
      // Non-array data, JSON null included, yields a null list, not an empty one.
      if (jsonParser.c() == j.START_ARRAY) {
        ArrayList<DownloadingEntity.DataBean> collection1 = new ArrayList<DownloadingEntity.DataBean>();
        while (jsonParser.a() != j.END_ARRAY) {
          // Elements that are not objects come back null and are still added to the list.
          DownloadingEntity.DataBean collection1_item = DATA_BEAN_MAPPER.parse(jsonParser);
          collection1.add(collection1_item);
        }
        instance.data = collection1;
      } else {
        instance.data = null;
      }
    } else if ("status".equals(fieldName)) {
      instance.status = jsonParser.a((String) null);
    }
  }

  @Override
  public void serialize(DownloadingEntity object, d_2 jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.c();
    }

    List<DownloadingEntity.DataBean> collection1 = object.data;
    if (collection1 != null) {
      jsonGenerator.a("data");
      jsonGenerator.a();
      // Null items are skipped on write, so such entries are lost in a round trip.
      for (DownloadingEntity.DataBean collection1_item : collection1) {
        if (collection1_item != null) {
          DATA_BEAN_MAPPER.serialize(collection1_item, jsonGenerator, true);
        }
      }
      jsonGenerator.b();
    }

    // status is a String here and is omitted when null.
    if (object.status != null) {
      jsonGenerator.a("status", object.status);
    }

    if (writeStartAndEnd) {
      jsonGenerator.d();
    }
  }
}
