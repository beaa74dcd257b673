/*
 * Reads and writes the course learning progress envelope: status, msg and a nested data object.
 * parse moves a fresh parser to its first token, returns null for anything that is not an object,
 * and feeds each field to parseField. parseField passes data to the DataBean mapper held in a
 * static field. serialize writes the same three keys, and writes data and msg only when they are
 * set.
 */
package com.lanletro.www.bailitopnews.model.course;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class CourseLearningProgress$$JsonObjectMapper extends JsonMapper<CourseLearningProgress> {
  private static final JsonMapper<CourseLearningProgress.DataBean> COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_COURSELEARNINGPROGRESS_DATABEAN__JSONOBJECTMAPPER = LoganSquare.mapperFor(CourseLearningProgress.DataBean.class);

  @Override
  public CourseLearningProgress parse(JsonParser jp) throws IOException {
    CourseLearningProgress object = new CourseLearningProgress();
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
      parseField(object, fieldName, jp);
      // Leaves the parser at the end of any object or array value that was not used, so an unknown
      // nested key such as an extra array does not throw the loop off.
      jp.skipChildren();
    }
    return object;
  }

  @Override
  public void parseField(CourseLearningProgress object, String fieldName, JsonParser jp) throws IOException {
    if ("data".equals(fieldName)) {
      object.data = COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_COURSELEARNINGPROGRESS_DATABEAN__JSONOBJECTMAPPER.parse(jp);
    } else if ("msg".equals(fieldName)) {
      object.msg = jp.getValueAsString((String) null);
    } else if ("status".equals(fieldName)) {
      // getValueAsInt parses a string such as "200" to 200 and gives 0 for null or non-numeric
      // values, so a missing or malformed status looks the same as 0.
      object.status = jp.getValueAsInt();
    }
  }

  @Override
  public void serialize(CourseLearningProgress object, JsonGenerator jgen, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jgen.writeStartObject();
    }
    if (object.data != null) {
      jgen.writeFieldName("data");
      // Passing true makes the nested mapper write its own braces, since only the field name was
      // written here.
      COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_COURSELEARNINGPROGRESS_DATABEAN__JSONOBJECTMAPPER.serialize(object.data, jgen, true);
    }
    if (object.msg != null) {
      jgen.writeStringField("msg", object.msg);
    }
    jgen.writeNumberField("status", object.status);
    if (writeStartAndEnd) {
      jgen.writeEndObject();
    }
  }
}
