/*
 * Maps the activity object of a testpaper task between JSON and ActivityBean, in the same
 * streaming style as its parent mapper. parse reads field by field. parseField stores four strings
 * and passes testpaperInfo to the TestpaperInfoBean mapper. serialize writes the same fields back
 * and leaves out any that are null, and the parent mapper embeds it by calling serialize with
 * writeStartAndEnd true.
 */
package com.lanletro.www.bailitopnews.model.course;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class TestpaperTaskBean$ActivityBean$$JsonObjectMapper extends JsonMapper<TestpaperTaskBean.ActivityBean> {
  private static final JsonMapper<TestpaperTaskBean.ActivityBean.TestpaperInfoBean> TESTPAPER_INFO_BEAN_MAPPER = LoganSquare.mapperFor(TestpaperTaskBean.ActivityBean.TestpaperInfoBean.class);
  @Override
  public TestpaperTaskBean.ActivityBean parse(JsonParser jsonParser) throws IOException {
    TestpaperTaskBean.ActivityBean instance = new TestpaperTaskBean.ActivityBean();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Returns null for a non-object value, and the parent stores that as a null activity.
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
  public void parseField(TestpaperTaskBean.ActivityBean instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("finishData".equals(fieldName)) {
      // getValueAsString with a null default gives the text of a string, number or boolean token,
      // and null for JSON null, objects and arrays. A field name that matches no branch is left
      // for the caller to skip.
      instance.finishData = jsonParser.getValueAsString((String) null);
    } else if ("finishDetail".equals(fieldName)) {
      instance.finishDetail = jsonParser.getValueAsString((String) null);
    } else if ("finishType".equals(fieldName)) {
      instance.finishType = jsonParser.getValueAsString((String) null);
    } else if ("id".equals(fieldName)) {
      instance.id = jsonParser.getValueAsString((String) null);
    } else if ("testpaperInfo".equals(fieldName)) {
      instance.testpaperInfo = TESTPAPER_INFO_BEAN_MAPPER.parse(jsonParser);
    }
  }

  @Override
  public void serialize(TestpaperTaskBean.ActivityBean object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.finishData != null) {
      jsonGenerator.writeStringField("finishData", object.finishData);
    }
    if (object.finishDetail != null) {
      jsonGenerator.writeStringField("finishDetail", object.finishDetail);
    }
    if (object.finishType != null) {
      jsonGenerator.writeStringField("finishType", object.finishType);
    }
    if (object.id != null) {
      jsonGenerator.writeStringField("id", object.id);
    }
    if (object.testpaperInfo != null) {
      // The field name is written here and the nested mapper opens and closes its own object,
      // because it is called with writeStartAndEnd true.
      jsonGenerator.writeFieldName("testpaperInfo");
      TESTPAPER_INFO_BEAN_MAPPER.serialize(object.testpaperInfo, jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
