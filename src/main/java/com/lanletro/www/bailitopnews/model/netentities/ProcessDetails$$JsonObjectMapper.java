/*
 * Maps ProcessDetails to and from JSON: parse requires an object, walks its keys, and routes
 * status, message and data through parseField. The data value is handed to a DataBean mapper held
 * in a static field, whose own parse consumes the whole nested object, including its planInfo
 * list. serialize nests that object under data only when it is non-null, then writes message if
 * present and status always.
 */
package com.lanletro.www.bailitopnews.model.netentities;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class ProcessDetails$$JsonObjectMapper extends JsonMapper<ProcessDetails> {

  private static final JsonMapper<ProcessDetails.DataBean> COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_NETENTITIES_PROCESSDETAILS_DATABEAN__JSONOBJECTMAPPER = LoganSquare.mapperFor(ProcessDetails.DataBean.class);

  @Override
  public ProcessDetails parse(JsonParser jsonParser) throws IOException {
    ProcessDetails instance = (ProcessDetails) new ProcessDetails();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      // If the value is not an object, for instance a bare array at the root, the whole array is
      // skipped and null is returned rather than an empty ProcessDetails.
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
  public void parseField(ProcessDetails instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("data".equals(fieldName)) {
      // The nested parse returns null when data is JSON null, so a response like
      // {"status":1,"data":null} leaves data null.
      instance.data = COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_NETENTITIES_PROCESSDETAILS_DATABEAN__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("message".equals(fieldName)) {
      instance.message = (String) jsonParser.getValueAsString((String) null);
    } else if ("status".equals(fieldName)) {
      instance.status = jsonParser.getValueAsInt();
    }
  }

  @Override
  public void serialize(ProcessDetails object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.data != null) {
      jsonGenerator.writeFieldName("data");
      COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_NETENTITIES_PROCESSDETAILS_DATABEAN__JSONOBJECTMAPPER.serialize(object.data, jsonGenerator, true);
    }
    if (object.message != null) {
      jsonGenerator.writeStringField("message", object.message);
    }
    jsonGenerator.writeNumberField("status", object.status);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }

}
