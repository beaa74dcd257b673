/*
 * Reads and writes the paged payload of the trailer response: an int totalPages and a content
 * list. Each list element is read and written by the SetCourseItemEntity mapper, which is looked
 * up once from LoganSquare.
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

public final class LiveTrailerEntity$DataBean$$JsonObjectMapper extends JsonMapper<LiveTrailerEntity.DataBean> {
  private static final JsonMapper<SetCourseItemEntity> COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_SETCOURSEITEMENTITY__JSONOBJECTMAPPER = LoganSquare.mapperFor(SetCourseItemEntity.class);

  @Override
  public LiveTrailerEntity.DataBean parse(JsonParser jp) throws IOException {
    LiveTrailerEntity.DataBean object = new LiveTrailerEntity.DataBean();
    if (jp.getCurrentToken() == null) {
      jp.nextToken();
    }
    // A non-object value gives null instead of a DataBean.
    if (jp.getCurrentToken() != JsonToken.START_OBJECT) {
      jp.skipChildren();
      return null;
    }
    while (jp.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jp.getCurrentName();
      jp.nextToken();
      parseField(object, fieldName, jp);
      jp.skipChildren();
    }
    return object;
  }

  @Override
  public void parseField(LiveTrailerEntity.DataBean object, String fieldName, JsonParser jp) throws IOException {
    if ("content".equals(fieldName)) {
      // Only a JSON array produces a list. Any other value, such as null or an object, leaves
      // content null rather than empty.
      if (jp.getCurrentToken() == JsonToken.START_ARRAY) {
        List<SetCourseItemEntity> collection1 = new ArrayList<SetCourseItemEntity>();
        // Each nextToken moves onto the next element. The element mapper reads through that
        // element's END_OBJECT, so the loop ends on END_ARRAY. A non-object element is added as a
        // null entry, so [ {...}, null ] gives a two-entry list.
        while (jp.nextToken() != JsonToken.END_ARRAY) {
          SetCourseItemEntity mapped1 = COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_SETCOURSEITEMENTITY__JSONOBJECTMAPPER.parse(jp);
          collection1.add(mapped1);
        }
        object.content = collection1;
      } else {
        object.content = null;
      }
    } else if ("totalPages".equals(fieldName)) {
      // getValueAsInt gives 0 when the value cannot be converted.
      object.totalPages = jp.getValueAsInt();
    }
  }

  @Override
  public void serialize(LiveTrailerEntity.DataBean object, JsonGenerator jgen, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jgen.writeStartObject();
    }
    if (object.content != null) {
      List<SetCourseItemEntity> lcontent = object.content;
      jgen.writeFieldName("content");
      jgen.writeStartArray();
      for (SetCourseItemEntity lcontentElement : lcontent) {
        // Null entries are dropped on write, so a list read from [ {...}, null ] is written back
        // as a one-element array.
        if (lcontentElement != null) {
          COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_SETCOURSEITEMENTITY__JSONOBJECTMAPPER.serialize(lcontentElement, jgen, true);
        }
      }
      jgen.writeEndArray();
    }
    // totalPages is always written, as 0 when unset.
    jgen.writeNumberField("totalPages", object.totalPages);
    if (writeStartAndEnd) {
      jgen.writeEndObject();
    }
  }
}
