/*
 * Maps the DataBean object, which carries two lists, activity and recent. Each list is parsed and
 * written one element at a time through its own bean mapper, held in a static field. parseField
 * builds a fresh ArrayList for whichever list key it meets, and serialize writes each non-null
 * list as a JSON array. Other keys are skipped, and this object writes no status or message of its
 * own.
 */
package com.lanletro.www.bailitopnews.model.netentities;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class DiscoverActicityRecent$DataBean$$JsonObjectMapper extends JsonMapper<DiscoverActicityRecent.DataBean> {
  /**
   * Both element mappers are resolved once at class load and shared by every parse and serialize
   * call.
   */
  private static final JsonMapper<DiscoverActicityRecent.DataBean.RecentBean> COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_NETENTITIES_DISCOVERACTICITYRECENT_DATABEAN_RECENTBEAN__JSONOBJECTMAPPER = LoganSquare.mapperFor(DiscoverActicityRecent.DataBean.RecentBean.class);
  private static final JsonMapper<DiscoverActicityRecent.DataBean.ActivityBean> COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_NETENTITIES_DISCOVERACTICITYRECENT_DATABEAN_ACTIVITYBEAN__JSONOBJECTMAPPER = LoganSquare.mapperFor(DiscoverActicityRecent.DataBean.ActivityBean.class);

  @Override
  public DiscoverActicityRecent.DataBean parse(JsonParser jp) throws IOException {
    DiscoverActicityRecent.DataBean instance = new DiscoverActicityRecent.DataBean();
    if (jp.getCurrentToken() == null) {
      jp.nextToken();
    }
    if (jp.getCurrentToken() != JsonToken.START_OBJECT) {
      jp.skipChildren();
      return null;
    }
    while (jp.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jp.getCurrentName();
      jp.nextToken();
      parseField(instance, fieldName, jp);
      // After a list branch the parser already sits on END_ARRAY, so this only skips values of
      // keys that parseField ignored.
      jp.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(DiscoverActicityRecent.DataBean instance, String fieldName, JsonParser jp) throws IOException {
    if ("activity".equals(fieldName)) {
      // Only a real array builds a list, so "activity": null leaves the field null, not an empty
      // list.
      if (jp.getCurrentToken() == JsonToken.START_ARRAY) {
        List<DiscoverActicityRecent.DataBean.ActivityBean> collection1 = new ArrayList<DiscoverActicityRecent.DataBean.ActivityBean>();
        while (jp.nextToken() != JsonToken.END_ARRAY) {
          // Each nested parse consumes its element up to END_OBJECT, so the next nextToken lands
          // on the following element or on END_ARRAY. A non-object element is consumed and stored
          // as null.
          DiscoverActicityRecent.DataBean.ActivityBean mapped1 = COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_NETENTITIES_DISCOVERACTICITYRECENT_DATABEAN_ACTIVITYBEAN__JSONOBJECTMAPPER.parse(jp);
          collection1.add(mapped1);
        }
        // A repeated activity key replaces the earlier list rather than adding to it.
        instance.activity = collection1;
      } else {
        instance.activity = null;
      }
    } else if ("recent".equals(fieldName)) {
      if (jp.getCurrentToken() == JsonToken.START_ARRAY) {
        List<DiscoverActicityRecent.DataBean.RecentBean> collection2 = new ArrayList<DiscoverActicityRecent.DataBean.RecentBean>();
        while (jp.nextToken() != JsonToken.END_ARRAY) {
          DiscoverActicityRecent.DataBean.RecentBean mapped2 = COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_NETENTITIES_DISCOVERACTICITYRECENT_DATABEAN_RECENTBEAN__JSONOBJECTMAPPER.parse(jp);
          collection2.add(mapped2);
        }
        instance.recent = collection2;
      } else {
        // Same rule as activity: a value that is not an array leaves the list null.
        instance.recent = null;
      }
    }
  }

  @Override
  public void serialize(DiscoverActicityRecent.DataBean object, JsonGenerator jgen, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jgen.writeStartObject();
    }
    List<DiscoverActicityRecent.DataBean.ActivityBean> collection1 = object.activity;
    // A null list writes no key at all, while an empty list writes "activity": [].
    if (collection1 != null) {
      jgen.writeFieldName("activity");
      jgen.writeStartArray();
      for (DiscoverActicityRecent.DataBean.ActivityBean element1 : collection1) {
        // Null elements are skipped, so the written array can be shorter than the list.
        if (element1 != null) {
          COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_NETENTITIES_DISCOVERACTICITYRECENT_DATABEAN_ACTIVITYBEAN__JSONOBJECTMAPPER.serialize(element1, jgen, true);
        }
      }
      jgen.writeEndArray();
    }

    List<DiscoverActicityRecent.DataBean.RecentBean> collection2 = object.recent;
    if (collection2 != null) {
      jgen.writeFieldName("recent");
      jgen.writeStartArray();
      for (DiscoverActicityRecent.DataBean.RecentBean element2 : collection2) {
        if (element2 != null) {
          COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_NETENTITIES_DISCOVERACTICITYRECENT_DATABEAN_RECENTBEAN__JSONOBJECTMAPPER.serialize(element2, jgen, true);
        }
      }
      jgen.writeEndArray();
    }

    // With both lists null and writeStartAndEnd true, the output is just {}.
    if (writeStartAndEnd) {
      jgen.writeEndObject();
    }
  }
}
