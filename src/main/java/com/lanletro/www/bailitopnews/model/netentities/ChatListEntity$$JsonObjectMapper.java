package com.lanletro.www.bailitopnews.model.netentities;

import com.a.a.b_2;
import com.a.a.c_2;
import com.b.a.a.d_2;
import com.b.a.a.g;
import com.b.a.a.j;

import java.io.IOException;

/**
 * Matches keys by exact name. Keys other than all_pages, data and status reach parseField and are
 * ignored.
 */
public final class ChatListEntity$$JsonObjectMapper extends b_2<ChatListEntity> {

  private static final b_2<ChatListEntity.DataBean> DATA_BEAN_MAPPER = c_2.c(ChatListEntity.DataBean.class);

  public ChatListEntity parse(g jp) throws IOException {
    ChatListEntity object = new ChatListEntity();
    if (jp.c() == null) {
      jp.a();
    }
    // Any value that is not START_OBJECT yields null, not an empty entity, so callers must check
    // for null.
    if (jp.c() != j.START_OBJECT) {
      jp.b();
      return null;
    }
    while (jp.a() != j.END_OBJECT) {
      String fieldName = jp.d();
      jp.a();
      parseField(object, fieldName, jp);
      jp.b();
    }
    return object;
  }

  public void parseField(ChatListEntity object, String fieldName, g jp) throws IOException {
    if ("all_pages".equals(fieldName)) {
      object.all_pages = jp.m();
    } else if ("data".equals(fieldName)) {
      // A non-array data value, such as null, sets data to null rather than to an empty list.
      if (jp.c() == j.START_ARRAY) {
        java.util.ArrayList<ChatListEntity.DataBean> collection1 = new java.util.ArrayList<ChatListEntity.DataBean>();
        while (jp.a() != j.END_ARRAY) {
          com.lanletro.www.bailitopnews.model.netentities.ChatListEntity.DataBean collection1_item = DATA_BEAN_MAPPER.parse(jp);
          // Null items from the element mapper stay in the list. Serialize skips them, so a round
          // trip can shorten the list.
          collection1.add(collection1_item);
        }
        object.data = collection1;
      } else {
        object.data = null;
      }
    } else if ("status".equals(fieldName)) {
      object.status = jp.a((String) null);
    }
  }

  public void serialize(ChatListEntity object, d_2 jgen, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jgen.c();
    }
    // all_pages is always written, as 0 when it was never set. data and status are omitted when
    // null.
    jgen.a("all_pages", object.all_pages);
    java.util.List<ChatListEntity.DataBean> lslocaldata = object.data;
    if (lslocaldata != null) {
      jgen.a("data");
      jgen.a();
      for (ChatListEntity.DataBean lsItemlocaldata : lslocaldata) {
        if (lsItemlocaldata != null) {
          DATA_BEAN_MAPPER.serialize(lsItemlocaldata, jgen, true);
        }

      }
      jgen.b();
    }

    if (object.status != null) {
      jgen.a("status", object.status);
    }
    if (writeStartAndEnd) {
      jgen.d();
    }
  }
}
