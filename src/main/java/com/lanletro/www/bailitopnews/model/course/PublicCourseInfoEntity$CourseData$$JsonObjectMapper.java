/*
 * Maps one course record between JSON and PublicCourseInfoEntity.CourseData: thirteen string
 * fields, the startTime and endTime longs and the tagStatus int. parse loops over the object's
 * fields, and parseField dispatches each name to its conversion. serialize writes the fields back
 * in alphabetical order, skipping null strings but always writing the three numbers.
 */
package com.lanletro.www.bailitopnews.model.course;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class PublicCourseInfoEntity$CourseData$$JsonObjectMapper extends JsonMapper<PublicCourseInfoEntity.CourseData> {
  @Override
  public PublicCourseInfoEntity.CourseData parse(JsonParser jsonParser) throws IOException {
    PublicCourseInfoEntity.CourseData instance = new PublicCourseInfoEntity.CourseData();
    // Only a parser that has not been advanced yet has no current token; stepping once puts it on
    // the opening brace.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // For a non-object value the caller gets null, and its data field stays null.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips object or array values under unknown names, and also under a known string name,
      // where getValueAsString has given null.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(PublicCourseInfoEntity.CourseData instance, String fieldName, JsonParser jsonParser)
      throws IOException {
    if ("about".equals(fieldName)) {
      // about and the other string fields take numbers and booleans as their text form; JSON null
      // keeps the Java field null.
      instance.about = jsonParser.getValueAsString((String) null);
    } else if ("courseFavorite".equals(fieldName)) {
      instance.courseFavorite = jsonParser.getValueAsString((String) null);
    } else if ("courseId".equals(fieldName)) {
      instance.courseId = jsonParser.getValueAsString((String) null);
    } else if ("courseTitle".equals(fieldName)) {
      instance.courseTitle = jsonParser.getValueAsString((String) null);
    } else if ("courseType".equals(fieldName)) {
      instance.courseType = jsonParser.getValueAsString((String) null);
    } else if ("endTime".equals(fieldName)) {
      // getValueAsLong reads a JSON number or a numeric string, so "123" becomes 123L. JSON null
      // or text that is not a number yields 0.
      instance.endTime = jsonParser.getValueAsLong();
    } else if ("largePicture".equals(fieldName)) {
      instance.largePicture = jsonParser.getValueAsString((String) null);
    } else if ("lessonId".equals(fieldName)) {
      instance.lessonId = jsonParser.getValueAsString((String) null);
    } else if ("lessonTitle".equals(fieldName)) {
      instance.lessonTitle = jsonParser.getValueAsString((String) null);
    } else if ("replayStatus".equals(fieldName)) {
      instance.replayStatus = jsonParser.getValueAsString((String) null);
    } else if ("smallPicture".equals(fieldName)) {
      instance.smallPicture = jsonParser.getValueAsString((String) null);
    } else if ("startTime".equals(fieldName)) {
      instance.startTime = jsonParser.getValueAsLong();
    } else if ("studentNum".equals(fieldName)) {
      instance.studentNum = jsonParser.getValueAsString((String) null);
    } else if ("summary".equals(fieldName)) {
      instance.summary = jsonParser.getValueAsString((String) null);
    } else if ("tagStatus".equals(fieldName)) {
      // getValueAsInt reads numbers and numeric strings; JSON true gives 1, and false or null give
      // 0.
      instance.tagStatus = jsonParser.getValueAsInt();
    } else if ("url".equals(fieldName)) {
      instance.url = jsonParser.getValueAsString((String) null);
    }
  }

  @Override
  public void serialize(PublicCourseInfoEntity.CourseData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Each string is written only when it is non-null, so a field missing from the input is also
    // missing from the output.
    if (object.about != null) {
      jsonGenerator.writeStringField("about", object.about);
    }
    if (object.courseFavorite != null) {
      jsonGenerator.writeStringField("courseFavorite", object.courseFavorite);
    }
    if (object.courseId != null) {
      jsonGenerator.writeStringField("courseId", object.courseId);
    }
    if (object.courseTitle != null) {
      jsonGenerator.writeStringField("courseTitle", object.courseTitle);
    }
    if (object.courseType != null) {
      jsonGenerator.writeStringField("courseType", object.courseType);
    }
    // endTime, startTime and tagStatus are primitives and are always written, so a record parsed
    // without them is written back with zeros.
    jsonGenerator.writeNumberField("endTime", object.endTime);
    if (object.largePicture != null) {
      jsonGenerator.writeStringField("largePicture", object.largePicture);
    }
    if (object.lessonId != null) {
      jsonGenerator.writeStringField("lessonId", object.lessonId);
    }
    if (object.lessonTitle != null) {
      jsonGenerator.writeStringField("lessonTitle", object.lessonTitle);
    }
    if (object.replayStatus != null) {
      jsonGenerator.writeStringField("replayStatus", object.replayStatus);
    }
    if (object.smallPicture != null) {
      jsonGenerator.writeStringField("smallPicture", object.smallPicture);
    }
    jsonGenerator.writeNumberField("startTime", object.startTime);
    if (object.studentNum != null) {
      jsonGenerator.writeStringField("studentNum", object.studentNum);
    }
    if (object.summary != null) {
      jsonGenerator.writeStringField("summary", object.summary);
    }
    jsonGenerator.writeNumberField("tagStatus", object.tagStatus);
    if (object.url != null) {
      jsonGenerator.writeStringField("url", object.url);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
