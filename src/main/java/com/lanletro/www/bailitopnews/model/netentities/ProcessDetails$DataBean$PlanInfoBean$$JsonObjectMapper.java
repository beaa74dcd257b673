/*
 * Reads and writes one PlanInfoBean, the element type of DataBean's planInfo array. parse is
 * called once per array element with the parser already on that element, so the initial null-token
 * check does not fire there. It returns null for non-object elements and otherwise fills isstart,
 * kw_title, labelid and title through parseField. serialize writes isstart unconditionally and
 * each string only when non-null.
 */
package com.lanletro.www.bailitopnews.model.netentities;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class ProcessDetails$DataBean$PlanInfoBean$$JsonObjectMapper extends JsonMapper<ProcessDetails.DataBean.PlanInfoBean> {


  @Override
  public ProcessDetails.DataBean.PlanInfoBean parse(JsonParser jsonParser) throws IOException {
    ProcessDetails.DataBean.PlanInfoBean instance = (ProcessDetails.DataBean.PlanInfoBean) new ProcessDetails.DataBean.PlanInfoBean();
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
  public void parseField(ProcessDetails.DataBean.PlanInfoBean instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("isstart".equals(fieldName)) {
      // Unlike PlanTitle's Beandata, isstart is an int here: a string "1" converts to 1, and null
      // or unconvertible values give 0.
      instance.isstart = jsonParser.getValueAsInt();
    } else if ("kw_title".equals(fieldName)) {
      instance.kw_title = (String) jsonParser.getValueAsString((String) null);
    } else if ("labelid".equals(fieldName)) {
      instance.labelid = (String) jsonParser.getValueAsString((String) null);
    } else if ("title".equals(fieldName)) {
      instance.title = (String) jsonParser.getValueAsString((String) null);
    }
  }

  @Override
  public void serialize(ProcessDetails.DataBean.PlanInfoBean object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Because isstart is a primitive, an element parsed without that key is written back with
    // "isstart":0.
    jsonGenerator.writeNumberField("isstart", object.isstart);
    if (object.kw_title != null) {
      jsonGenerator.writeStringField("kw_title", object.kw_title);
    }
    if (object.labelid != null) {
      jsonGenerator.writeStringField("labelid", object.labelid);
    }
    if (object.title != null) {
      jsonGenerator.writeStringField("title", object.title);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }

}
