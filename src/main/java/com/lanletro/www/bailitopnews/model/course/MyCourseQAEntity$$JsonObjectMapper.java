/*
 * Converts MyCourseQAEntity to and from JSON for LoganSquare with the same token walk as the other
 * mappers here. parse checks for an opening brace, loops over keys and hands each value to
 * parseField, which sets msg, status and the data list. List elements are passed to the mapper
 * LoganSquare returns for CourseQABean. serialize writes the three keys back, with the text under
 * msg rather than message.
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

public final class MyCourseQAEntity$$JsonObjectMapper extends JsonMapper<MyCourseQAEntity> {
  /**
   * Fetched from LoganSquare's registry at class initialisation and reused for each list element.
   */
  private static final JsonMapper<CourseQABean> COURSE_QA_BEAN_MAPPER = LoganSquare.mapperFor(CourseQABean.class);

  @Override
  public MyCourseQAEntity parse(JsonParser jp) throws IOException {
    MyCourseQAEntity object = new MyCourseQAEntity();
    if (jp.getCurrentToken() == null) {
      jp.nextToken();
    }
    // Non-object input is skipped and gives null, not an empty entity.
    if (jp.getCurrentToken() != JsonToken.START_OBJECT) {
      jp.skipChildren();
      return null;
    }
    while (jp.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jp.getCurrentName();
      jp.nextToken();
      parseField(object, fieldName, jp);
      // Consumes any structure parseField left unread, so unknown object or array values do not
      // derail the key loop.
      jp.skipChildren();
    }
    return object;
  }

  @Override
  public void parseField(MyCourseQAEntity object, String fieldName, JsonParser jp) throws IOException {
    if ("data".equals(fieldName)) {
      if (jp.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<CourseQABean> collection1 = new ArrayList<CourseQABean>();
        // An empty array yields an empty list; non-object elements come back null from the element
        // mapper and are kept in the list.
        while (jp.nextToken() != JsonToken.END_ARRAY) {
          CourseQABean collection1Item = COURSE_QA_BEAN_MAPPER.parse(jp);

          collection1.add(collection1Item);
        }
        object.data = collection1;
      } else {
        // A data value of null or of any non-array type leaves data null.
        object.data = null;
      }
    } else if ("msg".equals(fieldName)) {
      object.msg = jp.getValueAsString((String) null);
    } else if ("status".equals(fieldName)) {
      // Numeric text converts, so "200" becomes 200; values that cannot be converted become 0.
      object.status = jp.getValueAsInt();
    }
  }

  @Override
  public void serialize(MyCourseQAEntity object, JsonGenerator generator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      generator.writeStartObject();
    }

    List<CourseQABean> lslist = object.data;
    if (lslist != null) {
      generator.writeFieldName("data");
      generator.writeStartArray();
	{
		for (CourseQABean element : lslist) {
			// Null list entries are not written, so they do not survive a round trip.
			if (element != null) {
				COURSE_QA_BEAN_MAPPER.serialize(element, generator, true);
			}
		}
	}
      generator.writeEndArray();
    }

    if (object.msg != null) {
      generator.writeStringField("msg", object.msg);
    }

    // Always written, since a primitive int has no missing state.
    generator.writeNumberField("status", object.status);

    if (writeStartAndEnd) {
      generator.writeEndObject();
    }
  }
}
