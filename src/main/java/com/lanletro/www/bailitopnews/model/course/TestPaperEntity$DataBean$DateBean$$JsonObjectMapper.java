/*
 * Maps the object that groups a paper's questions by kind. It has seven list-valued keys: six hold
 * question objects and "material" holds material objects. parseField recognises each key, builds a
 * new ArrayList by calling the matching element mapper once per array entry, and replaces the
 * field with that list. serialize writes each non-null list back as a JSON array, with keys in
 * fixed alphabetical order. The two element mappers are static and shared across all calls, and
 * the MaterialBean mapper in turn handles nested question lists.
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

public final class TestPaperEntity$DataBean$DateBean$$JsonObjectMapper extends JsonMapper<TestPaperEntity.DataBean.DateBean> {

  /**
   * Element mapper for the "material" array only. Each of its entries may carry its own list of
   * questions.
   */
  private static final JsonMapper<TestPaperEntity.DataBean.DateBean.MaterialBean> COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_TESTPAPERENTITY_DATABEAN_DATEBEAN_MATERIALBEAN__JSONOBJECTMAPPER = LoganSquare.mapperFor(TestPaperEntity.DataBean.DateBean.MaterialBean.class);

  /**
   * One QuestionBean mapper serves all six question arrays, because they share an element type.
   */
  private static final JsonMapper<TestPaperEntity.DataBean.DateBean.QuestionBean> COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_TESTPAPERENTITY_DATABEAN_DATEBEAN_QUESTIONBEAN__JSONOBJECTMAPPER = LoganSquare.mapperFor(TestPaperEntity.DataBean.DateBean.QuestionBean.class);

  @Override
  public TestPaperEntity.DataBean.DateBean parse(JsonParser jsonParser) throws IOException {
    TestPaperEntity.DataBean.DateBean instance = new TestPaperEntity.DataBean.DateBean();
    // Only a top-level call starts on a null token. When the DataBean mapper delegates here, the
    // parser already rests on this object's START_OBJECT.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A non-object "date" value, such as null, a string or an array, makes the whole DateBean null
    // instead of an object with empty lists.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips the body of unknown keys whose value is an object or array. The known list keys are
      // already consumed up to END_ARRAY, where this call is a no-op.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(TestPaperEntity.DataBean.DateBean instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("choice".equals(fieldName)) {
      // Only a real array is collected. A JSON null, a string or an object under "choice" sets the
      // field to null, and an object value is then skipped by parse. Every list can therefore be
      // null even after a successful parse.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        // A new list is built each time the key is seen, so if the key occurs twice the later
        // array replaces the earlier one rather than extending it.
        List<TestPaperEntity.DataBean.DateBean.QuestionBean> collection = new ArrayList<TestPaperEntity.DataBean.DateBean.QuestionBean>();
        // Each nextToken moves to the next element's first token, and the element mapper consumes
        // that element entirely. The loop therefore stops exactly on the array's closing bracket:
        // for [{...},{...}] it runs twice and adds two items.
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // An element that is not an object, such as a bare number, comes back as null from the
          // element mapper and is still added, so the list can hold null entries.
          TestPaperEntity.DataBean.DateBean.QuestionBean item = COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_TESTPAPERENTITY_DATABEAN_DATEBEAN_QUESTIONBEAN__JSONOBJECTMAPPER.parse(jsonParser);
          collection.add(item);
        }
        instance.choice = collection;
      } else {
        instance.choice = null;
      }
    } else if ("determine".equals(fieldName)) {
      // Same array rules as "choice"; only the target field differs.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        List<TestPaperEntity.DataBean.DateBean.QuestionBean> collection = new ArrayList<TestPaperEntity.DataBean.DateBean.QuestionBean>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          TestPaperEntity.DataBean.DateBean.QuestionBean item = COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_TESTPAPERENTITY_DATABEAN_DATEBEAN_QUESTIONBEAN__JSONOBJECTMAPPER.parse(jsonParser);
          collection.add(item);
        }
        instance.determine = collection;
      } else {
        instance.determine = null;
      }
    } else if ("essay".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        List<TestPaperEntity.DataBean.DateBean.QuestionBean> collection = new ArrayList<TestPaperEntity.DataBean.DateBean.QuestionBean>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          TestPaperEntity.DataBean.DateBean.QuestionBean item = COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_TESTPAPERENTITY_DATABEAN_DATEBEAN_QUESTIONBEAN__JSONOBJECTMAPPER.parse(jsonParser);
          collection.add(item);
        }
        instance.essay = collection;
      } else {
        instance.essay = null;
      }
    } else if ("fill".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        List<TestPaperEntity.DataBean.DateBean.QuestionBean> collection = new ArrayList<TestPaperEntity.DataBean.DateBean.QuestionBean>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          TestPaperEntity.DataBean.DateBean.QuestionBean item = COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_TESTPAPERENTITY_DATABEAN_DATEBEAN_QUESTIONBEAN__JSONOBJECTMAPPER.parse(jsonParser);
          collection.add(item);
        }
        instance.fill = collection;
      } else {
        instance.fill = null;
      }
    } else if ("material".equals(fieldName)) {
      // Same collection scheme, but elements go through the MaterialBean mapper and the result is
      // a list of MaterialBean.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        List<TestPaperEntity.DataBean.DateBean.MaterialBean> collection = new ArrayList<TestPaperEntity.DataBean.DateBean.MaterialBean>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          TestPaperEntity.DataBean.DateBean.MaterialBean item = COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_TESTPAPERENTITY_DATABEAN_DATEBEAN_MATERIALBEAN__JSONOBJECTMAPPER.parse(jsonParser);
          collection.add(item);
        }
        instance.material = collection;
      } else {
        instance.material = null;
      }
    } else if ("single_choice".equals(fieldName)) {
      // The string literal must match the JSON key exactly, underscore included. Any other
      // spelling falls through and is skipped.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        List<TestPaperEntity.DataBean.DateBean.QuestionBean> collection = new ArrayList<TestPaperEntity.DataBean.DateBean.QuestionBean>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          TestPaperEntity.DataBean.DateBean.QuestionBean item = COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_TESTPAPERENTITY_DATABEAN_DATEBEAN_QUESTIONBEAN__JSONOBJECTMAPPER.parse(jsonParser);
          collection.add(item);
        }
        instance.single_choice = collection;
      } else {
        instance.single_choice = null;
      }
    } else if ("uncertain_choice".equals(fieldName)) {
      // Last recognised key. Any other key, including a differently cased one, matches no branch
      // and leaves the instance unchanged.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        List<TestPaperEntity.DataBean.DateBean.QuestionBean> collection = new ArrayList<TestPaperEntity.DataBean.DateBean.QuestionBean>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          TestPaperEntity.DataBean.DateBean.QuestionBean item = COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_TESTPAPERENTITY_DATABEAN_DATEBEAN_QUESTIONBEAN__JSONOBJECTMAPPER.parse(jsonParser);
          collection.add(item);
        }
        instance.uncertain_choice = collection;
      } else {
        instance.uncertain_choice = null;
      }
    }
  }

  @Override
  public void serialize(TestPaperEntity.DataBean.DateBean object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Reading the field into a local reads it once. A null list omits the "choice" key entirely,
    // while an empty list writes "choice":[].
    List<TestPaperEntity.DataBean.DateBean.QuestionBean> choiceList = object.choice;
    if (choiceList != null) {
      jsonGenerator.writeFieldName("choice");
      jsonGenerator.writeStartArray();
      for (TestPaperEntity.DataBean.DateBean.QuestionBean item : choiceList) {
        // Null entries, such as those produced by parsing non-object elements, are dropped. A
        // parsed three-element array with one non-object is written back as an array of two.
        if (item != null) {
          // Passing true makes the element mapper wrap each question in its own braces, as array
          // elements need.
          COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_TESTPAPERENTITY_DATABEAN_DATEBEAN_QUESTIONBEAN__JSONOBJECTMAPPER.serialize(item, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    List<TestPaperEntity.DataBean.DateBean.QuestionBean> determineList = object.determine;
    if (determineList != null) {
      jsonGenerator.writeFieldName("determine");
      jsonGenerator.writeStartArray();
      for (TestPaperEntity.DataBean.DateBean.QuestionBean item : determineList) {
        if (item != null) {
          COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_TESTPAPERENTITY_DATABEAN_DATEBEAN_QUESTIONBEAN__JSONOBJECTMAPPER.serialize(item, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    List<TestPaperEntity.DataBean.DateBean.QuestionBean> essayList = object.essay;
    if (essayList != null) {
      jsonGenerator.writeFieldName("essay");
      jsonGenerator.writeStartArray();
      for (TestPaperEntity.DataBean.DateBean.QuestionBean item : essayList) {
        if (item != null) {
          COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_TESTPAPERENTITY_DATABEAN_DATEBEAN_QUESTIONBEAN__JSONOBJECTMAPPER.serialize(item, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    List<TestPaperEntity.DataBean.DateBean.QuestionBean> fillList = object.fill;
    if (fillList != null) {
      jsonGenerator.writeFieldName("fill");
      jsonGenerator.writeStartArray();
      for (TestPaperEntity.DataBean.DateBean.QuestionBean item : fillList) {
        if (item != null) {
          COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_TESTPAPERENTITY_DATABEAN_DATEBEAN_QUESTIONBEAN__JSONOBJECTMAPPER.serialize(item, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    // The material list is written with the MaterialBean mapper, which also writes any nested
    // "subs" questions inside each entry.
    List<TestPaperEntity.DataBean.DateBean.MaterialBean> materialList = object.material;
    if (materialList != null) {
      jsonGenerator.writeFieldName("material");
      jsonGenerator.writeStartArray();
      for (TestPaperEntity.DataBean.DateBean.MaterialBean item : materialList) {
        if (item != null) {
          COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_TESTPAPERENTITY_DATABEAN_DATEBEAN_MATERIALBEAN__JSONOBJECTMAPPER.serialize(item, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    List<TestPaperEntity.DataBean.DateBean.QuestionBean> singleChoiceList = object.single_choice;
    if (singleChoiceList != null) {
      jsonGenerator.writeFieldName("single_choice");
      jsonGenerator.writeStartArray();
      for (TestPaperEntity.DataBean.DateBean.QuestionBean item : singleChoiceList) {
        if (item != null) {
          COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_TESTPAPERENTITY_DATABEAN_DATEBEAN_QUESTIONBEAN__JSONOBJECTMAPPER.serialize(item, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    List<TestPaperEntity.DataBean.DateBean.QuestionBean> uncertainChoiceList = object.uncertain_choice;
    if (uncertainChoiceList != null) {
      jsonGenerator.writeFieldName("uncertain_choice");
      jsonGenerator.writeStartArray();
      for (TestPaperEntity.DataBean.DateBean.QuestionBean item : uncertainChoiceList) {
        if (item != null) {
          COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_TESTPAPERENTITY_DATABEAN_DATEBEAN_QUESTIONBEAN__JSONOBJECTMAPPER.serialize(item, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    // The closing brace is written only when this call opened the object. The DataBean mapper
    // passes true, so a nested date comes out as a complete object.
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }

}
