/*
 * Converts a CourseSet object to and from JSON: four string fields plus a nested "cover" object
 * handled by the Cover mapper. parse loops over the object's keys and calls parseField for each,
 * then skips anything left unread. serialize writes only non-null fields and nests the Cover
 * mapper for "cover".
 */
package com.lanletro.www.bailitopnews.model.netentities;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class LearningCourseEntity$LearningData$CourseData$CourseSet$$JsonObjectMapper extends JsonMapper<LearningCourseEntity.LearningData.CourseData.CourseSet> {
  /**
   * Resolved once at class load and reused for every cover read or written.
   */
  private static final JsonMapper<LearningCourseEntity.LearningData.CourseData.CourseSet.Cover> COVER__JSONOBJECTMAPPER = LoganSquare.mapperFor(LearningCourseEntity.LearningData.CourseData.CourseSet.Cover.class);

  @Override
  public LearningCourseEntity.LearningData.CourseData.CourseSet parse(JsonParser jsonParser) throws IOException {
    LearningCourseEntity.LearningData.CourseData.CourseSet object = new LearningCourseEntity.LearningData.CourseData.CourseSet();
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
  public void parseField(LearningCourseEntity.LearningData.CourseData.CourseSet object, String fieldName, JsonParser jsonParser) throws IOException {
    if ("cover".equals(fieldName)) {
      // A JSON null or any non-object value here sets cover to null rather than leaving an earlier
      // value.
      object.cover = COVER__JSONOBJECTMAPPER.parse(jsonParser);
    } else  if ("id".equals(fieldName)) {
      object.id = jsonParser.getValueAsString((String) null);
    } else  if ("studentNum".equals(fieldName)) {
      // Kept as text even for a numeric value, so 120 in the JSON is stored as "120". It is
      // written back as the string "120", not a number.
      object.studentNum = jsonParser.getValueAsString((String) null);
    } else  if ("title".equals(fieldName)) {
      object.title = jsonParser.getValueAsString((String) null);
    } else  if ("type".equals(fieldName)) {
      object.type = jsonParser.getValueAsString((String) null);
    }
  }

  @Override
  public void serialize(LearningCourseEntity.LearningData.CourseData.CourseSet object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Null fields are left out entirely instead of being written as JSON null.
    if (object.cover != null) {
      jsonGenerator.writeFieldName("cover");
      COVER__JSONOBJECTMAPPER.serialize(object.cover, jsonGenerator, true);
    }
    if (object.id != null) {
      jsonGenerator.writeStringField("id", object.id);
    }
    if (object.studentNum != null) {
      jsonGenerator.writeStringField("studentNum", object.studentNum);
    }
    if (object.title != null) {
      jsonGenerator.writeStringField("title", object.title);
    }
    if (object.type != null) {
      jsonGenerator.writeStringField("type", object.type);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
