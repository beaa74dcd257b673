/*
 * Maps the news list response to MainNewsDetails and back with Jackson streaming. Parsing descends
 * through parse, parseData and parseNews, each of which first calls startObject. Each loop reads a
 * field name, advances to its value, handles the keys it knows and then calls skipChildren, so
 * unknown nested values are passed over whole. serialize mirrors the same nesting through
 * serializeNews, always writing the number fields and writing strings and lists only when they are
 * not null.
 */
package com.lanletro.www.bailitopnews.model.netentities;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Maps MainNewsDetails with its data and articles; isCheck is not mapped.
 */
public final class MainNewsDetails$$JsonObjectMapper extends JsonMapper<MainNewsDetails> {

  @Override
  public MainNewsDetails parse(JsonParser jp) throws IOException {
    MainNewsDetails object = new MainNewsDetails();
    // A response that is not an object, such as an array or null, yields null rather than an empty
    // entity.
    if (!startObject(jp)) {
      return null;
    }
    while (jp.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jp.getCurrentName();
      jp.nextToken();
      parseField(object, fieldName, jp);
      jp.skipChildren();
    }
    return object;
  }

  /**
   * For example, a fresh parser has no token, so it advances to START_OBJECT and returns true; on
   * VALUE_NULL, skipChildren does nothing and false is returned.
   */
  private static boolean startObject(JsonParser jp) throws IOException {
    if (jp.getCurrentToken() == null) {
      jp.nextToken();
    }
    if (jp.getCurrentToken() != JsonToken.START_OBJECT) {
      jp.skipChildren();
      return false;
    }
    return true;
  }

  @Override
  public void parseField(MainNewsDetails object, String fieldName, JsonParser jp) throws IOException {
    if ("status".equals(fieldName)) {
      object.status = jp.getValueAsInt();
    } else if ("message".equals(fieldName)) {
      object.message = jp.getValueAsString((String) null);
    } else if ("data".equals(fieldName)) {
      // A data value that is not an object leaves data null.
      object.data = parseData(jp);
    }
  }

  private static MainNewsDetails.DataEntity parseData(JsonParser jp) throws IOException {
    if (!startObject(jp)) {
      return null;
    }
    MainNewsDetails.DataEntity data = new MainNewsDetails.DataEntity();
    while (jp.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jp.getCurrentName();
      jp.nextToken();
      if ("totalPage".equals(fieldName)) {
        data.totalPage = jp.getValueAsInt();
      } else if ("article_list".equals(fieldName) && jp.getCurrentToken() == JsonToken.START_ARRAY) {
        // A repeated key replaces the list rather than appending to it; a non-array value leaves
        // article_list null.
        data.article_list = new ArrayList<MainNewsDetails.DataEntity.NewsData>();
        while (jp.nextToken() != JsonToken.END_ARRAY) {
          // A null or non-object element adds a null entry, so list positions match the array.
          data.article_list.add(parseNews(jp));
        }
      }
      // For article_list this runs on END_ARRAY, where skipChildren does nothing.
      jp.skipChildren();
    }
    return data;
  }

  private static MainNewsDetails.DataEntity.NewsData parseNews(JsonParser jp) throws IOException {
    if (!startObject(jp)) {
      return null;
    }
    MainNewsDetails.DataEntity.NewsData news = new MainNewsDetails.DataEntity.NewsData();
    while (jp.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jp.getCurrentName();
      jp.nextToken();
      if ("id".equals(fieldName)) {
        news.id = jp.getValueAsString((String) null);
      } else if ("title".equals(fieldName)) {
        news.title = jp.getValueAsString((String) null);
      } else if ("url".equals(fieldName)) {
        news.url = jp.getValueAsString((String) null);
      } else if ("location_flag".equals(fieldName)) {
        news.location_flag = jp.getValueAsString((String) null);
      } else if ("img_count".equals(fieldName)) {
        // Non-numeric values read as 0, the same as when the key is missing.
        news.img_count = jp.getValueAsInt();
      } else if ("content".equals(fieldName) && jp.getCurrentToken() == JsonToken.START_ARRAY) {
        news.content = new ArrayList<String>();
        while (jp.nextToken() != JsonToken.END_ARRAY) {
          // Numbers are turned into text by getValueAsString, and JSON null becomes a null entry.
          news.content.add(jp.getValueAsString((String) null));
        }
      }
      jp.skipChildren();
    }
    return news;
  }

  @Override
  public void serialize(MainNewsDetails object, JsonGenerator jgen, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jgen.writeStartObject();
    }
    // status and, inside data, totalPage are always written, as 0 when unset.
    jgen.writeNumberField("status", object.status);
    if (object.message != null) {
      jgen.writeStringField("message", object.message);
    }
    if (object.data != null) {
      jgen.writeFieldName("data");
      jgen.writeStartObject();
      jgen.writeNumberField("totalPage", object.data.totalPage);
      if (object.data.article_list != null) {
        jgen.writeFieldName("article_list");
        jgen.writeStartArray();
        for (MainNewsDetails.DataEntity.NewsData news : object.data.article_list) {
          if (news != null) {
            // Null articles are dropped on write, so a list parsed with null entries comes back
            // shorter.
            serializeNews(news, jgen);
          }
        }
        jgen.writeEndArray();
      }
      jgen.writeEndObject();
    }
    if (writeStartAndEnd) {
      jgen.writeEndObject();
    }
  }

  private static void serializeNews(MainNewsDetails.DataEntity.NewsData news, JsonGenerator jgen) throws IOException {
    jgen.writeStartObject();
    if (news.id != null) {
      jgen.writeStringField("id", news.id);
    }
    if (news.title != null) {
      jgen.writeStringField("title", news.title);
    }
    if (news.url != null) {
      jgen.writeStringField("url", news.url);
    }
    if (news.location_flag != null) {
      jgen.writeStringField("location_flag", news.location_flag);
    }
    // Written even when 0, unlike the string fields, which are left out when null.
    jgen.writeNumberField("img_count", news.img_count);
    if (news.content != null) {
      jgen.writeFieldName("content");
      jgen.writeStartArray();
      for (String image : news.content) {
        if (image != null) {
          // Null strings in content are skipped, which also shortens the array.
          jgen.writeString(image);
        }
      }
      jgen.writeEndArray();
    }
    jgen.writeEndObject();
  }
}
