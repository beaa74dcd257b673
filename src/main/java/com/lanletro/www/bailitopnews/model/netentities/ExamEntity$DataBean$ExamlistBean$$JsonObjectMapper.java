/*
 * Converts between JSON and an ExamEntity.DataBean.ExamlistBean: four strings and two string
 * lists. parseField copies examid, kid, title and type as strings. It reads answer and metas
 * element by element into lists. serialize writes answer, examid, kid, metas, title and type in
 * that order and omits any that are null.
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
 * JsonObjectMapper for ExamlistBean
 */
public final class ExamEntity$DataBean$ExamlistBean$$JsonObjectMapper extends JsonMapper<ExamEntity.DataBean.ExamlistBean> {

  @Override
  public ExamEntity.DataBean.ExamlistBean parse(JsonParser jsonParser) throws IOException {
    ExamEntity.DataBean.ExamlistBean instance = new ExamEntity.DataBean.ExamlistBean();
    if (jsonParser.getCurrentToken() == null) {
      // Only a parser with no current token is advanced, so a parser already on the element's
      // start token is left there.
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      // Non-object array elements are skipped and return null, which the DataBean mapper still
      // adds to examlist.
      return null;
    }
    while (jsonParser.nextToken() != com.fasterxml.jackson.core.JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();

      parseField(instance, fieldName, jsonParser);
      // Skips an object or array under a key that parseField does not handle.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ExamEntity.DataBean.ExamlistBean instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("answer".equals(fieldName)) {
      // Only an actual array builds a list. JSON null or a scalar leaves answer null, and [] gives
      // an empty list.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        List<String> collection1 = new ArrayList<String>();
        while (jsonParser.nextToken() != com.fasterxml.jackson.core.JsonToken.END_ARRAY) {
          String item1;
          // Reads each element as a string. A JSON null element becomes a null entry, and a number
          // such as 3 becomes "3".
          item1 = jsonParser.getValueAsString((String) null);
          collection1.add(item1);
        }
        instance.answer = collection1;
      } else {
        instance.answer = null;
      }
    } else if ("examid".equals(fieldName)) {
      instance.examid = jsonParser.getValueAsString((String) null);
    } else if ("kid".equals(fieldName)) {
      // getValueAsString's null default applies to JSON null, so kid is null either when the key
      // is absent or when its value is null.
      instance.kid = jsonParser.getValueAsString((String) null);
    } else if ("metas".equals(fieldName)) {
      // Follows the same rules as answer: a null or scalar value gives null, [] gives an empty
      // list, and null elements are kept as null entries.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        List<String> collection1 = new ArrayList<String>();
        while (jsonParser.nextToken() != com.fasterxml.jackson.core.JsonToken.END_ARRAY) {
          String item1;
          item1 = jsonParser.getValueAsString((String) null);
          collection1.add(item1);
        }
        instance.metas = collection1;
      } else {
        instance.metas = null;
      }
    } else if ("title".equals(fieldName)) {
      instance.title = jsonParser.getValueAsString((String) null);
    } else if ("type".equals(fieldName)) {
      instance.type = jsonParser.getValueAsString((String) null);
    }
  }

  @Override
  public void serialize(ExamEntity.DataBean.ExamlistBean object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    List<String> lanswer = object.answer;
    // A null list drops the answer key, while an empty list writes "answer": [].
    if (lanswer != null) {
      jsonGenerator.writeFieldName("answer");
      jsonGenerator.writeStartArray();
      for (String element1 : lanswer) {
        // Null entries are skipped, so ["a", null] parsed and written back becomes ["a"].
        if (element1 != null) {
          jsonGenerator.writeString(element1);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (object.examid != null) {
      jsonGenerator.writeStringField("examid", object.examid);
    }
    if (object.kid != null) {
      jsonGenerator.writeStringField("kid", object.kid);
    }
    List<String> lmetas = object.metas;
    if (lmetas != null) {
      jsonGenerator.writeFieldName("metas");
      jsonGenerator.writeStartArray();
      for (String element1 : lmetas) {
        // Like answer, null strings are dropped from the written array, so its length can be
        // smaller than the list's size.
        if (element1 != null) {
          jsonGenerator.writeString(element1);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (object.title != null) {
      jsonGenerator.writeStringField("title", object.title);
    }
    if (object.type != null) {
      jsonGenerator.writeStringField("type", object.type);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
