/*
 * Converts a notice list response between JSON and NoticeListEntity using a streaming Jackson
 * parser and generator. parse walks the outer object key by key and hands each value to
 * parseField. parseField reads message and status itself and passes the data elements and
 * latestAnnouncement to the DataBean and CourseData mappers, and serialize mirrors this. The
 * nested mappers share the one parser, and each nested parse stops on the last token of what it
 * read, so the loops here can continue from that point.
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

public final class NoticeListEntity$$JsonObjectMapper extends JsonMapper<NoticeListEntity> {
  /**
   * Looked up once when the class loads and shared by every call, for the data elements and for
   * latestAnnouncement.
   */
  private static final JsonMapper<NoticeListEntity.DataBean> COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_NETENTITIES_NOTICELISTENTITY_DATABEAN__JSONOBJECTMAPPER = LoganSquare.mapperFor(NoticeListEntity.DataBean.class);
  private static final JsonMapper<NoticeListEntity.CourseData> COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_NETENTITIES_NOTICELISTENTITY_COURSEDATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(NoticeListEntity.CourseData.class);

  /**
   * Returns null, not an empty entity, unless getCurrentToken() reports START_OBJECT. Each key up
   * to END_OBJECT goes to parseField.
   */
  public NoticeListEntity parse(JsonParser jsonParser) throws IOException {
    NoticeListEntity instance = new NoticeListEntity();
    // A fresh parser has no current token yet, so it is advanced once. Nested calls arrive already
    // on the value token and skip this.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips an object or array value that parseField left unread, such as an unknown key holding
      // {"x":1}, so the next nextToken lands on the following key.
      jsonParser.skipChildren();
    }
    return instance;
  }

  public void parseField(NoticeListEntity instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("data".equals(fieldName)) {
      // A value other than an array, including JSON null, sets data to null rather than to an
      // empty list.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<NoticeListEntity.DataBean> collection1 = new ArrayList<NoticeListEntity.DataBean>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          NoticeListEntity.DataBean collection1Item = (NoticeListEntity.DataBean) COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_NETENTITIES_NOTICELISTENTITY_DATABEAN__JSONOBJECTMAPPER.parse(jsonParser);
          // A non-object element makes the DataBean mapper return null, and that null is still
          // added, so [1,{}] gives a two-element list whose first entry is null.
          collection1.add(collection1Item);
        }
        instance.data = collection1;
      } else {
        instance.data = null;
      }
    } else if ("latestAnnouncement".equals(fieldName)) {
      instance.latestAnnouncement = COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_NETENTITIES_NOTICELISTENTITY_COURSEDATA__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("message".equals(fieldName)) {
      // getValueAsString returns text for any scalar, so a numeric status 200 becomes "200". JSON
      // null, objects and arrays give null.
      instance.message = jsonParser.getValueAsString((String) null);
    } else if ("status".equals(fieldName)) {
      instance.status = jsonParser.getValueAsString((String) null);
    }
  }

  /**
   * Null fields are omitted, so parsing the output leaves them null again. With writeStartAndEnd
   * false, the writeStartObject() and writeEndObject() calls around the fields are skipped.
   */
  public void serialize(NoticeListEntity object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    List<NoticeListEntity.DataBean> lslocaldata = object.data;
    if (lslocaldata != null) {
      jsonGenerator.writeFieldName("data");
      jsonGenerator.writeStartArray();
      for (NoticeListEntity.DataBean item : lslocaldata) {
        // Null elements are dropped, so the [1,{}] list above is written back as a one-element
        // array.
        if (item != null) {
          COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_NETENTITIES_NOTICELISTENTITY_DATABEAN__JSONOBJECTMAPPER.serialize(item, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (object.latestAnnouncement != null) {
      jsonGenerator.writeFieldName("latestAnnouncement");
      COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_NETENTITIES_NOTICELISTENTITY_COURSEDATA__JSONOBJECTMAPPER.serialize(object.latestAnnouncement, jsonGenerator, true);
    }
    if (object.message != null) {
      jsonGenerator.writeStringField("message", object.message);
    }
    if (object.status != null) {
      jsonGenerator.writeStringField("status", object.status);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
