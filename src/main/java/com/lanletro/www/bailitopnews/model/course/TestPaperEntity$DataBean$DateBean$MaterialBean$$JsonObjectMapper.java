/*
 * Maps a material entry: mostly string fields, two string arrays ("answer" and "metas"), and a
 * "subs" array of question objects handled by a shared QuestionBean mapper. parse walks the
 * object's keys and lets parseField set each known field. serialize emits only non-null fields in
 * alphabetical key order, and because no field here is primitive, the output has no key that is
 * written on every call. Every scalar is kept as a String, so numeric JSON values are stored as
 * their text.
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

public final class TestPaperEntity$DataBean$DateBean$MaterialBean$$JsonObjectMapper extends JsonMapper<TestPaperEntity.DataBean.DateBean.MaterialBean> {

  /**
   * QuestionBean mapper used for each element of "subs", fetched once at class load.
   */
  private static final JsonMapper<TestPaperEntity.DataBean.DateBean.QuestionBean> COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_TESTPAPERENTITY_DATABEAN_DATEBEAN_QUESTIONBEAN__JSONOBJECTMAPPER = LoganSquare.mapperFor(TestPaperEntity.DataBean.DateBean.QuestionBean.class);

  @Override
  public TestPaperEntity.DataBean.DateBean.MaterialBean parse(JsonParser jsonParser) throws IOException {
    TestPaperEntity.DataBean.DateBean.MaterialBean instance = new TestPaperEntity.DataBean.DateBean.MaterialBean();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A non-object entry in the material array yields null here, and the DateBean mapper then adds
    // that null to its list.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips the body of any unknown key's object or array value, and of an object or array given
      // where a string was expected.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(TestPaperEntity.DataBean.DateBean.MaterialBean instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("analysis".equals(fieldName)) {
      // getValueAsString with a null default turns a JSON null, object or array into null, and a
      // number or boolean into its text, so "score": 5 is stored as "5".
      instance.analysis = jsonParser.getValueAsString((String) null);
    } else if ("answer".equals(fieldName)) {
      // answer must be an array. A single string value such as "A" is not wrapped into a list; it
      // leaves the field null.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        List<String> collection = new ArrayList<String>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // Array elements use the same conversion, so [1, "B", null] becomes ["1", "B", null].
          String item = jsonParser.getValueAsString((String) null);
          collection.add(item);
        }
        instance.answer = collection;
      } else {
        instance.answer = null;
      }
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
      instance.missScore = jsonParser.getValueAsString((String) null);
    } else if ("music".equals(fieldName)) {
      instance.music = jsonParser.getValueAsString((String) null);
    } else if ("parentId".equals(fieldName)) {
      instance.parentId = jsonParser.getValueAsString((String) null);
    } else if ("score".equals(fieldName)) {
      instance.score = jsonParser.getValueAsString((String) null);
    } else if ("seq".equals(fieldName)) {
      instance.seq = jsonParser.getValueAsString((String) null);
    } else if ("stem".equals(fieldName)) {
      instance.stem = jsonParser.getValueAsString((String) null);
    } else if ("subCount".equals(fieldName)) {
      instance.subCount = jsonParser.getValueAsString((String) null);
    } else if ("subs".equals(fieldName)) {
      // subs reuses the question mapper, so each sub-question parses under the same rules and
      // starts from the same field defaults as a top-level question, including null entries for
      // non-object elements.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        List<TestPaperEntity.DataBean.DateBean.QuestionBean> collection = new ArrayList<TestPaperEntity.DataBean.DateBean.QuestionBean>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          TestPaperEntity.DataBean.DateBean.QuestionBean item = COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_TESTPAPERENTITY_DATABEAN_DATEBEAN_QUESTIONBEAN__JSONOBJECTMAPPER.parse(jsonParser);
          collection.add(item);
        }
        instance.subs = collection;
      } else {
        instance.subs = null;
      }
    } else if ("type".equals(fieldName)) {
      // type is the last recognised key. Any other key leaves the instance untouched here and is
      // skipped by parse.
      instance.type = jsonParser.getValueAsString((String) null);
    }
  }

  @Override
  public void serialize(TestPaperEntity.DataBean.DateBean.MaterialBean object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Null strings are omitted rather than written as JSON null, so a field that was null after
    // parsing is absent from the output.
    if (object.analysis != null) {
      jsonGenerator.writeStringField("analysis", object.analysis);
    }
    List<String> answerList = object.answer;
    if (answerList != null) {
      jsonGenerator.writeFieldName("answer");
      jsonGenerator.writeStartArray();
      for (String item : answerList) {
        // Null elements are dropped from string arrays, so ["1", null, "C"] is written as
        // ["1","C"] and later positions shift left by one.
        if (item != null) {
          jsonGenerator.writeString(item);
        }
      }
      jsonGenerator.writeEndArray();
    }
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
    if (object.seq != null) {
      jsonGenerator.writeStringField("seq", object.seq);
    }
    if (object.stem != null) {
      jsonGenerator.writeStringField("stem", object.stem);
    }
    if (object.subCount != null) {
      jsonGenerator.writeStringField("subCount", object.subCount);
    }
    List<TestPaperEntity.DataBean.DateBean.QuestionBean> subsList = object.subs;
    if (subsList != null) {
      jsonGenerator.writeFieldName("subs");
      jsonGenerator.writeStartArray();
      for (TestPaperEntity.DataBean.DateBean.QuestionBean item : subsList) {
        // Null sub-questions are dropped. Each remaining one is written as a complete object
        // because true is passed.
        if (item != null) {
          COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_TESTPAPERENTITY_DATABEAN_DATEBEAN_QUESTIONBEAN__JSONOBJECTMAPPER.serialize(item, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (object.type != null) {
      jsonGenerator.writeStringField("type", object.type);
    }
    // Closes the object only if this call opened it; with false, the caller owns both braces.
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }

}
