/*
 * LoganSquare mapper for ArticleDetails, whose data field is a single nested object rather than a
 * list. That object is parsed and written by the DataBean mapper obtained once from LoganSquare,
 * while status and message are handled here directly.
 */
package com.lanletro.www.bailitopnews.model.netentities;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class ArticleDetails$$JsonObjectMapper extends JsonMapper<ArticleDetails> {
  private static final JsonMapper<ArticleDetails.DataBean> COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_NETENTITIES_ARTICLEDETAILS_DATABEAN__JSONOBJECTMAPPER = LoganSquare.mapperFor(ArticleDetails.DataBean.class);

  @Override
  public ArticleDetails parse(JsonParser jsonParser) throws IOException {
    ArticleDetails instance = new ArticleDetails();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Non-object input is skipped and null is returned.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips any object or array value that parseField left unread, such as an unrecognised key
      // that holds an object.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ArticleDetails instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("data".equals(fieldName)) {
      // The DataBean mapper reads the whole nested object itself. If "data" holds null, a string
      // or an array, it returns null and data is set to null.
      instance.data = COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_NETENTITIES_ARTICLEDETAILS_DATABEAN__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("message".equals(fieldName)) {
      instance.message = jsonParser.getValueAsString((String) null);
    } else if ("status".equals(fieldName)) {
      // A missing or non-numeric status reads as 0.
      instance.status = jsonParser.getValueAsInt();
    }
  }

  @Override
  public void serialize(ArticleDetails object, JsonGenerator jsonGenerator, boolean writeStartAndEnd)
      throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // data is written as a nested object with its own braces, because the inner serialize is
    // called with writeStartAndEnd set to true.
    if (object.data != null) {
      jsonGenerator.writeFieldName("data");
      COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_NETENTITIES_ARTICLEDETAILS_DATABEAN__JSONOBJECTMAPPER.serialize(object.data, jsonGenerator, true);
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
