/*
 * Maps one StudyAbroadEntity.DataBean to and from JSON; the StudyAbroadEntity mapper calls it for
 * each element of its data array. parse and parseField read id, title, count and content, and each
 * content element goes to the ContentBean mapper. serialize writes count always and writes the
 * other three only when they are non-null.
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

public final class StudyAbroadEntity$DataBean$$JsonObjectMapper extends JsonMapper<StudyAbroadEntity.DataBean> {
  private static final JsonMapper<StudyAbroadEntity.DataBean.ContentBean> COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_STUDYABROADENTITY_DATABEAN_CONTENTBEAN__JSONOBJECTMAPPER = LoganSquare.mapperFor(StudyAbroadEntity.DataBean.ContentBean.class);

  @Override
  public StudyAbroadEntity.DataBean parse(JsonParser jsonParser) throws IOException {
    StudyAbroadEntity.DataBean instance = new StudyAbroadEntity.DataBean();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // When the outer array loop calls this, the parser already sits on the element. A non-object
    // element returns null. For an array element, skipChildren moves past the whole array, so the
    // outer loop continues at the next element.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(StudyAbroadEntity.DataBean instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("content".equals(fieldName)) {
      // Only a JSON array fills content. A null, a string or an object sets content to null, while
      // an empty array [] gives an empty list, not null.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<StudyAbroadEntity.DataBean.ContentBean> collection1 = new ArrayList<StudyAbroadEntity.DataBean.ContentBean>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          StudyAbroadEntity.DataBean.ContentBean item1;
          item1 = COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_STUDYABROADENTITY_DATABEAN_CONTENTBEAN__JSONOBJECTMAPPER.parse(jsonParser);
          collection1.add(item1);
        }
        instance.content = collection1;
      } else {
        instance.content = null;
      }
    } else if ("count".equals(fieldName)) {
      // count is taken as sent and is not checked against the size of content. A quoted value such
      // as "7" still gives 7.
      instance.count = jsonParser.getValueAsInt();
    } else if ("id".equals(fieldName)) {
      // A numeric id such as 42 is returned as the text "42", and JSON null gives null.
      instance.id = jsonParser.getValueAsString((String) null);
    } else if ("title".equals(fieldName)) {
      instance.title = jsonParser.getValueAsString((String) null);
    }
  }

  @Override
  public void serialize(StudyAbroadEntity.DataBean object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // Passing false lets a caller write these keys into an object it has already opened.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }

    List<StudyAbroadEntity.DataBean.ContentBean> lslocalcontent = object.content;
    if (lslocalcontent != null) {
      jsonGenerator.writeFieldName("content");
      jsonGenerator.writeStartArray();
      for (StudyAbroadEntity.DataBean.ContentBean lslocalcontentItem : lslocalcontent) {
        if (lslocalcontentItem != null) {
          COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_STUDYABROADENTITY_DATABEAN_CONTENTBEAN__JSONOBJECTMAPPER.serialize(lslocalcontentItem, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }

    // count is a primitive, so it is written even when it was never set, as 0.
    jsonGenerator.writeNumberField("count", object.count);
    if (object.id != null) {
      jsonGenerator.writeStringField("id", object.id);
    }
    if (object.title != null) {
      jsonGenerator.writeStringField("title", object.title);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
