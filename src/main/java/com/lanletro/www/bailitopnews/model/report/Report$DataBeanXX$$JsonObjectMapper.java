/*
 * Maps the object under a report's data key. parseField reads had and num as ints and passes
 * result to the ResultBean mapper. serialize always writes had and num, and writes result only
 * when it is non-null.
 */
package com.lanletro.www.bailitopnews.model.report;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class Report$DataBeanXX$$JsonObjectMapper extends JsonMapper<Report.DataBeanXX> {
  /**
   * Shared mapper for the nested result object, fetched once at class initialization.
   */
  private static final JsonMapper<Report.DataBeanXX.ResultBean> COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_REPORT_REPORT_DATABEANXX_RESULTBEAN__JSONOBJECTMAPPER = LoganSquare.mapperFor(Report.DataBeanXX.ResultBean.class);

  @Override
  public Report.DataBeanXX parse(JsonParser jsonParser) throws IOException {
    Report.DataBeanXX instance = new Report.DataBeanXX();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren(); return null;
    }
    // Each turn reads a field name, steps to its value, lets parseField consume it, then skips any
    // unread children. The loop ends on the closing brace of this object.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(Report.DataBeanXX instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("had".equals(fieldName)) {
      // getValueAsInt turns a non-numeric token into 0, and an absent field keeps the int default
      // of 0.
      instance.had = jsonParser.getValueAsInt();
    } else if ("num".equals(fieldName)) {
      instance.num = jsonParser.getValueAsInt();
    } else if ("result".equals(fieldName)) {
      // The nested parse starts on the START_OBJECT token that is already current here, and
      // returns null for a JSON null.
      instance.result = COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_REPORT_REPORT_DATABEANXX_RESULTBEAN__JSONOBJECTMAPPER.parse(jsonParser);

    }
  }

  @Override
  public void serialize(Report.DataBeanXX object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    jsonGenerator.writeNumberField("had", object.had);
    jsonGenerator.writeNumberField("num", object.num);
    if (object.result != null) {
      jsonGenerator.writeFieldName("result");
      COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_REPORT_REPORT_DATABEANXX_RESULTBEAN__JSONOBJECTMAPPER.serialize(object.result, jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
