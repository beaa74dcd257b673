package com.lanletro.www.bailitopnews.model.netentities;

import com.a.a.b_2;
import com.b.a.a.d_2;
import com.b.a.a.g;
import com.b.a.a.j;

import java.io.IOException;

public final class MsgEntity$DataBean$$JsonObjectMapper extends b_2<MsgEntity.DataBean> {

  @Override
  public MsgEntity.DataBean parse(g jp) throws IOException {
    MsgEntity.DataBean object = new MsgEntity.DataBean();
    if (jp.c() == null) {
      jp.a();
    }
    // A non-object value returns null. MsgEntity's mapper stores that null in its list as is.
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

  @Override
  public void parseField(MsgEntity.DataBean object, String fieldName, g jp) throws IOException {
    // Keys are matched by exact name, including from_tumb and to_tumb. Keys not listed here are
    // ignored.
    if ("content".equals(fieldName)) {
      object.content = jp.a((String) null);
    } else if ("createdTime".equals(fieldName)) {
      object.createdTime = jp.n();
    } else if ("current_status".equals(fieldName)) {
      object.current_status = jp.m();
    } else if ("fromId".equals(fieldName)) {
      object.fromId = jp.m();
    } else if ("fromName".equals(fieldName)) {
      object.fromName = jp.a((String) null);
    } else if ("from_tumb".equals(fieldName)) {
      object.from_tumb = jp.a((String) null);
    } else if ("id".equals(fieldName)) {
      object.id = jp.m();
    } else if ("inputtime".equals(fieldName)) {
      object.inputtime = jp.a((String) null);
    } else if ("latestMessageContent".equals(fieldName)) {
      object.latestMessageContent = jp.a((String) null);
    } else if ("latestMessageTime".equals(fieldName)) {
      object.latestMessageTime = jp.a((String) null);
    } else if ("toId".equals(fieldName)) {
      object.toId = jp.m();
    } else if ("to_tumb".equals(fieldName)) {
      object.to_tumb = jp.a((String) null);
    }
  }

  /**
   * Keys are written in the same sorted order that parseField checks them. Reading back does not
   * depend on that order, since parseField matches by name.
   */
  @Override
  public void serialize(MsgEntity.DataBean object, d_2 jgen, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jgen.c();
    }
    // Null strings are left out of the output.
    if (object.content != null) {
      jgen.a("content", object.content);
    }
    // Numeric fields are always written. A key that was absent when parsing goes out as 0, so
    // absent and 0 cannot be told apart.
    jgen.a("createdTime", object.createdTime);
    jgen.a("current_status", object.current_status);
    jgen.a("fromId", object.fromId);
    if (object.fromName != null) {
      jgen.a("fromName", object.fromName);
    }
    if (object.from_tumb != null) {
      jgen.a("from_tumb", object.from_tumb);
    }
    jgen.a("id", object.id);
    if (object.inputtime != null) {
      jgen.a("inputtime", object.inputtime);
    }
    if (object.latestMessageContent != null) {
      jgen.a("latestMessageContent", object.latestMessageContent);
    }
    if (object.latestMessageTime != null) {
      jgen.a("latestMessageTime", object.latestMessageTime);
    }
    jgen.a("toId", object.toId);
    if (object.to_tumb != null) {
      jgen.a("to_tumb", object.to_tumb);
    }
    if (writeStartAndEnd) {
      jgen.d();
    }
  }

}
