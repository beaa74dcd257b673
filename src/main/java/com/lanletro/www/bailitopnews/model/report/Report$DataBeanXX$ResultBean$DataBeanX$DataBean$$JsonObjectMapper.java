/*
 * Maps the innermost item objects: seven string fields and the int isShow, read by parseField and
 * written back by serialize. No other mapper is nested here, so parsing stops at this level. parse
 * returns null for any non-object value and otherwise consumes the object up to its closing brace.
 */
package com.lanletro.www.bailitopnews.model.report;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class Report$DataBeanXX$ResultBean$DataBeanX$DataBean$$JsonObjectMapper extends JsonMapper<Report.DataBeanXX.ResultBean.DataBeanX.DataBean> {
  @Override
  public Report.DataBeanXX.ResultBean.DataBeanX.DataBean parse(JsonParser jsonParser) throws IOException {
    Report.DataBeanXX.ResultBean.DataBeanX.DataBean instance = new Report.DataBeanXX.ResultBean.DataBeanX.DataBean();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren(); return null;
    }
    // The loop ends on this object's END_OBJECT, leaving the parser where the DataBeanX array loop
    // expects to call nextToken for the next element.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(Report.DataBeanXX.ResultBean.DataBeanX.DataBean instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("eTitle".equals(fieldName)) {
      instance.eTitle = jsonParser.getValueAsString((String) null);
    } else if ("isShow".equals(fieldName)) {
      // isShow is the only numeric field here. A missing key stays 0, and a non-numeric value also
      // gives 0.
      instance.isShow = jsonParser.getValueAsInt();
    } else if ("majorForNow".equals(fieldName)) {
      instance.majorForNow = jsonParser.getValueAsString((String) null);
    } else if ("remind".equals(fieldName)) {
      instance.remind = jsonParser.getValueAsString((String) null);
    } else if ("resolve".equals(fieldName)) {
      instance.resolve = jsonParser.getValueAsString((String) null);
    } else if ("sTitle".equals(fieldName)) {
      instance.sTitle = jsonParser.getValueAsString((String) null);
    } else if ("school".equals(fieldName)) {
      instance.school = jsonParser.getValueAsString((String) null);
    } else if ("score".equals(fieldName)) {
      // score is kept as text here: getValueAsString turns a number token such as 90 into "90",
      // and a JSON null into null.
      instance.score = jsonParser.getValueAsString((String) null);
    }
  }

  @Override
  public void serialize(Report.DataBeanXX.ResultBean.DataBeanX.DataBean object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.eTitle != null) {
      jsonGenerator.writeStringField("eTitle", object.eTitle);
    }
    // Always written, so a round trip turns a missing isShow into an explicit 0.
    jsonGenerator.writeNumberField("isShow", object.isShow);
    if (object.majorForNow != null) {
      jsonGenerator.writeStringField("majorForNow", object.majorForNow);
    }
    if (object.remind != null) {
      jsonGenerator.writeStringField("remind", object.remind);
    }
    if (object.resolve != null) {
      jsonGenerator.writeStringField("resolve", object.resolve);
    }
    if (object.sTitle != null) {
      jsonGenerator.writeStringField("sTitle", object.sTitle);
    }
    if (object.school != null) {
      jsonGenerator.writeStringField("school", object.school);
    }
    // A null score is omitted, and a score read from a number is written back as a string, so 90
    // becomes "90".
    if (object.score != null) {
      jsonGenerator.writeStringField("score", object.score);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
