/*
 * Reads and writes a SummaryEntity, which is a status code plus one nested data object, as JSON.
 * parseField hands the "data" value straight to the SummaryEntity.DataBean mapper and reads status
 * as an int. serialize writes data only when it is present and writes status always.
 */
package com.lanletro.www.bailitopnews.model.course;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class SummaryEntity$$JsonObjectMapper extends JsonMapper<SummaryEntity> {
  private static final JsonMapper<SummaryEntity.DataBean> COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_SUMMARYENTITY_DATABEAN__JSONOBJECTMAPPER = LoganSquare.mapperFor(SummaryEntity.DataBean.class);

  @Override
  public SummaryEntity parse(JsonParser jsonParser) throws IOException {
    SummaryEntity instance = new SummaryEntity();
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
  public void parseField(SummaryEntity instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("data".equals(fieldName)) {
      // The nested mapper returns null when the value is not an object. For "data": null it
      // returns null. For an array it first skips the whole array, so the parser ends on END_ARRAY
      // and the loop in parse continues at the next key.
      instance.data = (COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_SUMMARYENTITY_DATABEAN__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("status".equals(fieldName)) {
      // A JSON null or text that does not convert gives 0.
      instance.status = jsonParser.getValueAsInt();
    }
  }

  @Override
  public void serialize(SummaryEntity object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }

    if (object.data != null) {
      jsonGenerator.writeFieldName("data");
      // The field name is written first, then the nested object with writeStartAndEnd true, so the
      // nested mapper runs its own writeStartObject() and writeEndObject() calls.
      COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_SUMMARYENTITY_DATABEAN__JSONOBJECTMAPPER.serialize(object.data, jsonGenerator, true);
    }

    // status is written after data, even when it is 0.
    jsonGenerator.writeNumberField("status", object.status);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
