/*
 * Converts one course project between a flat JSON object and CourseProject. parseField matches the
 * key against twelve names: ten values are stored as strings, and originPrice and price are read
 * as doubles and narrowed to float. serialize writes the same twelve keys in alphabetical order,
 * leaving out null strings but always writing both prices. userCourseStatus is neither read nor
 * written here, so after parsing it keeps its default of 0.
 */
package com.lanletro.www.bailitopnews.model.course;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class CourseIdListEntity$Data$CourseProject$$JsonObjectMapper extends JsonMapper<CourseIdListEntity.Data.CourseProject> {
  @Override
  public CourseIdListEntity.Data.CourseProject parse(JsonParser jp) throws IOException {
    CourseIdListEntity.Data.CourseProject object = new CourseIdListEntity.Data.CourseProject();
    if (jp.getCurrentToken() == null) {
      jp.nextToken();
    }
    // Returning null here is what lets the Data mapper store null entries for array elements that
    // are not objects.
    if (jp.getCurrentToken() != JsonToken.START_OBJECT) {
      jp.skipChildren();
      return null;
    }
    while (jp.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jp.getCurrentName();
      jp.nextToken();
      parseField(object, fieldName, jp);
      jp.skipChildren();
    }
    return object;
  }

  @Override
  public void parseField(CourseIdListEntity.Data.CourseProject object, String fieldName, JsonParser jp) throws IOException {
    if ("buyable".equals(fieldName)) {
      // A scalar is kept as text, so a numeric buyable such as 1 is stored as "1", and JSON null
      // gives null.
      object.buyable = jp.getValueAsString((String) null);
    } else if ("courseId".equals(fieldName)) {
      object.courseId = jp.getValueAsString((String) null);
    } else if ("courseTitle".equals(fieldName)) {
      object.courseTitle = jp.getValueAsString((String) null);
    } else if ("fromId".equals(fieldName)) {
      object.fromId = jp.getValueAsString((String) null);
    } else if ("learnMode".equals(fieldName)) {
      object.learnMode = jp.getValueAsString((String) null);
    } else if ("nickname".equals(fieldName)) {
      object.nickname = jp.getValueAsString((String) null);
    } else if ("originPrice".equals(fieldName)) {
      // getValueAsDouble gives 0.0 for null or non-numeric tokens and parses numeric strings such
      // as "19.9". The cast to float keeps only about seven significant digits.
      object.originPrice = (float)jp.getValueAsDouble();
    } else if ("price".equals(fieldName)) {
      object.price = (float)jp.getValueAsDouble();
    } else if ("projectStudentNum".equals(fieldName)) {
      // This count is stored as text, so "1200" stays a string and is written back as a JSON
      // string, not a number.
      object.projectStudentNum = jp.getValueAsString((String) null);
    } else if ("setId".equals(fieldName)) {
      object.setId = jp.getValueAsString((String) null);
    } else if ("smallPicture".equals(fieldName)) {
      object.smallPicture = jp.getValueAsString((String) null);
    } else if ("url".equals(fieldName)) {
      object.url = jp.getValueAsString((String) null);
    }
  }

  @Override
  public void serialize(CourseIdListEntity.Data.CourseProject object, JsonGenerator jgen, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jgen.writeStartObject();
    }
    if (object.buyable != null) {
      jgen.writeStringField("buyable", object.buyable);
    }
    if (object.courseId != null) {
      jgen.writeStringField("courseId", object.courseId);
    }
    if (object.courseTitle != null) {
      jgen.writeStringField("courseTitle", object.courseTitle);
    }
    if (object.fromId != null) {
      jgen.writeStringField("fromId", object.fromId);
    }
    if (object.learnMode != null) {
      jgen.writeStringField("learnMode", object.learnMode);
    }
    if (object.nickname != null) {
      jgen.writeStringField("nickname", object.nickname);
    }
    // Both prices are primitives and are always written, so a price missing from the input comes
    // back as 0.0.
    jgen.writeNumberField("originPrice", object.originPrice);
    jgen.writeNumberField("price", object.price);
    if (object.projectStudentNum != null) {
      jgen.writeStringField("projectStudentNum", object.projectStudentNum);
    }
    if (object.setId != null) {
      jgen.writeStringField("setId", object.setId);
    }
    if (object.smallPicture != null) {
      jgen.writeStringField("smallPicture", object.smallPicture);
    }
    if (object.url != null) {
      jgen.writeStringField("url", object.url);
    }
    if (writeStartAndEnd) {
      jgen.writeEndObject();
    }
  }
}
