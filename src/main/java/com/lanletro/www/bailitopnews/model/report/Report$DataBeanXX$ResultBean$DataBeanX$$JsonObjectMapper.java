/*
 * Maps each element of a result's data array: levelName, realScore, totalScore, and an inner data
 * array of DataBean items. parse steps through the object's fields and leaves the parser on its
 * END_OBJECT, which the array loop in the ResultBean mapper relies on to move to the next element.
 * serialize mirrors the same fields and skips levelName when it is null.
 */
package com.lanletro.www.bailitopnews.model.report;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class Report$DataBeanXX$ResultBean$DataBeanX$$JsonObjectMapper extends JsonMapper<Report.DataBeanXX.ResultBean.DataBeanX> {
  /**
   * Resolved once at class initialization for the inner array's elements.
   */
  private static final JsonMapper<Report.DataBeanXX.ResultBean.DataBeanX.DataBean> COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_REPORT_REPORT_DATABEANXX_RESULTBEAN_DATABEANX_DATABEAN__JSONOBJECTMAPPER = LoganSquare.mapperFor(Report.DataBeanXX.ResultBean.DataBeanX.DataBean.class);

  @Override
  public Report.DataBeanXX.ResultBean.DataBeanX parse(JsonParser jsonParser) throws IOException {
    Report.DataBeanXX.ResultBean.DataBeanX instance = new Report.DataBeanXX.ResultBean.DataBeanX();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // For an array element, this is where a JSON null item becomes a null entry in the caller's
    // list.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren(); return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Without this skip, an unrecognised nested object or array value would leave the parser
      // inside it, and the loop would read its inner keys as this object's fields.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(Report.DataBeanXX.ResultBean.DataBeanX instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("data".equals(fieldName)) {
      // A missing data key leaves the list null, and a non-array value also sets it to null, while
      // [] gives an empty list.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        List<Report.DataBeanXX.ResultBean.DataBeanX.DataBean> collection0 = new ArrayList<Report.DataBeanXX.ResultBean.DataBeanX.DataBean>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          Report.DataBeanXX.ResultBean.DataBeanX.DataBean item0;

          item0 = COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_REPORT_REPORT_DATABEANXX_RESULTBEAN_DATABEANX_DATABEAN__JSONOBJECTMAPPER.parse(jsonParser);


          // List order follows array order, so the first element of the JSON array is index 0.
          collection0.add(item0);
        }
        instance.data = collection0;
      } else {
        instance.data = null;
      }
    } else if ("levelName".equals(fieldName)) {
      instance.levelName = jsonParser.getValueAsString((String) null);
    } else if ("realScore".equals(fieldName)) {
      instance.realScore = jsonParser.getValueAsInt();
    } else if ("totalScore".equals(fieldName)) {
      instance.totalScore = jsonParser.getValueAsInt();
    }
  }

  @Override
  public void serialize(Report.DataBeanXX.ResultBean.DataBeanX object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    List<Report.DataBeanXX.ResultBean.DataBeanX.DataBean> lvalue0 = object.data;
    if (lvalue0 != null) {
      jsonGenerator.writeFieldName("data");
      jsonGenerator.writeStartArray();
      // Each non-null item is written as its own complete object, with its start and end braces
      // included.
      for (Report.DataBeanXX.ResultBean.DataBeanX.DataBean lobj0 : lvalue0) {
        if (lobj0 != null) {
          COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_REPORT_REPORT_DATABEANXX_RESULTBEAN_DATABEANX_DATABEAN__JSONOBJECTMAPPER.serialize(lobj0, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (object.levelName != null) {
      jsonGenerator.writeStringField("levelName", object.levelName);
    }
    // Both scores are primitives and are always written, as 0 when unset.
    jsonGenerator.writeNumberField("realScore", object.realScore);
    jsonGenerator.writeNumberField("totalScore", object.totalScore);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
