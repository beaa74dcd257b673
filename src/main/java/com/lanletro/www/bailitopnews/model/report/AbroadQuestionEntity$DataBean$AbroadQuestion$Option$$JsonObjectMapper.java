/*
 * Maps the Option leaf object, with its four string keys id, pid, title and word, to and from
 * JSON. parse steps onto the opening brace when needed, then loops over the keys and lets
 * parseField copy each value into its matching field. serialize writes the non-null fields in a
 * fixed order. Any other key is read past without effect.
 */
package com.lanletro.www.bailitopnews.model.report;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class AbroadQuestionEntity$DataBean$AbroadQuestion$Option$$JsonObjectMapper extends JsonMapper<AbroadQuestionEntity.DataBean.AbroadQuestion.Option> {


  @Override
  public AbroadQuestionEntity.DataBean.AbroadQuestion.Option parse(JsonParser jp) throws IOException {
    AbroadQuestionEntity.DataBean.AbroadQuestion.Option instance = new AbroadQuestionEntity.DataBean.AbroadQuestion.Option();
    if (jp.getCurrentToken() == null) {
      jp.nextToken();
    }
    if (jp.getCurrentToken() != JsonToken.START_OBJECT) {
      // Non-object input returns null, which the AbroadQuestion mapper then stores as a null
      // option element.
      jp.skipChildren();
      return null;
    }
    while (jp.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jp.getCurrentName();
      jp.nextToken();
      parseField(instance, fieldName, jp);
      // Moves past an object or array value that was not read, such as a nested object under word,
      // so the loop resumes on the next key.
      jp.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(AbroadQuestionEntity.DataBean.AbroadQuestion.Option instance,
      String fieldName, JsonParser jp) throws IOException {
    if ("id".equals(fieldName)) {
      String _tempResolved = null;
      // A JSON number such as 7 is stored as "7", and JSON null stores null.
      _tempResolved = jp.getValueAsString((String) null);
      instance.id = _tempResolved;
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
    else if ("word".equals(fieldName)) {
      String _tempResolved = null;
      _tempResolved = jp.getValueAsString((String) null);
      instance.word = _tempResolved;
    }
  }

  @Override
  public void serialize(AbroadQuestionEntity.DataBean.AbroadQuestion.Option object, JsonGenerator jgen,
      boolean writeStartAndEnd) throws IOException {
    // When writeStartAndEnd is false, only the fields are written and the caller supplies the
    // braces.
    if (writeStartAndEnd) {
      jgen.writeStartObject();
    }
    if (object.id != null) {
      jgen.writeStringField("id", object.id);
    }
    if (object.pid != null) {
      jgen.writeStringField("pid", object.pid);
    }
    if (object.title != null) {
      jgen.writeStringField("title", object.title);
    }
    if (object.word != null) {
      jgen.writeStringField("word", object.word);
    }

    if (writeStartAndEnd) {
      jgen.writeEndObject();
    }
  }
}
