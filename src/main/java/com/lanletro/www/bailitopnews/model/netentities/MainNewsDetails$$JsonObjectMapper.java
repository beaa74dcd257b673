package com.lanletro.www.bailitopnews.model.netentities;

import com.a.a.b_2;
import com.b.a.a.d_2;
import com.b.a.a.g;
import com.b.a.a.j;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Maps MainNewsDetails with its data and articles; isCheck is not mapped.
 */
public final class MainNewsDetails$$JsonObjectMapper extends b_2<MainNewsDetails> {

  @Override
  public MainNewsDetails parse(g jp) throws IOException {
    MainNewsDetails object = new MainNewsDetails();
    if (!startObject(jp)) {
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

  private static boolean startObject(g jp) throws IOException {
    if (jp.c() == null) {
      jp.a();
    }
    if (jp.c() != j.START_OBJECT) {
      jp.b();
      return false;
    }
    return true;
  }

  @Override
  public void parseField(MainNewsDetails object, String fieldName, g jp) throws IOException {
    if ("status".equals(fieldName)) {
      object.status = jp.m();
    } else if ("message".equals(fieldName)) {
      object.message = jp.a((String) null);
    } else if ("data".equals(fieldName)) {
      object.data = parseData(jp);
    }
  }

  private static MainNewsDetails.DataEntity parseData(g jp) throws IOException {
    if (!startObject(jp)) {
      return null;
    }
    MainNewsDetails.DataEntity data = new MainNewsDetails.DataEntity();
    while (jp.a() != j.END_OBJECT) {
      String fieldName = jp.d();
      jp.a();
      if ("totalPage".equals(fieldName)) {
        data.totalPage = jp.m();
      } else if ("article_list".equals(fieldName) && jp.c() == j.START_ARRAY) {
        data.article_list = new ArrayList<MainNewsDetails.DataEntity.NewsData>();
        while (jp.a() != j.END_ARRAY) {
          data.article_list.add(parseNews(jp));
        }
      }
      jp.b();
    }
    return data;
  }

  private static MainNewsDetails.DataEntity.NewsData parseNews(g jp) throws IOException {
    if (!startObject(jp)) {
      return null;
    }
    MainNewsDetails.DataEntity.NewsData news = new MainNewsDetails.DataEntity.NewsData();
    while (jp.a() != j.END_OBJECT) {
      String fieldName = jp.d();
      jp.a();
      if ("id".equals(fieldName)) {
        news.id = jp.a((String) null);
      } else if ("title".equals(fieldName)) {
        news.title = jp.a((String) null);
      } else if ("url".equals(fieldName)) {
        news.url = jp.a((String) null);
      } else if ("location_flag".equals(fieldName)) {
        news.location_flag = jp.a((String) null);
      } else if ("img_count".equals(fieldName)) {
        news.img_count = jp.m();
      } else if ("content".equals(fieldName) && jp.c() == j.START_ARRAY) {
        news.content = new ArrayList<String>();
        while (jp.a() != j.END_ARRAY) {
          news.content.add(jp.a((String) null));
        }
      }
      jp.b();
    }
    return news;
  }

  @Override
  public void serialize(MainNewsDetails object, d_2 jgen, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jgen.c();
    }
    jgen.a("status", object.status);
    if (object.message != null) {
      jgen.a("message", object.message);
    }
    if (object.data != null) {
      jgen.a("data");
      jgen.c();
      jgen.a("totalPage", object.data.totalPage);
      if (object.data.article_list != null) {
        jgen.a("article_list");
        jgen.a();
        for (MainNewsDetails.DataEntity.NewsData news : object.data.article_list) {
          if (news != null) {
            serializeNews(news, jgen);
          }
        }
        jgen.b();
      }
      jgen.d();
    }
    if (writeStartAndEnd) {
      jgen.d();
    }
  }

  private static void serializeNews(MainNewsDetails.DataEntity.NewsData news, d_2 jgen) throws IOException {
    jgen.c();
    if (news.id != null) {
      jgen.a("id", news.id);
    }
    if (news.title != null) {
      jgen.a("title", news.title);
    }
    if (news.url != null) {
      jgen.a("url", news.url);
    }
    if (news.location_flag != null) {
      jgen.a("location_flag", news.location_flag);
    }
    jgen.a("img_count", news.img_count);
    if (news.content != null) {
      jgen.a("content");
      jgen.a();
      for (String image : news.content) {
        if (image != null) {
          jgen.b(image);
        }
      }
      jgen.b();
    }
    jgen.d();
  }
}
