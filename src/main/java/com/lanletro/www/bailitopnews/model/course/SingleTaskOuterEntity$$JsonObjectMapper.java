/*
 * Maps the outer response envelope: a numeric status, a msg string and a data object holding one
 * task. parseField hands data to the SingleTaskBean mapper, looked up once into a static field,
 * and reads the other two keys directly. serialize writes data and msg only when non-null, and
 * always writes status.
 */
package com.lanletro.www.bailitopnews.model.course;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class SingleTaskOuterEntity$$JsonObjectMapper extends JsonMapper<SingleTaskOuterEntity> {
  private static final JsonMapper<SingleTaskBean> COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_SINGLETASKBEAN__JSONOBJECTMAPPER = LoganSquare.mapperFor(SingleTaskBean.class);

  @Override
  public SingleTaskOuterEntity parse(JsonParser jsonParser_) throws IOException {
    final SingleTaskOuterEntity instance = new SingleTaskOuterEntity();

    if (jsonParser_.getCurrentToken() == null) jsonParser_.nextToken();

    // A top-level value that is not an object makes parse return null instead of an empty
    // envelope.
    if (jsonParser_.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser_.skipChildren();
      return null;
    }

    while (jsonParser_.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser_.getCurrentName();
      jsonParser_.nextToken();

      parseField(instance, fieldName, jsonParser_);
      jsonParser_.skipChildren();
    }

    return instance;
  }

  @Override
  public void parseField(SingleTaskOuterEntity instance, String fieldName, JsonParser jsonParser_) throws IOException {
    if ("data".equals(fieldName)) {
      // A JSON null for data makes the child parse return null, which leaves data null.
      instance.data = COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_SINGLETASKBEAN__JSONOBJECTMAPPER.parse(jsonParser_);
    } else if ("msg".equals(fieldName)) {
      instance.msg = jsonParser_.getValueAsString(null);
    } else if ("status".equals(fieldName)) {
      // An absent or null status leaves 0.
      instance.status = jsonParser_.getValueAsInt();
    }
  }

  @Override
  public void serialize(SingleTaskOuterEntity instance, JsonGenerator jsonGenerator_, boolean writeStartAndEnd_) throws IOException {
    if (writeStartAndEnd_) jsonGenerator_.writeStartObject();

    if (instance.data != null) {
      jsonGenerator_.writeFieldName("data");
      COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_SINGLETASKBEAN__JSONOBJECTMAPPER.serialize(instance.data, jsonGenerator_, true);
    }

    if (instance.msg != null) {
      jsonGenerator_.writeStringField("msg", instance.msg);
    }

      // status is a primitive int, so it is always written, as 0 when it was never set.
      jsonGenerator_.writeNumberField("status", instance.status);

    if (writeStartAndEnd_) jsonGenerator_.writeEndObject();
  }
}
