/*
 * LoganSquare mapper that reads and writes the status, message and data fields of
 * ActivitiesAttention through a Jackson streaming parser and generator. Each element of the data
 * array goes to the DataBean mapper, which is fetched once from LoganSquare and held in a static
 * field. Both mappers must match the model's JSON key names exactly.
 */
package com.lanletro.www.bailitopnews.model.netentities;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class ActivitiesAttention$$JsonObjectMapper extends JsonMapper<ActivitiesAttention> {
  private static final JsonMapper<ActivitiesAttention.DataBean> COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_NETENTITIES_ACTIVITIESATTENTION_DATABEAN__JSONOBJECTMAPPER = LoganSquare.mapperFor(ActivitiesAttention.DataBean.class);

  @Override
  public ActivitiesAttention parse(JsonParser jsonParser) throws IOException {
    ActivitiesAttention instance = new ActivitiesAttention();
    // A fresh parser has no current token yet, so one is read before the object check.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Input that is not a JSON object, such as an array or a bare value, is skipped as a whole and
    // null is returned instead of an instance.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Each pass reads one field name, advances to its value and hands it to parseField.
    // skipChildren then steps over any object or array that parseField left unread, so unknown
    // keys are ignored.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ActivitiesAttention instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("data".equals(fieldName)) {
      // A null or non-array value for "data" sets the list to null, while an empty array gives an
      // empty list.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<ActivitiesAttention.DataBean> collection1 = new ArrayList<ActivitiesAttention.DataBean>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // An element that is not an object comes back from the DataBean mapper as null and is
          // added to the list as null.
          collection1.add(COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_NETENTITIES_ACTIVITIESATTENTION_DATABEAN__JSONOBJECTMAPPER.parse(jsonParser));
        }
        instance.data = collection1;
      } else {
        instance.data = null;
      }
    } else if ("message".equals(fieldName)) {
      instance.message = jsonParser.getValueAsString((String) null);
    } else if ("status".equals(fieldName)) {
      // getValueAsInt yields 0 when the value cannot be converted, for example a JSON null or a
      // non-numeric string.
      instance.status = jsonParser.getValueAsInt();
    }
  }

  @Override
  public void serialize(ActivitiesAttention object, JsonGenerator jsonGenerator,
      boolean writeStartAndEnd) throws IOException {
    // Passing false lets a caller write these fields into an object it has already opened.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }

    List<ActivitiesAttention.DataBean> lslocaldata = object.data;
    if (lslocaldata != null) {
      jsonGenerator.writeFieldName("data");
      jsonGenerator.writeStartArray();

      for (ActivitiesAttention.DataBean lslocaldataItem : lslocaldata) {
        // Null entries are dropped on output, so a list of [a, null] is written as a one-element
        // array.
        if (lslocaldataItem != null) {
          COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_NETENTITIES_ACTIVITIESATTENTION_DATABEAN__JSONOBJECTMAPPER.serialize(lslocaldataItem, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (object.message != null) {
      jsonGenerator.writeStringField("message", object.message);
    }
    // status is a primitive, so it is always written, as 0 when it was never set.
    jsonGenerator.writeNumberField("status", object.status);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
