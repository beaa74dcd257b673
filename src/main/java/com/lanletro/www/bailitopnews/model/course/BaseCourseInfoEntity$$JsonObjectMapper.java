/*
 * Converts BaseCourseInfoEntity to and from JSON using Jackson's streaming parser and generator.
 * parse walks the top-level object and passes each field name to parseField. parseField fills
 * status directly and hands the nested data object to the DataBean mapper held in a static field.
 * serialize writes the same two keys back, omitting data when it is null.
 */
package com.lanletro.www.bailitopnews.model.course;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class BaseCourseInfoEntity$$JsonObjectMapper extends JsonMapper<BaseCourseInfoEntity> {

  /**
   * Fetched from LoganSquare once, when the class loads, and reused for every nested data value in
   * both parse and serialize.
   */
  private static final JsonMapper<BaseCourseInfoEntity.DataBean> COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_BASECOURSEINFOENTITY_DATABEAN__JSONOBJECTMAPPER = LoganSquare.mapperFor(BaseCourseInfoEntity.DataBean.class);

  @Override
  public BaseCourseInfoEntity parse(JsonParser jsonParser) throws IOException {
    BaseCourseInfoEntity instance = new BaseCourseInfoEntity();
    // A parser that has not been read yet has no current token, so it is advanced once; for a
    // nested value the parser is already positioned on it and nothing moves.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any value other than an object, including JSON null, is skipped whole and yields null, not
    // an empty instance.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips the body of an object or array under an unknown key so the loop resumes at the next
      // field name; after a parsed nested object it does nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(BaseCourseInfoEntity instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("data".equals(fieldName)) {
      instance.data = COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_BASECOURSEINFOENTITY_DATABEAN__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("status".equals(fieldName)) {
      instance.status = jsonParser.getValueAsInt();
    }
  }

  @Override
  public void serialize(BaseCourseInfoEntity object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.data != null) {
      jsonGenerator.writeFieldName("data");
      COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_BASECOURSEINFOENTITY_DATABEAN__JSONOBJECTMAPPER.serialize(object.data, jsonGenerator, true);
    }
    // status is a primitive, so it is always written, as 0 when the input lacked it.
    jsonGenerator.writeNumberField("status", object.status);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
