/*
 * Reads and writes the JSON envelope of a course id list through the LoganSquare mapper API, on
 * top of Jackson's streaming parser and generator. parse walks the top-level object one field at a
 * time and hands each name to parseField, which fills status or msg itself and passes data to the
 * Data mapper held in a static field. serialize writes the same three keys but leaves out data and
 * msg when they are null, so those fields stay absent after a round trip instead of being written
 * as null.
 */
package com.lanletro.www.bailitopnews.model.course;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class CourseIdListEntity$$JsonObjectMapper extends JsonMapper<CourseIdListEntity> {
  /**
   * Looked up once when the class loads and shared by every call; it handles the nested data
   * object in both directions.
   */
  private static final JsonMapper<CourseIdListEntity.Data> COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_COURSEIDLISTENTITY_DATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(CourseIdListEntity.Data.class);

  @Override
  public CourseIdListEntity parse(JsonParser jp) throws IOException {
    CourseIdListEntity object = new CourseIdListEntity();
    // A fresh parser has no current token, so it is moved forward once. A parser that is already
    // on the object, as when an enclosing mapper calls in, stays where it is.
    if (jp.getCurrentToken() == null) {
      jp.nextToken();
    }
    // A null, an array or a scalar at this point is skipped whole and gives null, not an empty
    // entity.
    if (jp.getCurrentToken() != JsonToken.START_OBJECT) {
      jp.skipChildren();
      return null;
    }
    while (jp.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jp.getCurrentName();
      jp.nextToken();
      parseField(object, fieldName, jp);
      // If the value was an object or array that parseField did not use, skipChildren jumps to its
      // matching end token. Without this, the next nextToken would land inside that value instead
      // of on the next field name.
      jp.skipChildren();
    }
    return object;
  }

  @Override
  public void parseField(CourseIdListEntity object, String fieldName, JsonParser jp) throws IOException {
    if ("data".equals(fieldName)) {
      object.data = COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_COURSEIDLISTENTITY_DATA__JSONOBJECTMAPPER.parse(jp);
    } else if ("msg".equals(fieldName)) {
      // Scalars are taken as their text, so a number comes back as its digits; JSON null, or an
      // object or array value, gives null.
      object.msg = jp.getValueAsString((String) null);
    } else if ("status".equals(fieldName)) {
      object.status = jp.getValueAsInt();
    }
  }

  @Override
  public void serialize(CourseIdListEntity object, JsonGenerator jgen, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jgen.writeStartObject();
    }
    if (object.data != null) {
      jgen.writeFieldName("data");
      COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_COURSEIDLISTENTITY_DATA__JSONOBJECTMAPPER.serialize(object.data, jgen, true);
    }
    if (object.msg != null) {
      jgen.writeStringField("msg", object.msg);
    }
    // status is a primitive and is always written, so a missing status parses as 0 and is written
    // back as 0.
    jgen.writeNumberField("status", object.status);
    if (writeStartAndEnd) {
      jgen.writeEndObject();
    }
  }
}
