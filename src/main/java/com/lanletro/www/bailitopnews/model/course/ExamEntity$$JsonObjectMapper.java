/*
 * Converts an ExamEntity to and from JSON with the Jackson streaming parser and generator, as a
 * LoganSquare JsonMapper. parse walks the top-level object key by key and passes each value to
 * parseField, which fills status, message and the data array. Each array element goes to the
 * DataBean mapper, which in turn uses the ContentBean mapper. serialize follows the same path in
 * reverse.
 */
package com.lanletro.www.bailitopnews.model.course;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;

public final class ExamEntity$$JsonObjectMapper extends JsonMapper<ExamEntity> {
  /**
   * Fetched once when the class loads and reused for every element of the data array, when parsing
   * and when writing.
   */
  private static final JsonMapper<ExamEntity.DataBean> COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_EXAMENTITY_DATABEAN__JSONOBJECTMAPPER = LoganSquare.mapperFor(ExamEntity.DataBean.class);

  @Override
  public ExamEntity parse(JsonParser jp) throws IOException {
    ExamEntity instance = new ExamEntity();
    if (jp.getCurrentToken() == null){
      jp.nextToken();
    }
    if (jp.getCurrentToken() != JsonToken.START_OBJECT) {
      jp.skipChildren();
      return null;
    }
    while (jp.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jp.getCurrentName();
      jp.nextToken();
      parseField(instance, fieldName, jp);
      // After an unrecognised key whose value is an object or array, this skips the whole value so
      // the next nextToken lands on a key. After a known key the parser already sits on a scalar
      // or a closing token, so nothing is skipped.
      jp.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ExamEntity instance, String fieldName, JsonParser jp) throws IOException {
    if ("data".equals(fieldName)) {
      // A value that is not an array, including JSON null, leaves data null rather than empty. An
      // element that is not an object is added as null, so [{...}, 5] gives a two-item list whose
      // second item is null.
      if (jp.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<ExamEntity.DataBean> collection1 = new ArrayList<ExamEntity.DataBean>();
        while (jp.nextToken() != JsonToken.END_ARRAY) {
          collection1.add(COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_EXAMENTITY_DATABEAN__JSONOBJECTMAPPER.parse(jp));
        }
        instance.data = collection1;
      } else {
        instance.data = null;
      }
    } else if ("message".equals(fieldName)) {
      instance.message = jp.getValueAsString((String) null);
    } else if ("status".equals(fieldName)) {
      instance.status = jp.getValueAsInt();
    }
  }

  @Override
  public void serialize(ExamEntity object, JsonGenerator jgen, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jgen.writeStartObject();
    }
    if (object.data != null) {
      jgen.writeFieldName("data");
      jgen.writeStartArray();
      for (ExamEntity.DataBean element1 : object.data) {
        if (element1 != null) {
          COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_EXAMENTITY_DATABEAN__JSONOBJECTMAPPER.serialize(element1, jgen, true);
        }
      }
      jgen.writeEndArray();
    }
    if (object.message != null) {
      jgen.writeStringField("message", object.message);
    }
    // status is a primitive, so it is always written, as 0 when the JSON had no status key. data
    // and message are left out when null.
    jgen.writeNumberField("status", object.status);
    if (writeStartAndEnd) {
      jgen.writeEndObject();
    }
  }
}
