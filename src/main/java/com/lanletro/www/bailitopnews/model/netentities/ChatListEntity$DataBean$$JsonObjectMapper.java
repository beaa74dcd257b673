package com.lanletro.www.bailitopnews.model.netentities;

import com.a.a.b_2;
import com.a.a.c_2;
import com.b.a.a.d_2;
import com.b.a.a.g;
import com.b.a.a.j;

import java.io.IOException;

/**
 * Keys are compared case-sensitively, so a key such as "createdtime" would be ignored and leave
 * createdTime at 0.
 */
public final class ChatListEntity$DataBean$$JsonObjectMapper extends b_2<ChatListEntity.DataBean> {

  private static final b_2<Object> OBJECT_MAPPER = c_2.c(Object.class);

  public ChatListEntity.DataBean parse(g jp) throws IOException {
    ChatListEntity.DataBean object = new ChatListEntity.DataBean();
    if (jp.c() == null) {
      jp.a();
    }
    // A non-object element, for example null inside the data array, produces a null entry in the
    // caller's list.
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

  public void parseField(ChatListEntity.DataBean object, String fieldName, g jp) throws IOException {
    if ("content".equals(fieldName)) {
      object.content = jp.a((String) null);
    } else if ("createdTime".equals(fieldName)) {
      // Read as a long and copied through unchanged. No unit conversion happens here.
      object.createdTime = jp.n();
    } else if ("edu_fid".equals(fieldName)) {
      object.edu_fid = jp.a((String) null);
    } else if ("edu_tid".equals(fieldName)) {
      object.edu_tid = jp.a((String) null);
    } else if ("fromId".equals(fieldName)) {
      object.fromId = jp.a((String) null);
    } else if ("fromName".equals(fieldName)) {
      object.fromName = jp.a((String) null);
    } else if ("id".equals(fieldName)) {
      object.id = jp.a((String) null);
    } else if ("remarks".equals(fieldName)) {
      // remarks may hold any JSON value, so it goes through the generic Object mapper instead of a
      // string read.
      object.remarks = OBJECT_MAPPER.parse(jp);
    } else if ("statics".equals(fieldName)) {
      object.statics = jp.a((String) null);
    } else if ("tumb".equals(fieldName)) {
      object.tumb = jp.a((String) null);
    } else if ("ucid".equals(fieldName)) {
      object.ucid = jp.a((String) null);
    } else if ("verifiedMobile".equals(fieldName)) {
      object.verifiedMobile = jp.a((String) null);
    }
  }

  public void serialize(ChatListEntity.DataBean object, d_2 jgen, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jgen.c();
    }
    // Null string fields are left out of the output, so reparsing leaves them null as before.
    // createdTime cannot be null and is always written.
    if (object.content != null) {
      jgen.a("content", object.content);
    }
    jgen.a("createdTime", object.createdTime);
    if (object.edu_fid != null) {
      jgen.a("edu_fid", object.edu_fid);
    }
    if (object.edu_tid != null) {
      jgen.a("edu_tid", object.edu_tid);
    }
    if (object.fromId != null) {
      jgen.a("fromId", object.fromId);
    }
    if (object.fromName != null) {
      jgen.a("fromName", object.fromName);
    }
    if (object.id != null) {
      jgen.a("id", object.id);
    }
    // Omitted when null, so an absent key and a null value both read back as null.
    if (object.remarks != null) {
      jgen.a("remarks");
      OBJECT_MAPPER.serialize(object.remarks, jgen, true);
    }
    if (object.statics != null) {
      jgen.a("statics", object.statics);
    }
    if (object.tumb != null) {
      jgen.a("tumb", object.tumb);
    }
    if (object.ucid != null) {
      jgen.a("ucid", object.ucid);
    }
    if (object.verifiedMobile != null) {
      jgen.a("verifiedMobile", object.verifiedMobile);
    }
    if (writeStartAndEnd) {
      jgen.d();
    }
  }
}
