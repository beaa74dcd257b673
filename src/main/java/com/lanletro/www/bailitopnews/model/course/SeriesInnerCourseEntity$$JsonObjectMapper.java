/*
 * Maps SeriesInnerCourseEntity between JSON and objects: a data array of course items, an optional
 * message string and an int status. parse steps through one object, giving each field to
 * parseField and each array element to the SetCourseItemEntity mapper. serialize writes data and
 * message only when non-null and always writes status.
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

public final class SeriesInnerCourseEntity$$JsonObjectMapper extends JsonMapper<SeriesInnerCourseEntity> {
  private static final JsonMapper<SetCourseItemEntity> SET_COURSE_ITEM_ENTITY_MAPPER = LoganSquare.mapperFor(SetCourseItemEntity.class);

  @Override
  public SeriesInnerCourseEntity parse(JsonParser jsonParser) throws IOException {
    SeriesInnerCourseEntity instance = new SeriesInnerCourseEntity();
    // A fresh parser has no current token yet, so one step moves it onto the first token. A parser
    // that is already positioned, as when this is called for a nested value, is left where it is.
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
      // Skips any object or array parseField did not read, so an unknown nested key cannot shift
      // the loop off the field names.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(SeriesInnerCourseEntity instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("data".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<SetCourseItemEntity> collection1 = new ArrayList<SetCourseItemEntity>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // The element mapper reads up to its element's closing brace. The next nextToken here
          // therefore sees either the next element or the end of the array.
          collection1.add(SET_COURSE_ITEM_ENTITY_MAPPER.parse(jsonParser));
        }
        instance.data = collection1;
      } else {
        instance.data = null;
      }
    } else if ("message".equals(fieldName)) {
      // A JSON null or a nested object or array gives null here; a number is returned as its text.
      instance.message = jsonParser.getValueAsString((String) null);
    } else if ("status".equals(fieldName)) {
      instance.status = jsonParser.getValueAsInt();
    }
  }

  @Override
  public void serialize(SeriesInnerCourseEntity object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }

    List<SetCourseItemEntity> lslocaldata = object.data;
    if (lslocaldata != null) {
      jsonGenerator.writeFieldName("data");
      jsonGenerator.writeStartArray();
      for (SetCourseItemEntity element : lslocaldata) {
        if (element != null) {
          SET_COURSE_ITEM_ENTITY_MAPPER.serialize(element, jsonGenerator, true);
         }
      }
      jsonGenerator.writeEndArray();
    }

    // A null message is left out, while status is written as 0 when unset.
    if (object.message != null) {
      jsonGenerator.writeStringField("message", object.message);
    }
    jsonGenerator.writeNumberField("status", object.status);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
