/*
 * Maps the data object of an order result between JSON and OrderResultEntity.DataBean. parse
 * consumes one JSON object and routes each field through parseField. Fifteen fields are read as
 * strings, and the user field goes to the UserBean mapper, which parses and writes it with its own
 * loop. serialize mirrors parseField: it writes each non-null field in a fixed order and nests
 * user as a complete object.
 */
package com.lanletro.www.bailitopnews.model.course;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class OrderResultEntity$DataBean$$JsonObjectMapper extends JsonMapper<OrderResultEntity.DataBean> {
  /**
   * Resolved once at class load; parseField and serialize both go through it for the user field.
   */
  private static final JsonMapper<OrderResultEntity.DataBean.UserBean> userBeanMapper = LoganSquare.mapperFor(OrderResultEntity.DataBean.UserBean.class);

  @Override
  public OrderResultEntity.DataBean parse(JsonParser jsonParser) throws IOException {
    OrderResultEntity.DataBean instance = new OrderResultEntity.DataBean();
    // A parser that has not been advanced yet has no current token, so one step moves it onto the
    // opening brace. When called for a nested field, the parser already stands on START_OBJECT and
    // this step is skipped.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A non-object value, such as a string or JSON null, returns null instead of a half-filled
    // bean. skipChildren consumes an array so that the caller's next token is the following field.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Each turn reads a field name, moves onto its value and lets parseField assign it. A repeated
    // name overwrites the earlier value, and unknown names are ignored.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(OrderResultEntity.DataBean instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("courseId".equals(fieldName)) {
      // getValueAsString turns a JSON number or boolean into its text, so {"courseId": 42} stores
      // "42". JSON null, objects and arrays store the null default.
      instance.courseId = jsonParser.getValueAsString((String) null);
    } else if ("courseSetId".equals(fieldName)) {
      instance.courseSetId = jsonParser.getValueAsString((String) null);
    } else if ("createdTime".equals(fieldName)) {
      instance.createdTime = jsonParser.getValueAsString((String) null);
    } else if ("deadline".equals(fieldName)) {
      instance.deadline = jsonParser.getValueAsString((String) null);
    } else if ("finishedTime".equals(fieldName)) {
      instance.finishedTime = jsonParser.getValueAsString((String) null);
    } else if ("id".equals(fieldName)) {
      instance.id = jsonParser.getValueAsString((String) null);
    } else if ("isLearned".equals(fieldName)) {
      instance.isLearned = jsonParser.getValueAsString((String) null);
    } else if ("lastLearnTime".equals(fieldName)) {
      instance.lastLearnTime = jsonParser.getValueAsString((String) null);
    } else if ("lastViewTime".equals(fieldName)) {
      instance.lastViewTime = jsonParser.getValueAsString((String) null);
    } else if ("learnedNum".equals(fieldName)) {
      instance.learnedNum = jsonParser.getValueAsString((String) null);
    } else if ("levelId".equals(fieldName)) {
      instance.levelId = jsonParser.getValueAsString((String) null);
    } else if ("locked".equals(fieldName)) {
      instance.locked = jsonParser.getValueAsString((String) null);
    } else if ("noteLastUpdateTime".equals(fieldName)) {
      instance.noteLastUpdateTime = jsonParser.getValueAsString((String) null);
    } else if ("noteNum".equals(fieldName)) {
      instance.noteNum = jsonParser.getValueAsString((String) null);
    } else if ("role".equals(fieldName)) {
      instance.role = jsonParser.getValueAsString((String) null);
    } else if ("user".equals(fieldName)) {
      // Delegates the whole nested object; a user value that is not an object leaves the field
      // null.
      instance.user = userBeanMapper.parse(jsonParser);
    }
  }

  @Override
  public void serialize(OrderResultEntity.DataBean object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Null fields are omitted rather than written as JSON null, so parsing the output gives the
    // same null back.
    if (object.courseId != null) {
      jsonGenerator.writeStringField("courseId", object.courseId);
    }
    if (object.courseSetId != null) {
      jsonGenerator.writeStringField("courseSetId", object.courseSetId);
    }
    if (object.createdTime != null) {
      jsonGenerator.writeStringField("createdTime", object.createdTime);
    }
    if (object.deadline != null) {
      jsonGenerator.writeStringField("deadline", object.deadline);
    }
    if (object.finishedTime != null) {
      jsonGenerator.writeStringField("finishedTime", object.finishedTime);
    }
    if (object.id != null) {
      jsonGenerator.writeStringField("id", object.id);
    }
    if (object.isLearned != null) {
      jsonGenerator.writeStringField("isLearned", object.isLearned);
    }
    if (object.lastLearnTime != null) {
      jsonGenerator.writeStringField("lastLearnTime", object.lastLearnTime);
    }
    if (object.lastViewTime != null) {
      jsonGenerator.writeStringField("lastViewTime", object.lastViewTime);
    }
    if (object.learnedNum != null) {
      jsonGenerator.writeStringField("learnedNum", object.learnedNum);
    }
    if (object.levelId != null) {
      jsonGenerator.writeStringField("levelId", object.levelId);
    }
    if (object.locked != null) {
      jsonGenerator.writeStringField("locked", object.locked);
    }
    if (object.noteLastUpdateTime != null) {
      jsonGenerator.writeStringField("noteLastUpdateTime", object.noteLastUpdateTime);
    }
    if (object.noteNum != null) {
      jsonGenerator.writeStringField("noteNum", object.noteNum);
    }
    if (object.role != null) {
      jsonGenerator.writeStringField("role", object.role);
    }
    if (object.user != null) {
      jsonGenerator.writeFieldName("user");
      // Passing true makes the nested mapper write its own braces around the user fields, after
      // the name written above.
      userBeanMapper.serialize(object.user, jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
