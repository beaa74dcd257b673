/*
 * Maps a single question object, the leaf of the test paper tree, used by every question list and
 * by material sub-questions. parse walks the object's keys, and parseField converts each known
 * one: four integer counters through getValueAsInt, three string arrays element by element, and
 * the rest as text through getValueAsString. serialize writes the same keys in ASCII order of
 * their names, always emitting the four integers and omitting null strings and lists. Unlike the
 * other mappers it needs no nested mapper, so it holds no static state.
 */
package com.lanletro.www.bailitopnews.model.course;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class TestPaperEntity$DataBean$DateBean$QuestionBean$$JsonObjectMapper extends JsonMapper<TestPaperEntity.DataBean.DateBean.QuestionBean> {

  @Override
  public TestPaperEntity.DataBean.DateBean.QuestionBean parse(JsonParser jsonParser) throws IOException {
    // The instance starts with the class's field defaults, empty strings and empty lists for most
    // fields. Only keys present in the JSON overwrite them.
    TestPaperEntity.DataBean.DateBean.QuestionBean instance = new TestPaperEntity.DataBean.DateBean.QuestionBean();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Non-object input returns null, which the calling mappers' list-building loops add as a null
    // element.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips the body of an unknown key's object or array value, so the next nextToken lands on a
      // field name or END_OBJECT.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(TestPaperEntity.DataBean.DateBean.QuestionBean instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Key matching is case-sensitive: "Count" must arrive with a capital C, and "count" is
    // ignored.
    if ("Count".equals(fieldName)) {
      // getValueAsInt gives 0 for a JSON null or non-numeric text and parses numeric text, so "12"
      // becomes 12.
      instance.Count = jsonParser.getValueAsInt();
    } else if ("analysis".equals(fieldName)) {
      // An explicit JSON null replaces the "" default with null. After parsing, a string field can
      // be null even though the class initialises it to "".
      instance.analysis = jsonParser.getValueAsString((String) null);
    } else if ("answer".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        List<String> collection = new ArrayList<String>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          String item = jsonParser.getValueAsString((String) null);
          collection.add(item);
        }
        instance.answer = collection;
      } else {
        // A non-array value under "answer", including JSON null, replaces the default empty list
        // with null.
        instance.answer = null;
      }
    } else if ("answerCount".equals(fieldName)) {
      instance.answerCount = jsonParser.getValueAsInt();
    } else if ("courseId".equals(fieldName)) {
      instance.courseId = jsonParser.getValueAsString((String) null);
    } else if ("courseSetId".equals(fieldName)) {
      instance.courseSetId = jsonParser.getValueAsString((String) null);
    } else if ("id".equals(fieldName)) {
      instance.id = jsonParser.getValueAsString((String) null);
    } else if ("lessonId".equals(fieldName)) {
      instance.lessonId = jsonParser.getValueAsString((String) null);
    } else if ("metas".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        List<String> collection = new ArrayList<String>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          String item = jsonParser.getValueAsString((String) null);
          collection.add(item);
        }
        instance.metas = collection;
      } else {
        instance.metas = null;
      }
    } else if ("missScore".equals(fieldName)) {
      // Numbers given as strings stay text, so "missScore": 2 is stored as "2".
      instance.missScore = jsonParser.getValueAsString((String) null);
    } else if ("music".equals(fieldName)) {
      instance.music = jsonParser.getValueAsString((String) null);
    } else if ("parentId".equals(fieldName)) {
      instance.parentId = jsonParser.getValueAsString((String) null);
    } else if ("score".equals(fieldName)) {
      instance.score = jsonParser.getValueAsString((String) null);
    } else if ("scoreCount".equals(fieldName)) {
      instance.scoreCount = jsonParser.getValueAsInt();
    } else if ("seq".equals(fieldName)) {
      instance.seq = jsonParser.getValueAsString((String) null);
    } else if ("sizeCount".equals(fieldName)) {
      instance.sizeCount = jsonParser.getValueAsInt();
    } else if ("stem".equals(fieldName)) {
      instance.stem = jsonParser.getValueAsString((String) null);
    } else if ("studentAnswer".equals(fieldName)) {
      // studentAnswer follows the same array rules. A plain value such as "A" is not an array and
      // leaves the field null.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        List<String> collection = new ArrayList<String>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          String item = jsonParser.getValueAsString((String) null);
          collection.add(item);
        }
        instance.studentAnswer = collection;
      } else {
        instance.studentAnswer = null;
      }
    } else if ("studentStatus".equals(fieldName)) {
      instance.studentStatus = jsonParser.getValueAsString((String) null);
    } else if ("subCount".equals(fieldName)) {
      instance.subCount = jsonParser.getValueAsString((String) null);
    } else if ("teacherMusic".equals(fieldName)) {
      // teacherMusic has no initializer in the class, so it stays null when the key is absent,
      // unlike teacherSay.
      instance.teacherMusic = jsonParser.getValueAsString((String) null);
    } else if ("teacherSay".equals(fieldName)) {
      instance.teacherSay = jsonParser.getValueAsString((String) null);
    } else if ("type".equals(fieldName)) {
      instance.type = jsonParser.getValueAsString((String) null);
    }
  }

  @Override
  public void serialize(TestPaperEntity.DataBean.DateBean.QuestionBean object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // The four int counters are written on every call, so a question parsed without them is
    // serialized with 0 values.
    jsonGenerator.writeNumberField("Count", object.Count);
    // A string still at its "" default is written as "" because only null is skipped. A null set
    // by an explicit JSON null is omitted.
    if (object.analysis != null) {
      jsonGenerator.writeStringField("analysis", object.analysis);
    }
    List<String> answerList = object.answer;
    // A default empty list writes "answer":[]. Only a null list, which a non-array value sets,
    // drops the key.
    if (answerList != null) {
      jsonGenerator.writeFieldName("answer");
      jsonGenerator.writeStartArray();
      for (String item : answerList) {
        if (item != null) {
          jsonGenerator.writeString(item);
        }
      }
      jsonGenerator.writeEndArray();
    }
    jsonGenerator.writeNumberField("answerCount", object.answerCount);
    if (object.courseId != null) {
      jsonGenerator.writeStringField("courseId", object.courseId);
    }
    if (object.courseSetId != null) {
      jsonGenerator.writeStringField("courseSetId", object.courseSetId);
    }
    if (object.id != null) {
      jsonGenerator.writeStringField("id", object.id);
    }
    if (object.lessonId != null) {
      jsonGenerator.writeStringField("lessonId", object.lessonId);
    }
    List<String> metasList = object.metas;
    if (metasList != null) {
      jsonGenerator.writeFieldName("metas");
      jsonGenerator.writeStartArray();
      for (String item : metasList) {
        if (item != null) {
          jsonGenerator.writeString(item);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (object.missScore != null) {
      jsonGenerator.writeStringField("missScore", object.missScore);
    }
    if (object.music != null) {
      jsonGenerator.writeStringField("music", object.music);
    }
    if (object.parentId != null) {
      jsonGenerator.writeStringField("parentId", object.parentId);
    }
    if (object.score != null) {
      jsonGenerator.writeStringField("score", object.score);
    }
    jsonGenerator.writeNumberField("scoreCount", object.scoreCount);
    if (object.seq != null) {
      jsonGenerator.writeStringField("seq", object.seq);
    }
    jsonGenerator.writeNumberField("sizeCount", object.sizeCount);
    if (object.stem != null) {
      jsonGenerator.writeStringField("stem", object.stem);
    }
    List<String> studentAnswerList = object.studentAnswer;
    if (studentAnswerList != null) {
      jsonGenerator.writeFieldName("studentAnswer");
      jsonGenerator.writeStartArray();
      for (String item : studentAnswerList) {
        // Null entries are dropped, shortening the array: ["A", null] becomes ["A"].
        if (item != null) {
          jsonGenerator.writeString(item);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (object.studentStatus != null) {
      jsonGenerator.writeStringField("studentStatus", object.studentStatus);
    }
    if (object.subCount != null) {
      jsonGenerator.writeStringField("subCount", object.subCount);
    }
    if (object.teacherMusic != null) {
      jsonGenerator.writeStringField("teacherMusic", object.teacherMusic);
    }
    if (object.teacherSay != null) {
      jsonGenerator.writeStringField("teacherSay", object.teacherSay);
    }
    if (object.type != null) {
      jsonGenerator.writeStringField("type", object.type);
    }
    // Closes the object only if this call opened it, matching the check at the start of the
    // method.
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }

}
