/*
 * Maps CourseDocEntity, an integer status plus a "message" array of document records, between JSON
 * and objects. parse walks the top-level object. parseField builds the message list by calling the
 * MessageBean mapper once per array element. serialize writes the list, skipping null entries, and
 * then status.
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

public final class CourseDocEntity$$JsonObjectMapper extends JsonMapper<CourseDocEntity> {

  /**
   * One shared MessageBean mapper handles every element of the message list in both directions.
   */
  private static final JsonMapper<CourseDocEntity.MessageBean> COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_COURSEDOCENTITY_MESSAGEBEAN__JSONOBJECTMAPPER = LoganSquare.mapperFor(CourseDocEntity.MessageBean.class);

  public CourseDocEntity parse(JsonParser jp) throws IOException {
    CourseDocEntity object = new CourseDocEntity();
    if (jp.getCurrentToken() == null) {
      jp.nextToken();
    }
    if (jp.getCurrentToken() != JsonToken.START_OBJECT) {
      jp.skipChildren();
      return null;
    }
    // Each pass handles one key of the top-level object until its closing brace.
    while (jp.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jp.getCurrentName();
      jp.nextToken();
      parseField(object, fieldName, jp);
      // This skips an object left under "message" when that key did not hold an array, and any
      // nested value under an unknown key.
      jp.skipChildren();
    }
    return object;
  }

  /**
   * Only "message" and "status" are read. Any other key is ignored here and skipped by parse.
   */
  public void parseField(CourseDocEntity object, String fieldName, JsonParser jp) throws IOException {
    if ("message".equals(fieldName)) {
      // An array gives a list. A null, a single object or a scalar sets message to null.
      if (jp.getCurrentToken() == JsonToken.START_ARRAY) {
        List<CourseDocEntity.MessageBean> list1 = new ArrayList<CourseDocEntity.MessageBean>();
        // Each element parse leaves the parser on that element's final token, so nextToken moves
        // to the next element or to the closing bracket.
        while (jp.nextToken() != JsonToken.END_ARRAY) {
          // A non-object element, such as null, is added as a null entry. [{"title":"a"},null]
          // gives a list of two.
          list1.add(COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_COURSEDOCENTITY_MESSAGEBEAN__JSONOBJECTMAPPER.parse(jp));
        }
        object.message = list1;
      } else {
        // A JSON null or a single object under "message" therefore gives null, not an empty list.
        object.message = null;
      }
    } else if ("status".equals(fieldName)) {
      object.status = jp.getValueAsInt();
    }
  }


  /**
   * When writeStartAndEnd is false, only the entries are emitted into an object the caller opened.
   */
  public void serialize(CourseDocEntity object, JsonGenerator jgen, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jgen.writeStartObject();
    }
    // A null list leaves out "message". An empty list writes "message":[].
    List<CourseDocEntity.MessageBean> list = object.message;
    if (list != null) {
      jgen.writeFieldName("message");
      jgen.writeStartArray();
      for (CourseDocEntity.MessageBean elem : list) {
        // Null entries are dropped, so [{"title":"a"},null] writes back as a single-element array.
        if (elem != null) {
          COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_COURSEDOCENTITY_MESSAGEBEAN__JSONOBJECTMAPPER.serialize(elem, jgen, true);
        }
      }
      jgen.writeEndArray();
    }
    // status is written even when it was never read, as 0.
    jgen.writeNumberField("status", object.status);
    if (writeStartAndEnd) {
      jgen.writeEndObject();
    }
  }
}
