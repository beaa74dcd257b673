/*
 * Maps the data object of the course id list, whose only key is courseProjects, an array of
 * project objects. parseField builds an ArrayList by calling the CourseProject mapper once for
 * each array element. serialize writes the list back as a JSON array through the same static
 * mapper, and parse uses the same field loop as the envelope mapper.
 */
package com.lanletro.www.bailitopnews.model.course;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class CourseIdListEntity$Data$$JsonObjectMapper extends JsonMapper<CourseIdListEntity.Data> {
  private static final JsonMapper<CourseIdListEntity.Data.CourseProject> COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_COURSEIDLISTENTITY_DATA_COURSEPROJECT__JSONOBJECTMAPPER = LoganSquare.mapperFor(CourseIdListEntity.Data.CourseProject.class);

  @Override
  public CourseIdListEntity.Data parse(JsonParser jp) throws IOException {
    CourseIdListEntity.Data object = new CourseIdListEntity.Data();
    if (jp.getCurrentToken() == null) {
      jp.nextToken();
    }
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
  public void parseField(CourseIdListEntity.Data object, String fieldName, JsonParser jp) throws IOException {
    if ("courseProjects".equals(fieldName)) {
      // Only a JSON array fills the list. Null or any other value sets courseProjects to null, so
      // [] gives an empty list while a missing key leaves the field untouched.
      if (jp.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<CourseIdListEntity.Data.CourseProject> list = new ArrayList<CourseIdListEntity.Data.CourseProject>();
        // Each nextToken moves onto the next element, and the project mapper reads an object
        // through to its END_OBJECT. A non-object element makes that mapper return null, so
        // [{...}, 5] gives a two-item list whose second item is null.
        while (jp.nextToken() != JsonToken.END_ARRAY) {
          list.add(COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_COURSEIDLISTENTITY_DATA_COURSEPROJECT__JSONOBJECTMAPPER.parse(jp));
        }
        object.courseProjects = list;
      } else {
        object.courseProjects = null;
      }
    }
  }

  @Override
  public void serialize(CourseIdListEntity.Data object, JsonGenerator jgen, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jgen.writeStartObject();
    }
    List<CourseIdListEntity.Data.CourseProject> courseProjects = object.courseProjects;
    if (courseProjects != null) {
      jgen.writeFieldName("courseProjects");
      jgen.writeStartArray();
      for (CourseIdListEntity.Data.CourseProject project : courseProjects) {
        // Null entries are dropped, so a list [p, null] is written as a one-element array and the
        // list length is not kept across a round trip.
        if (project != null) COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_COURSEIDLISTENTITY_DATA_COURSEPROJECT__JSONOBJECTMAPPER.serialize(project, jgen, true);
      }
      jgen.writeEndArray();
    }
    if (writeStartAndEnd) {
      jgen.writeEndObject();
    }
  }
}
