package com.lanletro.www.bailitopnews.model.netentities;

import com.a.a.b_2;
import com.a.a.c_2;
import com.b.a.a.d_2;
import com.b.a.a.g;
import com.b.a.a.j;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class NoticeListEntity$$JsonObjectMapper extends b_2<NoticeListEntity> {
  /**
   * Held in static fields, so each element mapper is fetched once, when this class initializes.
   */
  private static final b_2<NoticeListEntity.DataBean> COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_NETENTITIES_NOTICELISTENTITY_DATABEAN__JSONOBJECTMAPPER = c_2.c(NoticeListEntity.DataBean.class);
  private static final b_2<NoticeListEntity.CourseData> COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_NETENTITIES_NOTICELISTENTITY_COURSEDATA__JSONOBJECTMAPPER = c_2.c(NoticeListEntity.CourseData.class);

  /**
   * Returns null, not an empty entity, unless c() reports START_OBJECT. Each key up to END_OBJECT
   * goes to parseField.
   */
  public NoticeListEntity parse(g jsonParser) throws IOException {
    NoticeListEntity instance = new NoticeListEntity();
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

  /**
   * Keys are matched exactly and case-sensitively. Unknown keys are ignored, so extra fields in a
   * response do not fail parsing.
   */
  public void parseField(NoticeListEntity instance, String fieldName, g jsonParser) throws IOException {
    if ("data".equals(fieldName)) {
      // data gets a new list only for START_ARRAY. Any other value leaves it null rather than
      // empty.
      if (jsonParser.c() == j.START_ARRAY) {
        ArrayList<NoticeListEntity.DataBean> collection1 = new ArrayList<NoticeListEntity.DataBean>();
        while (jsonParser.a() != j.END_ARRAY) {
          // Whatever the element mapper returns is added, null included, so the list may hold null
          // entries.
          NoticeListEntity.DataBean collection1Item = (NoticeListEntity.DataBean) COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_NETENTITIES_NOTICELISTENTITY_DATABEAN__JSONOBJECTMAPPER.parse(jsonParser);
          collection1.add(collection1Item);
        }
        instance.data = collection1;
      } else {
        instance.data = null;
      }
    } else if ("latestAnnouncement".equals(fieldName)) {
      instance.latestAnnouncement = COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_NETENTITIES_NOTICELISTENTITY_COURSEDATA__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("message".equals(fieldName)) {
      instance.message = jsonParser.a((String) null);
    } else if ("status".equals(fieldName)) {
      instance.status = jsonParser.a((String) null);
    }
  }

  /**
   * Null fields are omitted, so parsing the output leaves them null again. With writeStartAndEnd
   * false, the c() and d() calls around the fields are skipped.
   */
  public void serialize(NoticeListEntity object, d_2 jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.c();
    }
    List<NoticeListEntity.DataBean> lslocaldata = object.data;
    if (lslocaldata != null) {
      jsonGenerator.a("data");
      jsonGenerator.a();
      for (NoticeListEntity.DataBean item : lslocaldata) {
        // Null entries are dropped on write, so a round trip can shorten the list.
        if (item != null) {
          COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_NETENTITIES_NOTICELISTENTITY_DATABEAN__JSONOBJECTMAPPER.serialize(item, jsonGenerator, true);
        }
      }
      jsonGenerator.b();
    }
    if (object.latestAnnouncement != null) {
      jsonGenerator.a("latestAnnouncement");
      COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_NETENTITIES_NOTICELISTENTITY_COURSEDATA__JSONOBJECTMAPPER.serialize(object.latestAnnouncement, jsonGenerator, true);
    }
    if (object.message != null) {
      jsonGenerator.a("message", object.message);
    }
    if (object.status != null) {
      jsonGenerator.a("status", object.status);
    }
    if (writeStartAndEnd) {
      jsonGenerator.d();
    }
  }
}
