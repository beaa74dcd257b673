/*
 * Reads and writes a StudyAbroadEntity as JSON through Jackson's streaming parser and generator,
 * as a LoganSquare JsonMapper. parse steps through the object's keys and hands each value to
 * parseField, which fills status, message and the data list. Each list element goes through the
 * DataBean mapper held in the static field. serialize writes the same keys back, leaving out a
 * null list or a null message.
 */
package com.lanletro.www.bailitopnews.model.course;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class StudyAbroadEntity$$JsonObjectMapper extends JsonMapper<StudyAbroadEntity> {
  /**
   * Looked up once when this class is initialized and used for every element of the data array,
   * both when reading and when writing.
   */
  private static final JsonMapper<StudyAbroadEntity.DataBean> COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_STUDYABROADENTITY_DATABEAN__JSONOBJECTMAPPER = LoganSquare.mapperFor(StudyAbroadEntity.DataBean.class);

  @Override
  public StudyAbroadEntity parse(JsonParser jsonParser) throws IOException {
    StudyAbroadEntity instance = new StudyAbroadEntity();
    // A fresh parser has no current token yet, so one step moves it onto the first token. When an
    // enclosing mapper calls parse for a nested value, the parser already sits on that value and
    // is not moved.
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
      // When an unknown key has an object or array value, this skips to the end of that value, so
      // the next nextToken lands on the following key. After a scalar value or a handled array it
      // does nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(StudyAbroadEntity instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("data".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<StudyAbroadEntity.DataBean> collection1 = new ArrayList<StudyAbroadEntity.DataBean>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          StudyAbroadEntity.DataBean item1;
          // Elements that are not objects, such as the null in [{...}, null], come back from the
          // DataBean mapper as null and are still added to the list.
          item1 = COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_STUDYABROADENTITY_DATABEAN__JSONOBJECTMAPPER.parse(jsonParser);
          collection1.add(item1);
        }
        instance.data = collection1;
      } else {
        instance.data = null;
      }
    } else if ("message".equals(fieldName)) {
      instance.message = jsonParser.getValueAsString((String) null);
    } else if ("status".equals(fieldName)) {
      instance.status = jsonParser.getValueAsInt();
    }
  }

  @Override
  public void serialize(StudyAbroadEntity object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }

    List<StudyAbroadEntity.DataBean> lslocaldata = object.data;
    if (lslocaldata != null) {
      jsonGenerator.writeFieldName("data");
      jsonGenerator.writeStartArray();
      for (StudyAbroadEntity.DataBean lslocaldataItem : lslocaldata) {
        // Null elements are dropped, so a list read from [{...}, null] is written back with one
        // element.
        if (lslocaldataItem != null) {
          COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_STUDYABROADENTITY_DATABEAN__JSONOBJECTMAPPER.serialize(lslocaldataItem, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }

    if (object.message != null) {
      jsonGenerator.writeStringField("message", object.message);
    }
    jsonGenerator.writeNumberField("status", object.status);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
