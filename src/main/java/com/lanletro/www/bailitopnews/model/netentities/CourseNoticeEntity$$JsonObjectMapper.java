/*
 * Reads and writes CourseNoticeEntity as JSON with the Jackson streaming API. parse walks one
 * object's fields and hands each one to parseField, which passes the nested message to the
 * MessageBean mapper. serialize writes message only when it is set, and always writes status.
 */
package com.lanletro.www.bailitopnews.model.netentities;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class CourseNoticeEntity$$JsonObjectMapper extends JsonMapper<CourseNoticeEntity> {

  /**
   * Looked up once when the class loads, and used by both parse and serialize for the nested
   * message object.
   */
  private static final JsonMapper<CourseNoticeEntity.MessageBean> MESSAGE_BEAN_MAPPER = LoganSquare.mapperFor(CourseNoticeEntity.MessageBean.class);

  @Override
  public CourseNoticeEntity parse(JsonParser jsonParser) throws IOException {
    CourseNoticeEntity instance = new CourseNoticeEntity();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any value that is not an object, such as JSON null, yields null rather than an empty entity.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips the object or array value of an unknown field, so the loop lands on the next field
      // name. After a known field there is nothing left to skip.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(CourseNoticeEntity instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("message".equals(fieldName)) {
      instance.message = MESSAGE_BEAN_MAPPER.parse(jsonParser);
    } else if ("status".equals(fieldName)) {
      instance.status = jsonParser.getValueAsInt();
    }
  }

  @Override
  public void serialize(CourseNoticeEntity object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }

    if (object.message != null) {
      jsonGenerator.writeFieldName("message");
      MESSAGE_BEAN_MAPPER.serialize(object.message, jsonGenerator, true);
    }
    jsonGenerator.writeNumberField("status", object.status);

    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
