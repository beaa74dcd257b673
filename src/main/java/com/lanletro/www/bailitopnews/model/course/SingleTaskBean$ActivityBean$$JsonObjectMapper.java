/*
 * Reads and writes the activity object nested inside a task. parse checks that the cursor is on an
 * object and loops over its keys, passing each to parseField. The four text fields are read as
 * strings, and testpaperInfo is handed to the TestpaperInfoBean mapper, which leaves the cursor on
 * that object's closing brace. serialize writes only the non-null fields and calls the same child
 * mapper so the child writes its own braces.
 */
package com.lanletro.www.bailitopnews.model.course;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class SingleTaskBean$ActivityBean$$JsonObjectMapper extends JsonMapper<SingleTaskBean.ActivityBean> {
  private static final JsonMapper<SingleTaskBean.ActivityBean.TestpaperInfoBean> COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_SINGLETASKBEAN_ACTIVITYBEAN_TESTPAPERINFOBEAN__JSONOBJECTMAPPER = LoganSquare.mapperFor(SingleTaskBean.ActivityBean.TestpaperInfoBean.class);

  @Override
  public SingleTaskBean.ActivityBean parse(JsonParser jsonParser_) throws IOException {
    final SingleTaskBean.ActivityBean instance = new SingleTaskBean.ActivityBean();

    if (jsonParser_.getCurrentToken() == null) jsonParser_.nextToken();

    // A JSON null under "activity" arrives here as VALUE_NULL and produces a null ActivityBean
    // rather than an empty one.
    if (jsonParser_.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser_.skipChildren();
      return null;
    }

    while (jsonParser_.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser_.getCurrentName();
      jsonParser_.nextToken();

      parseField(instance, fieldName, jsonParser_);
      // Needed for keys not handled in parseField whose values are objects or arrays; for scalars
      // and for the already parsed testpaperInfo it does nothing.
      jsonParser_.skipChildren();
    }

    return instance;
  }

  @Override
  public void parseField(SingleTaskBean.ActivityBean instance, String fieldName, JsonParser jsonParser_) throws IOException {
    if ("finishData".equals(fieldName)) {
      // getValueAsString(null) returns the text of strings and other scalars, and null for JSON
      // null or a container.
      instance.finishData = jsonParser_.getValueAsString(null);
    } else if ("finishType".equals(fieldName)) {
      instance.finishType = jsonParser_.getValueAsString(null);
    } else if ("mediaId".equals(fieldName)) {
      instance.mediaId = jsonParser_.getValueAsString(null);
    } else if ("replayStatus".equals(fieldName)) {
      instance.replayStatus = jsonParser_.getValueAsString(null);
    } else if ("testpaperInfo".equals(fieldName)) {
      instance.testpaperInfo = COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_SINGLETASKBEAN_ACTIVITYBEAN_TESTPAPERINFOBEAN__JSONOBJECTMAPPER.parse(jsonParser_);
    }
  }

  @Override
  public void serialize(SingleTaskBean.ActivityBean instance, JsonGenerator jsonGenerator_, boolean writeStartAndEnd_) throws IOException {
    if (writeStartAndEnd_) jsonGenerator_.writeStartObject();

    if (instance.finishData != null) {
      jsonGenerator_.writeStringField("finishData", instance.finishData);
    }

    if (instance.finishType != null) {
      jsonGenerator_.writeStringField("finishType", instance.finishType);
    }

    if (instance.mediaId != null) {
      jsonGenerator_.writeStringField("mediaId", instance.mediaId);
    }

    if (instance.replayStatus != null) {
      jsonGenerator_.writeStringField("replayStatus", instance.replayStatus);
    }

    if (instance.testpaperInfo != null) {
      jsonGenerator_.writeFieldName("testpaperInfo");
      // Passing true makes the child write its own braces, since only the key has been written so
      // far.
      COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_SINGLETASKBEAN_ACTIVITYBEAN_TESTPAPERINFOBEAN__JSONOBJECTMAPPER.serialize(instance.testpaperInfo, jsonGenerator_, true);
    }

    if (writeStartAndEnd_) jsonGenerator_.writeEndObject();
  }
}
