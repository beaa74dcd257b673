/*
 * Maps one AbroadQuestion object between JSON and its fields: six string keys, an int type and an
 * option list whose elements go through OPTION_MAPPER. parse moves onto the opening brace, then
 * reads each key and value and hands them to parseField, which is a chain of exact string
 * comparisons. serialize writes the keys in the fixed order inputType, levelName, option, order,
 * page, pid, title, type. Only type is written unconditionally.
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

public final class AbroadQuestionEntity$DataBean$AbroadQuestion$$JsonObjectMapper extends JsonMapper<AbroadQuestionEntity.DataBean.AbroadQuestion> {

  /**
   * Resolved once per class load and used both to read and to write each option element.
   */
  private static final JsonMapper<AbroadQuestionEntity.DataBean.AbroadQuestion.Option> OPTION_MAPPER = LoganSquare.mapperFor(AbroadQuestionEntity.DataBean.AbroadQuestion.Option.class);

  @Override
  public AbroadQuestionEntity.DataBean.AbroadQuestion parse(JsonParser jp) throws IOException {
    AbroadQuestionEntity.DataBean.AbroadQuestion instance = new AbroadQuestionEntity.DataBean.AbroadQuestion();
    if (jp.getCurrentToken() == null) {
      jp.nextToken();
    }
    // A non-object value in a content array, such as a bare string, yields null here and is stored
    // as a null question.
    if (jp.getCurrentToken() != JsonToken.START_OBJECT) {
      jp.skipChildren();
      return null;
    }
    // For {"title":"Q1","type":2} the loop runs twice: title gets "Q1", type gets 2, and all other
    // fields stay null.
    while (jp.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jp.getCurrentName();
      jp.nextToken();
      parseField(instance, fieldName, jp);
      jp.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(AbroadQuestionEntity.DataBean.AbroadQuestion instance, String fieldName,
      JsonParser jp) throws IOException {
    // Each branch touches only its own field, so keys may arrive in any order.
    if ("inputType".equals(fieldName)) {
      String _tempResolved = null;
      _tempResolved = jp.getValueAsString((String) null);
      instance.inputType = _tempResolved;
    }
    else if ("levelName".equals(fieldName)) {
      String _tempResolved = null;
      _tempResolved = jp.getValueAsString((String) null);
      instance.levelName = _tempResolved;
    }
    else if ("option".equals(fieldName)) {
      // An explicit null or non-array option value resets the list to null, while an empty array
      // [] gives an empty list.
      if (jp.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<AbroadQuestionEntity.DataBean.AbroadQuestion.Option> collection1 = new ArrayList<AbroadQuestionEntity.DataBean.AbroadQuestion.Option>();
        while (jp.nextToken() != JsonToken.END_ARRAY) {
          AbroadQuestionEntity.DataBean.AbroadQuestion.Option _item;
          _item = OPTION_MAPPER.parse(jp);
          collection1.add(_item);
        }
        instance.option = collection1;
      }  else {
        instance.option = null;
      }
    }
    else if ("order".equals(fieldName)) {
      // order and page are stored as strings, so a numeric JSON value such as 3 arrives as "3".
      String _tempResolved = null;
      _tempResolved = jp.getValueAsString((String) null);
      instance.order = _tempResolved;
    }
    else if ("page".equals(fieldName)) {
      String _tempResolved = null;
      _tempResolved = jp.getValueAsString((String) null);
      instance.page = _tempResolved;
    }
    else if ("pid".equals(fieldName)) {
      String _tempResolved = null;
      _tempResolved = jp.getValueAsString((String) null);
      instance.pid = _tempResolved;
    }
    else if ("title".equals(fieldName)) {
      String _tempResolved = null;
      _tempResolved = jp.getValueAsString((String) null);
      instance.title = _tempResolved;
    }
    else if ("type".equals(fieldName)) {
      // getValueAsInt falls back to 0 for a value it cannot read, such as a non-numeric string. A
      // missing key leaves the field at 0.
      instance.type = jp.getValueAsInt();
    }
  }

  @Override
  public void serialize(AbroadQuestionEntity.DataBean.AbroadQuestion object, JsonGenerator jgen,
      boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jgen.writeStartObject();
    }
    if (object.inputType != null) {
      jgen.writeStringField("inputType", object.inputType);
    }
    if (object.levelName != null) {
      jgen.writeStringField("levelName", object.levelName);
    }
    List<AbroadQuestionEntity.DataBean.AbroadQuestion.Option> collection1 = object.option;
    // The option key is left out when the list is null, so a question without options has no
    // option key rather than [].
    if (collection1 != null) {
      jgen.writeFieldName("option");
      jgen.writeStartArray();
      for (AbroadQuestionEntity.DataBean.AbroadQuestion.Option option2 : collection1) {
        // Null entries are skipped, so the written array can be shorter than the list.
        if (option2 != null) {
          OPTION_MAPPER.serialize(option2, jgen, true);
        }
      }
      jgen.writeEndArray();
    }
    if (object.order != null) {
      jgen.writeStringField("order", object.order);
    }
    if (object.page != null) {
      jgen.writeStringField("page", object.page);
    }
    if (object.pid != null) {
      jgen.writeStringField("pid", object.pid);
    }
    if (object.title != null) {
      jgen.writeStringField("title", object.title);
    }
    // type is a primitive and is always written, including when it is 0.
    jgen.writeNumberField("type", object.type);

    if (writeStartAndEnd) {
      jgen.writeEndObject();
    }
  }
}
