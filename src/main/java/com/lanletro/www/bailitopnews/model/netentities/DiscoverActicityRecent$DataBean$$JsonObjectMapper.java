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
 * activity and recent are handled the same way. Any other key is ignored, so DataBean carries no
 * status or message.
 */
public final class DiscoverActicityRecent$DataBean$$JsonObjectMapper extends b_2<DiscoverActicityRecent.DataBean> {
  private static final b_2<DiscoverActicityRecent.DataBean.RecentBean> COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_NETENTITIES_DISCOVERACTICITYRECENT_DATABEAN_RECENTBEAN__JSONOBJECTMAPPER = c_2.c(DiscoverActicityRecent.DataBean.RecentBean.class);
  private static final b_2<DiscoverActicityRecent.DataBean.ActivityBean> COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_NETENTITIES_DISCOVERACTICITYRECENT_DATABEAN_ACTIVITYBEAN__JSONOBJECTMAPPER = c_2.c(DiscoverActicityRecent.DataBean.ActivityBean.class);

  @Override
  public DiscoverActicityRecent.DataBean parse(g jp) throws IOException {
    DiscoverActicityRecent.DataBean instance = new DiscoverActicityRecent.DataBean();
    if (jp.c() == null) {
      jp.a();
    }
    if (jp.c() != j.START_OBJECT) {
      jp.b();
      return null;
    }
    while (jp.a() != j.END_OBJECT) {
      String fieldName = jp.d();
      jp.a();
      parseField(instance, fieldName, jp);
      jp.b();
    }
    return instance;
  }

  @Override
  public void parseField(DiscoverActicityRecent.DataBean instance, String fieldName, g jp) throws IOException {
    if ("activity".equals(fieldName)) {
      // Only an array yields a list. Any other value sets the field to null and replaces a list
      // parsed from an earlier duplicate key.
      if (jp.c() == j.START_ARRAY) {
        List<DiscoverActicityRecent.DataBean.ActivityBean> collection1 = new ArrayList<DiscoverActicityRecent.DataBean.ActivityBean>();
        while (jp.a() != j.END_ARRAY) {
          DiscoverActicityRecent.DataBean.ActivityBean mapped1 = COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_NETENTITIES_DISCOVERACTICITYRECENT_DATABEAN_ACTIVITYBEAN__JSONOBJECTMAPPER.parse(jp);
          // Null results from the element mapper are kept in the list.
          collection1.add(mapped1);
        }
        instance.activity = collection1;
      } else {
        instance.activity = null;
      }
    } else if ("recent".equals(fieldName)) {
      if (jp.c() == j.START_ARRAY) {
        List<DiscoverActicityRecent.DataBean.RecentBean> collection2 = new ArrayList<DiscoverActicityRecent.DataBean.RecentBean>();
        while (jp.a() != j.END_ARRAY) {
          DiscoverActicityRecent.DataBean.RecentBean mapped2 = COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_NETENTITIES_DISCOVERACTICITYRECENT_DATABEAN_RECENTBEAN__JSONOBJECTMAPPER.parse(jp);
          collection2.add(mapped2);
        }
        instance.recent = collection2;
      } else {
        instance.recent = null;
      }
    }
  }

  @Override
  public void serialize(DiscoverActicityRecent.DataBean object, d_2 jgen, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jgen.c();
    }
    List<DiscoverActicityRecent.DataBean.ActivityBean> collection1 = object.activity;
    if (collection1 != null) {
      jgen.a("activity");
      jgen.a();
      for (DiscoverActicityRecent.DataBean.ActivityBean element1 : collection1) {
        // Null entries are skipped, so the written array may be shorter than the list.
        if (element1 != null) {
          COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_NETENTITIES_DISCOVERACTICITYRECENT_DATABEAN_ACTIVITYBEAN__JSONOBJECTMAPPER.serialize(element1, jgen, true);
        }
      }
      jgen.b();
    }

    List<DiscoverActicityRecent.DataBean.RecentBean> collection2 = object.recent;
    // An empty list is not skipped: only a null list leaves out the recent key.
    if (collection2 != null) {
      jgen.a("recent");
      jgen.a();
      for (DiscoverActicityRecent.DataBean.RecentBean element2 : collection2) {
        if (element2 != null) {
          COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_NETENTITIES_DISCOVERACTICITYRECENT_DATABEAN_RECENTBEAN__JSONOBJECTMAPPER.serialize(element2, jgen, true);
        }
      }
      jgen.b();
    }

    if (writeStartAndEnd) {
      jgen.d();
    }
  }
}
