/*
 * Maps the result object: eight scalar fields plus a data array whose elements go through the
 * DataBeanX mapper. parse drives the field loop, and parseField dispatches by exact,
 * case-sensitive key. serialize writes string fields only when they are non-null, writes score
 * every time, and writes data as an array. Unknown keys fall through every branch and are skipped
 * by the loop in parse.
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

public final class Report$DataBeanXX$ResultBean$$JsonObjectMapper extends JsonMapper<Report.DataBeanXX.ResultBean> {
  /**
   * Element mapper for the data array, resolved once and reused for every element in both
   * directions.
   */
  private static final JsonMapper<Report.DataBeanXX.ResultBean.DataBeanX> COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_REPORT_REPORT_DATABEANXX_RESULTBEAN_DATABEANX__JSONOBJECTMAPPER = LoganSquare.mapperFor(Report.DataBeanXX.ResultBean.DataBeanX.class);

  @Override
  public Report.DataBeanXX.ResultBean parse(JsonParser jsonParser) throws IOException {
    Report.DataBeanXX.ResultBean instance = new Report.DataBeanXX.ResultBean();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren(); return null;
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
  public void parseField(Report.DataBeanXX.ResultBean instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Key matching uses String.equals, so a key spelled with different case, such as mrwang, is
    // ignored.
    if ("MrWang".equals(fieldName)) {
      instance.MrWang = jsonParser.getValueAsString((String) null);
    } else if ("data".equals(fieldName)) {
      // Only an actual array fills the list. JSON null or any scalar sets data to null instead of
      // failing.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        List<Report.DataBeanXX.ResultBean.DataBeanX> collection1 = new ArrayList<Report.DataBeanXX.ResultBean.DataBeanX>();
        // Each nextToken lands on an element's first token. The element mapper consumes the
        // element through its closing brace, so the next call moves to the following element or to
        // END_ARRAY. For [{...},{...}] this adds two items.
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          Report.DataBeanXX.ResultBean.DataBeanX item1;

          item1 = COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_REPORT_REPORT_DATABEANXX_RESULTBEAN_DATABEANX__JSONOBJECTMAPPER.parse(jsonParser);


          // An array element that is not an object is parsed as null and kept in the list as null.
          collection1.add(item1);
        }
        // An empty array yields an empty list, not null.
        instance.data = collection1;
      } else {
        instance.data = null;
      }
    } else if ("describe".equals(fieldName)) {
      instance.describe = jsonParser.getValueAsString((String) null);
    } else if ("hs".equals(fieldName)) {
      instance.hs = jsonParser.getValueAsString((String) null);
    } else if ("intention".equals(fieldName)) {
      instance.intention = jsonParser.getValueAsString((String) null);
    } else if ("nickname".equals(fieldName)) {
      instance.nickname = jsonParser.getValueAsString((String) null);
    } else if ("proportion".equals(fieldName)) {
      instance.proportion = jsonParser.getValueAsString((String) null);
    } else if ("score".equals(fieldName)) {
      // score is read as an int here, unlike the string score inside DataBean; a value such as
      // "85" still converts to 85.
      instance.score = jsonParser.getValueAsInt();
    } else if ("target".equals(fieldName)) {
      instance.target = jsonParser.getValueAsString((String) null);
    }
  }

  @Override
  public void serialize(Report.DataBeanXX.ResultBean object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.MrWang != null) {
      jsonGenerator.writeStringField("MrWang", object.MrWang);
    }
    // Null entries are dropped on write, so a list of three with one null serializes as a
    // two-element array.
    List<Report.DataBeanXX.ResultBean.DataBeanX> lvalue1 = object.data;
    if (lvalue1 != null) {
      jsonGenerator.writeFieldName("data");
      jsonGenerator.writeStartArray();
      for (Report.DataBeanXX.ResultBean.DataBeanX lobj1 : lvalue1) {
        if (lobj1 != null) {
          COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_REPORT_REPORT_DATABEANXX_RESULTBEAN_DATABEANX__JSONOBJECTMAPPER.serialize(lobj1, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (object.describe != null) {
      jsonGenerator.writeStringField("describe", object.describe);
    }
    if (object.hs != null) {
      jsonGenerator.writeStringField("hs", object.hs);
    }
    if (object.intention != null) {
      jsonGenerator.writeStringField("intention", object.intention);
    }
    if (object.nickname != null) {
      jsonGenerator.writeStringField("nickname", object.nickname);
    }
    if (object.proportion != null) {
      jsonGenerator.writeStringField("proportion", object.proportion);
    }
    // Written on every call because it is a primitive, so an unset score appears as 0.
    jsonGenerator.writeNumberField("score", object.score);
    if (object.target != null) {
      jsonGenerator.writeStringField("target", object.target);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
