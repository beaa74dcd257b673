/*
 * Reads and writes the DataBean inside ProcessDetails: an int current_prog and a list of
 * PlanInfoBean entries under planInfo. parseField handles the list inline, stepping through array
 * elements and delegating each one to the PlanInfoBean mapper kept in a static field. serialize
 * writes current_prog every time, and writes planInfo as an array only when the list is non-null,
 * passing each element to that same mapper.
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

public final class ProcessDetails$DataBean$$JsonObjectMapper extends JsonMapper<ProcessDetails.DataBean> {

  private static final JsonMapper<ProcessDetails.DataBean.PlanInfoBean> COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_NETENTITIES_PROCESSDETAILS_DATABEAN_PLANINFOBEAN__JSONOBJECTMAPPER = LoganSquare.mapperFor(ProcessDetails.DataBean.PlanInfoBean.class);

  @Override
  public ProcessDetails.DataBean parse(JsonParser jsonParser) throws IOException {
    ProcessDetails.DataBean instance = (ProcessDetails.DataBean) new ProcessDetails.DataBean();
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
  public void parseField(ProcessDetails.DataBean instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("current_prog".equals(fieldName)) {
      instance.current_prog = jsonParser.getValueAsInt();
    } else if ("planInfo".equals(fieldName)) {
      // Only an array becomes a list; JSON null or any other value sets planInfo to null, and an
      // object value is then skipped by the skipChildren call in parse.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<ProcessDetails.DataBean.PlanInfoBean> collection1 = new ArrayList<ProcessDetails.DataBean.PlanInfoBean>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // Each nextToken in the loop condition moves onto an element's first token, so the
          // element mapper starts on its opening brace and returns on the closing one; an element
          // that is JSON null becomes a null entry in the list.
          ProcessDetails.DataBean.PlanInfoBean collection1Item = COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_NETENTITIES_PROCESSDETAILS_DATABEAN_PLANINFOBEAN__JSONOBJECTMAPPER.parse(jsonParser);
          collection1.add(collection1Item);
        }
        instance.planInfo = collection1;
      } else {
        instance.planInfo = null;
      }
    }
  }

  @Override
  public void serialize(ProcessDetails.DataBean object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    jsonGenerator.writeNumberField("current_prog", object.current_prog);
    List<ProcessDetails.DataBean.PlanInfoBean> lcoal = object.planInfo;
    if (lcoal != null) {
      jsonGenerator.writeFieldName("planInfo");
      jsonGenerator.writeStartArray();
      for (ProcessDetails.DataBean.PlanInfoBean _item : lcoal) {
        // Null entries are dropped, so a parsed list [obj, null] is written back as a one-element
        // array.
        if (_item != null) {
          COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_NETENTITIES_PROCESSDETAILS_DATABEAN_PLANINFOBEAN__JSONOBJECTMAPPER.serialize(_item, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }

}
