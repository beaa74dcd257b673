/*
 * Converts one exam group between JSON and a DataBean. parseField stores count, id and title from
 * scalars and turns the content array into ContentBean objects through the ContentBean mapper.
 * serialize writes the keys in the same order and nests each non-null ContentBean as its own
 * object.
 */
package com.lanletro.www.bailitopnews.model.course;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;

public final class ExamEntity$DataBean$$JsonObjectMapper extends JsonMapper<ExamEntity.DataBean> {
  private static final JsonMapper<ExamEntity.DataBean.ContentBean> COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_EXAMENTITY_DATABEAN_CONTENTBEAN__JSONOBJECTMAPPER = LoganSquare.mapperFor(ExamEntity.DataBean.ContentBean.class);

  @Override
  public ExamEntity.DataBean parse(JsonParser jp) throws IOException {
    ExamEntity.DataBean instance = new ExamEntity.DataBean();
    // A parser that has not been read yet has no current token, so it is moved onto the first one.
    // Inside an array the caller has already moved it onto the element.
    if (jp.getCurrentToken() == null){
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
      jp.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ExamEntity.DataBean instance, String fieldName, JsonParser jp) throws IOException {
    if ("content".equals(fieldName)) {
      if (jp.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<ExamEntity.DataBean.ContentBean> collection1 = new ArrayList<ExamEntity.DataBean.ContentBean>();
        // The ContentBean mapper starts on the element's first token and stops on its closing
        // brace. Each nextToken here therefore moves to the next element or to the closing
        // bracket.
        while (jp.nextToken() != JsonToken.END_ARRAY) {
          collection1.add(COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_EXAMENTITY_DATABEAN_CONTENTBEAN__JSONOBJECTMAPPER.parse(jp));
        }
        instance.content = collection1;
      } else {
        instance.content = null;
      }
    } else if ("count".equals(fieldName)) {
      // getValueAsInt converts rather than failing: the string "12" gives 12, while null, an
      // object or non-numeric text gives 0.
      instance.count = jp.getValueAsInt();
    } else if ("id".equals(fieldName)) {
      instance.id = jp.getValueAsString((String) null);
    } else if ("title".equals(fieldName)) {
      instance.title = jp.getValueAsString((String) null);
    }
  }

  @Override
  public void serialize(ExamEntity.DataBean object, JsonGenerator jgen, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jgen.writeStartObject();
    }
    if (object.content != null) {
      jgen.writeFieldName("content");
      jgen.writeStartArray();
      for (ExamEntity.DataBean.ContentBean element1 : object.content) {
        // Null entries are dropped, so a content list of three items with one null is written as a
        // two-element array.
        if (element1 != null) {
          COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_EXAMENTITY_DATABEAN_CONTENTBEAN__JSONOBJECTMAPPER.serialize(element1, jgen, true);
        }
      }
      jgen.writeEndArray();
    }
    jgen.writeNumberField("count", object.count);
    if (object.id != null) {
      jgen.writeStringField("id", object.id);
    }
    if (object.title != null) {
      jgen.writeStringField("title", object.title);
    }
    if (writeStartAndEnd) {
      jgen.writeEndObject();
    }
  }
}
