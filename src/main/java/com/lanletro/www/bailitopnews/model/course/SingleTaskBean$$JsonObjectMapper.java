/*
 * Converts SingleTaskBean objects to and from JSON using a streaming Jackson parser and generator.
 * parse checks that the cursor sits on an object, then walks its keys one by one and passes each
 * name and value to parseField, which fills the matching bean field. The nested activity and
 * result objects are handed to their own mappers, which are held in static fields. serialize
 * writes the same keys back, skips null references, and nests the two child objects through those
 * mappers.
 */
package com.lanletro.www.bailitopnews.model.course;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class SingleTaskBean$$JsonObjectMapper extends JsonMapper<SingleTaskBean> {
  /**
   * Looked up once when this class is initialized and shared by every parse and serialize call;
   * the result mapper below is held the same way.
   */
  private static final JsonMapper<SingleTaskBean.ActivityBean> COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_SINGLETASKBEAN_ACTIVITYBEAN__JSONOBJECTMAPPER = LoganSquare.mapperFor(SingleTaskBean.ActivityBean.class);

  private static final JsonMapper<SingleTaskBean.TaskResultBean> COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_SINGLETASKBEAN_TASKRESULTBEAN__JSONOBJECTMAPPER = LoganSquare.mapperFor(SingleTaskBean.TaskResultBean.class);

  @Override
  public SingleTaskBean parse(JsonParser jsonParser_) throws IOException {
    final SingleTaskBean instance = new SingleTaskBean();

    // A fresh parser has no current token yet, so it is advanced once; when an enclosing mapper
    // calls this, the cursor already sits on the value and stays put.
    if (jsonParser_.getCurrentToken() == null) jsonParser_.nextToken();

    // Any value that is not an object, such as JSON null, a string or an array, yields null;
    // skipChildren steps over a whole array so the caller's loop stays in step.
    if (jsonParser_.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser_.skipChildren();
      return null;
    }

    while (jsonParser_.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser_.getCurrentName();
      jsonParser_.nextToken();

      parseField(instance, fieldName, jsonParser_);
      // Skips any object or array value that parseField did not consume, such as an unknown key
      // holding a nested object, so the next nextToken lands on the following key or the closing
      // brace.
      jsonParser_.skipChildren();
    }

    return instance;
  }

  @Override
  public void parseField(SingleTaskBean instance, String fieldName, JsonParser jsonParser_) throws IOException {
    if ("activity".equals(fieldName)) {
      instance.activity = COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_SINGLETASKBEAN_ACTIVITYBEAN__JSONOBJECTMAPPER.parse(jsonParser_);
    } else if ("endTime".equals(fieldName)) {
      // JSON null keeps the field null rather than 0, and a string such as "1500" is converted to
      // 1500.
      instance.endTime = jsonParser_.getCurrentToken() != JsonToken.VALUE_NULL ? Long.valueOf(jsonParser_.getValueAsLong()) : null;
    } else if ("id".equals(fieldName)) {
      instance.id = jsonParser_.getValueAsString(null);
    } else if ("lock".equals(fieldName)) {
      // Jackson coerces the value: a number is true only when nonzero, and null or other
      // non-boolean values give false.
      instance.lock = jsonParser_.getValueAsBoolean();
    } else if ("number".equals(fieldName)) {
      instance.number = jsonParser_.getValueAsString(null);
    } else if ("result".equals(fieldName)) {
      instance.result = COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_SINGLETASKBEAN_TASKRESULTBEAN__JSONOBJECTMAPPER.parse(jsonParser_);
    } else if ("startTime".equals(fieldName)) {
      instance.startTime = jsonParser_.getCurrentToken() != JsonToken.VALUE_NULL ? Long.valueOf(jsonParser_.getValueAsLong()) : null;
    } else if ("status".equals(fieldName)) {
      instance.status = jsonParser_.getValueAsString(null);
    } else if ("title".equals(fieldName)) {
      instance.title = jsonParser_.getValueAsString(null);
    } else if ("type".equals(fieldName)) {
      instance.type = jsonParser_.getValueAsString(null);
    }
  }

  @Override
  public void serialize(SingleTaskBean instance, JsonGenerator jsonGenerator_, boolean writeStartAndEnd_) throws IOException {
    // With the flag false, the caller has already opened an object and only these key/value pairs
    // are appended to it.
    if (writeStartAndEnd_) jsonGenerator_.writeStartObject();

    if (instance.activity != null) {
      jsonGenerator_.writeFieldName("activity");
      COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_SINGLETASKBEAN_ACTIVITYBEAN__JSONOBJECTMAPPER.serialize(instance.activity, jsonGenerator_, true);
    }

    if (instance.endTime != null) {
      jsonGenerator_.writeNumberField("endTime", instance.endTime.longValue());
    }

    if (instance.id != null) {
      jsonGenerator_.writeStringField("id", instance.id);
    }

      // lock is a primitive, so it is always written, and an input without the key comes back out
      // as false.
      jsonGenerator_.writeBooleanField("lock", instance.lock);

    if (instance.number != null) {
      jsonGenerator_.writeStringField("number", instance.number);
    }

    if (instance.result != null) {
      jsonGenerator_.writeFieldName("result");
      COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_SINGLETASKBEAN_TASKRESULTBEAN__JSONOBJECTMAPPER.serialize(instance.result, jsonGenerator_, true);
    }

    if (instance.startTime != null) {
      jsonGenerator_.writeNumberField("startTime", instance.startTime.longValue());
    }

    if (instance.status != null) {
      jsonGenerator_.writeStringField("status", instance.status);
    }

    if (instance.title != null) {
      jsonGenerator_.writeStringField("title", instance.title);
    }

    if (instance.type != null) {
      jsonGenerator_.writeStringField("type", instance.type);
    }

    if (writeStartAndEnd_) jsonGenerator_.writeEndObject();
  }
}
