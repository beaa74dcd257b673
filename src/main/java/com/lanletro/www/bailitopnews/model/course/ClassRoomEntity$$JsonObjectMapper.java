/*
 * Converts ClassRoomEntity to and from JSON. parse checks for an object and feeds each key to
 * parseField, which reads status as an int and delegates the data object to the DataBean mapper
 * kept in a static field. serialize mirrors that, writing data only when it is present.
 */
package com.lanletro.www.bailitopnews.model.course;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class ClassRoomEntity$$JsonObjectMapper extends JsonMapper<ClassRoomEntity> {

  /**
   * Resolved once when the class loads and shared by parse and serialize for the data key.
   */
  private static final JsonMapper<ClassRoomEntity.DataBean> COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_CLASSROOMENTITY_DATABEAN__JSONOBJECTMAPPER = LoganSquare.mapperFor(ClassRoomEntity.DataBean.class);

  @Override
  public ClassRoomEntity parse(JsonParser jsonParser) throws IOException {
    ClassRoomEntity instance = new ClassRoomEntity();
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
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ClassRoomEntity instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("data".equals(fieldName)) {
      // The sub-parser starts at the current START_OBJECT and stops on its END_OBJECT, so the
      // skipChildren that follows in parse has nothing left to skip.
      instance.data = COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_CLASSROOMENTITY_DATABEAN__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("status".equals(fieldName)) {
      instance.status = jsonParser.getValueAsInt();
    }
  }

  @Override
  public void serialize(ClassRoomEntity object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // A null data is left out entirely, not written as a JSON null.
    if (object.data != null) {
      jsonGenerator.writeFieldName("data");
      COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_CLASSROOMENTITY_DATABEAN__JSONOBJECTMAPPER.serialize(object.data, jsonGenerator, true);
    }
    // Always written; an input without status parses to 0 and is written back as 0.
    jsonGenerator.writeNumberField("status", object.status);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
