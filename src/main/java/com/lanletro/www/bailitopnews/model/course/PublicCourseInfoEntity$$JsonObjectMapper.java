/*
 * Converts JSON to and from PublicCourseInfoEntity. parse walks the top-level object, and
 * parseField stores status as an int and passes the data object to the CourseData mapper.
 * serialize writes data, when present, followed by status.
 */
package com.lanletro.www.bailitopnews.model.course;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class PublicCourseInfoEntity$$JsonObjectMapper extends JsonMapper<PublicCourseInfoEntity> {
  /**
   * Created once and used in both directions for the data field.
   */
  private static final JsonMapper<PublicCourseInfoEntity.CourseData> courseDataMapper = LoganSquare.mapperFor(PublicCourseInfoEntity.CourseData.class);

  @Override
  public PublicCourseInfoEntity parse(JsonParser jsonParser) throws IOException {
    PublicCourseInfoEntity instance = new PublicCourseInfoEntity();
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
  public void parseField(PublicCourseInfoEntity instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("data".equals(fieldName)) {
      instance.data = courseDataMapper.parse(jsonParser);
    } else if ("status".equals(fieldName)) {
      // getValueAsInt converts a numeric string such as "1" to 1, and gives 0 for values it cannot
      // convert, such as JSON null.
      instance.status = jsonParser.getValueAsInt();
    }
  }

  @Override
  public void serialize(PublicCourseInfoEntity object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.data != null) {
      jsonGenerator.writeFieldName("data");
      courseDataMapper.serialize(object.data, jsonGenerator, true);
    }
    // status is a primitive, so it is always written; an input that lacks status comes back out as
    // "status":0.
    jsonGenerator.writeNumberField("status", object.status);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
