/*
 * Converts a Teacher entry of a course's "teachers" array to and from JSON: four strings plus an
 * "avatar" object. parse loops over keys and calls parseField, which stores strings directly and
 * sends "avatar" to the Avatar mapper. serialize writes non-null fields and nests that mapper.
 */
package com.lanletro.www.bailitopnews.model.netentities;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class LearningCourseEntity$LearningData$CourseData$Teacher$$JsonObjectMapper extends JsonMapper<LearningCourseEntity.LearningData.CourseData.Teacher> {
  /**
   * Shared Avatar mapper, resolved once when the class loads.
   */
  private static final JsonMapper<LearningCourseEntity.LearningData.CourseData.Teacher.Avatar> AVATAR__JSONOBJECTMAPPER = LoganSquare.mapperFor(LearningCourseEntity.LearningData.CourseData.Teacher.Avatar.class);

  @Override
  public LearningCourseEntity.LearningData.CourseData.Teacher parse(JsonParser jsonParser) throws IOException {
    LearningCourseEntity.LearningData.CourseData.Teacher object = new LearningCourseEntity.LearningData.CourseData.Teacher();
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
      parseField(object, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return object;
  }

  @Override
  public void parseField(LearningCourseEntity.LearningData.CourseData.Teacher object, String fieldName, JsonParser jsonParser) throws IOException {
    if ("avatar".equals(fieldName)) {
      // Returns null for a non-object value, which then replaces any avatar set before.
      object.avatar = AVATAR__JSONOBJECTMAPPER.parse(jsonParser);
    } else  if ("courseUserType".equals(fieldName)) {
      // Only assigned when the key appears. An absent key keeps the field's initial string, but an
      // explicit JSON null or an object value sets it to null.
      object.courseUserType = jsonParser.getValueAsString((String) null);
    } else  if ("id".equals(fieldName)) {
      object.id = jsonParser.getValueAsString((String) null);
    } else  if ("nickname".equals(fieldName)) {
      object.nickname = jsonParser.getValueAsString((String) null);
    } else  if ("title".equals(fieldName)) {
      object.title = jsonParser.getValueAsString((String) null);
    }
  }

  @Override
  public void serialize(LearningCourseEntity.LearningData.CourseData.Teacher object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.avatar != null) {
      jsonGenerator.writeFieldName("avatar");
      AVATAR__JSONOBJECTMAPPER.serialize(object.avatar, jsonGenerator, true);
    }
    // Skipped when null, so a parsed null courseUserType is not written back as its initial value
    // either.
    if (object.courseUserType != null) {
      jsonGenerator.writeStringField("courseUserType", object.courseUserType);
    }
    if (object.id != null) {
      jsonGenerator.writeStringField("id", object.id);
    }
    if (object.nickname != null) {
      jsonGenerator.writeStringField("nickname", object.nickname);
    }
    if (object.title != null) {
      jsonGenerator.writeStringField("title", object.title);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
