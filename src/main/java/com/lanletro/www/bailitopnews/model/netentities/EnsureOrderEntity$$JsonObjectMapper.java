/*
 * Turns a JSON object with keys data, msg and status into an EnsureOrderEntity and writes one back
 * out. parse walks the object key by key and hands each value to parseField, which fills the
 * matching public field and passes the data value to the DataBean mapper held in a static field.
 * serialize writes the same keys in a fixed order. Keys other than these three are skipped and
 * lost, so they never reappear on output.
 */
package com.lanletro.www.bailitopnews.model.netentities;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class EnsureOrderEntity$$JsonObjectMapper extends JsonMapper<EnsureOrderEntity> {
  /**
   * Looked up once when this class loads and shared by every parse and serialize call for the
   * nested data object.
   */
  private static final JsonMapper<EnsureOrderEntity.DataBean> COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_NETENTITIES_ENSUREORDERENTITY_DATABEAN__JSONOBJECTMAPPER = LoganSquare.mapperFor(EnsureOrderEntity.DataBean.class);

  @Override
  public EnsureOrderEntity parse(JsonParser jsonParser) throws IOException {
    EnsureOrderEntity instance = new EnsureOrderEntity();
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
  public void parseField(EnsureOrderEntity instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("data".equals(fieldName)) {
      instance.data = COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_NETENTITIES_ENSUREORDERENTITY_DATABEAN__JSONOBJECTMAPPER.parse(jsonParser);
    }
    else if ("msg".equals(fieldName)) {
      instance.msg = jsonParser.getValueAsString((String) null);
    }
    else if ("status".equals(fieldName)) {
      instance.status = jsonParser.getValueAsInt();
    }
  }

  @Override
  public void serialize(EnsureOrderEntity object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.data != null) {
      jsonGenerator.writeFieldName("data");
      COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_NETENTITIES_ENSUREORDERENTITY_DATABEAN__JSONOBJECTMAPPER.serialize(object.data, jsonGenerator, true);
    }
    if (object.msg != null) {
      jsonGenerator.writeStringField("msg", object.msg);
    }
    // status is a primitive, so it is always written; input lacking status comes back out as
    // "status":0.
    jsonGenerator.writeNumberField("status", object.status);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
