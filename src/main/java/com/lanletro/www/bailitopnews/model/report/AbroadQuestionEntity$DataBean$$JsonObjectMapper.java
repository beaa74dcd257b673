/*
 * Reads and writes the DataBean payload: an int sNum, the string Jzl and a content list of
 * AbroadQuestion items handled by ABROAD_QUESTION_MAPPER. parse is entered from the outer entity
 * mapper with the parser on the data value, loops over the keys and lets parseField fill each
 * field. serialize writes Jzl, content and sNum in that order and leaves out only null references.
 */
package com.lanletro.www.bailitopnews.model.report;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class AbroadQuestionEntity$DataBean$$JsonObjectMapper extends JsonMapper<AbroadQuestionEntity.DataBean> {

  /**
   * A shared static mapper, resolved once; every content element goes through it.
   */
  private static final JsonMapper<AbroadQuestionEntity.DataBean.AbroadQuestion> ABROAD_QUESTION_MAPPER = LoganSquare.mapperFor(AbroadQuestionEntity.DataBean.AbroadQuestion.class);

  @Override
  public AbroadQuestionEntity.DataBean parse(JsonParser jp) throws IOException {
    AbroadQuestionEntity.DataBean instance = new AbroadQuestionEntity.DataBean();
    if (jp.getCurrentToken() == null) {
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
      // Without this skip, an unhandled nested value would be read as if its inner keys belonged
      // to DataBean.
      jp.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(AbroadQuestionEntity.DataBean instance, String fieldName, JsonParser jp)
      throws IOException {
    // Key matching is case-sensitive, so only the exact key Jzl fills this field.
    if ("Jzl".equals(fieldName)) {
      String _tempResolved = null;
      _tempResolved = jp.getValueAsString((String) null);
      instance.Jzl = _tempResolved;
    }
    else if ("content".equals(fieldName)) {
      if (jp.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<AbroadQuestionEntity.DataBean.AbroadQuestion> collection1 = new ArrayList<AbroadQuestionEntity.DataBean.AbroadQuestion>();
        // Each nextToken moves onto the next element's first token, and the nested parse consumes
        // up to that element's closing brace, so the loop ends at the array's END_ARRAY. For
        // [{...},{...}] the list gets two items.
        while (jp.nextToken() != JsonToken.END_ARRAY) {
          AbroadQuestionEntity.DataBean.AbroadQuestion _item;
          _item = ABROAD_QUESTION_MAPPER.parse(jp);
          collection1.add(_item);
        }
        instance.content = collection1;
      }  else {
        instance.content = null;
      }
    }
    else if ("sNum".equals(fieldName)) {
      // A missing key keeps the default 0, and a value that cannot be read as a number, such as
      // "abc", also gives 0.
      instance.sNum = jp.getValueAsInt();
    }
  }

  @Override
  public void serialize(AbroadQuestionEntity.DataBean object, JsonGenerator jgen, boolean writeStartAndEnd)
      throws IOException {
    if (writeStartAndEnd) {
      jgen.writeStartObject();
    }
    if (object.Jzl != null) {
      jgen.writeStringField("Jzl", object.Jzl);
    }
    List<AbroadQuestionEntity.DataBean.AbroadQuestion> collection1 = object.content;
    if (collection1 != null) {
      jgen.writeFieldName("content");
      jgen.writeStartArray();
      for (AbroadQuestionEntity.DataBean.AbroadQuestion abroadquestion2 : collection1) {
        if (abroadquestion2 != null) {
          ABROAD_QUESTION_MAPPER.serialize(abroadquestion2, jgen, true);
        }
      }
      jgen.writeEndArray();
    }
    // sNum is written even when it is 0, so the output always contains this key.
    jgen.writeNumberField("sNum", object.sNum);

    if (writeStartAndEnd) {
      jgen.writeEndObject();
    }
  }
}
