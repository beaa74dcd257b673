/*
 * Reads and writes the LiveTrailerEntity response envelope: an int status, a message, and a nested
 * data object. Reading and writing of data is handed to the DataBean mapper from LoganSquare.
 * parse passes each name/value pair through parseField, and serialize leaves out data and message
 * when they are null but always writes status.
 */
package com.lanletro.www.bailitopnews.model.course;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class LiveTrailerEntity$$JsonObjectMapper extends JsonMapper<LiveTrailerEntity> {
  /**
   * The mapper is looked up once, when the class loads, and shared by every parse and serialize
   * call.
   */
  private static final JsonMapper<LiveTrailerEntity.DataBean> COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_LIVETRAILERENTITY_DATABEAN__JSONOBJECTMAPPER = LoganSquare.mapperFor(LiveTrailerEntity.DataBean.class);

  @Override
  public LiveTrailerEntity parse(JsonParser jp) throws IOException {
    LiveTrailerEntity object = new LiveTrailerEntity();
    if (jp.getCurrentToken() == null) {
      jp.nextToken();
    }
    // A non-object value gives null instead of an envelope.
    if (jp.getCurrentToken() != JsonToken.START_OBJECT) {
      jp.skipChildren();
      return null;
    }
    while (jp.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jp.getCurrentName();
      jp.nextToken();
      parseField(object, fieldName, jp);
      // After "data" the nested parse has already stopped on its END_OBJECT, so this does nothing
      // there. It only matters for unknown keys that hold nested values.
      jp.skipChildren();
    }
    return object;
  }

  @Override
  public void parseField(LiveTrailerEntity object, String fieldName, JsonParser jp) throws IOException {
    if ("data".equals(fieldName)) {
      // The nested mapper returns null when "data" is not an object, for example JSON null.
      object.data = COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_LIVETRAILERENTITY_DATABEAN__JSONOBJECTMAPPER.parse(jp);
    } else if ("message".equals(fieldName)) {
      object.message = jp.getValueAsString((String) null);
    } else if ("status".equals(fieldName)) {
      // getValueAsInt gives 0 when the value cannot be converted to a number.
      object.status = jp.getValueAsInt();
    }
  }

  @Override
  public void serialize(LiveTrailerEntity object, JsonGenerator jgen, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jgen.writeStartObject();
    }
    if (object.data != null) {
      jgen.writeFieldName("data");
      // Passing true makes the nested mapper write its own braces after the field name.
      COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_LIVETRAILERENTITY_DATABEAN__JSONOBJECTMAPPER.serialize(object.data, jgen, true);
    }
    if (object.message != null) {
      jgen.writeStringField("message", object.message);
    }
    jgen.writeNumberField("status", object.status);
    if (writeStartAndEnd) {
      jgen.writeEndObject();
    }
  }
}
