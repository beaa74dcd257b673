/*
 * Converts JSON objects to and from HomeworkTaskDetailEntity through Jackson's streaming parser
 * and generator, under LoganSquare's JsonMapper contract. parse walks the object's keys and hands
 * each one to parseField, which passes the nested "data" object to the HomeworkTaskData mapper.
 * serialize writes the same three keys back, using that same mapper for data.
 */
package com.lanletro.www.bailitopnews.model.course;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class HomeworkTaskDetailEntity$$JsonObjectMapper extends JsonMapper<HomeworkTaskDetailEntity> {
  /**
   * Looked up once when the class loads and shared by parse and serialize for the nested data
   * object.
   */
  private static final JsonMapper<HomeworkTaskData> COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_HOMEWORKTASKDATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(HomeworkTaskData.class);

  @Override
  public HomeworkTaskDetailEntity parse(JsonParser jp) throws IOException {
    HomeworkTaskDetailEntity instance = new HomeworkTaskDetailEntity();
    // A new parser has no current token yet, so it is advanced once; a parser already on
    // START_OBJECT, as when this object is nested, is left in place.
    if (jp.getCurrentToken() == null) {
      jp.nextToken();
    }
    // Anything other than an object, including a JSON null, is skipped whole and yields null
    // rather than an empty entity.
    if (jp.getCurrentToken() != JsonToken.START_OBJECT) {
      jp.skipChildren();
      return null;
    }
    while (jp.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jp.getCurrentName();
      jp.nextToken();
      parseField(instance, fieldName, jp);
      // If parseField ignored a key whose value is an object or array, this jumps to the value's
      // end, so the next nextToken lands on a field name.
      jp.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(HomeworkTaskDetailEntity instance, String fieldName, JsonParser jp) throws IOException {
    if ("data".equals(fieldName)) {
      instance.data = COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_HOMEWORKTASKDATA__JSONOBJECTMAPPER.parse(jp);
    } else if ("msg".equals(fieldName)) {
      // A JSON null gives null here; getValueAsInt below gives 0 for a value it cannot convert.
      instance.msg = jp.getValueAsString((String) null);
    } else if ("status".equals(fieldName)) {
      instance.status = jp.getValueAsInt();
    }
  }

  @Override
  public void serialize(HomeworkTaskDetailEntity object, JsonGenerator jgen, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jgen.writeStartObject();
    }
    if (object.data != null) {
      jgen.writeFieldName("data");
      COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_HOMEWORKTASKDATA__JSONOBJECTMAPPER.serialize(object.data, jgen, true);
    }
    if (object.msg != null) {
      jgen.writeStringField("msg", object.msg);
    }
    // status is a primitive, so it is always written, as 0 when unset; null data and msg are left
    // out.
    jgen.writeNumberField("status", object.status);
    if (writeStartAndEnd) {
      jgen.writeEndObject();
    }
  }
}
