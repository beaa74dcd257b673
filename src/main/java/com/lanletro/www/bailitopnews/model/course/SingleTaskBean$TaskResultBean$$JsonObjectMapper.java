/*
 * Maps the task result object, which carries a single status string. parse walks the object's keys
 * like the other task mappers, but it stores only "status"; serialize writes that key when it is
 * non-null.
 */
package com.lanletro.www.bailitopnews.model.course;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class SingleTaskBean$TaskResultBean$$JsonObjectMapper extends JsonMapper<SingleTaskBean.TaskResultBean> {
  @Override
  public SingleTaskBean.TaskResultBean parse(JsonParser jsonParser_) throws IOException {
    final SingleTaskBean.TaskResultBean instance = new SingleTaskBean.TaskResultBean();

    if (jsonParser_.getCurrentToken() == null) jsonParser_.nextToken();

    // A result value that is not an object gives a null TaskResultBean.
    if (jsonParser_.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser_.skipChildren();
      return null;
    }

    while (jsonParser_.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser_.getCurrentName();
      jsonParser_.nextToken();

      parseField(instance, fieldName, jsonParser_);
      // Every other key's value is discarded here, including nested objects or arrays.
      jsonParser_.skipChildren();
    }

    return instance;
  }

  @Override
  public void parseField(SingleTaskBean.TaskResultBean instance, String fieldName, JsonParser jsonParser_) throws IOException {
    if ("status".equals(fieldName)) {
      instance.status = jsonParser_.getValueAsString(null);
    }
  }

  @Override
  public void serialize(SingleTaskBean.TaskResultBean instance, JsonGenerator jsonGenerator_, boolean writeStartAndEnd_) throws IOException {
    // The task mapper calls this with true, so this object is wrapped in its own braces.
    if (writeStartAndEnd_) jsonGenerator_.writeStartObject();

    if (instance.status != null) {
      jsonGenerator_.writeStringField("status", instance.status);
    }

    if (writeStartAndEnd_) jsonGenerator_.writeEndObject();
  }
}
