/*
 * Converts the member object of the progress data and keeps only its courseId. Every other key is
 * skipped by the parse loop and never stored. parse returns null for anything that is not a JSON
 * object, and serialize writes courseId only when it is non-null, so an empty member is written as
 * {}.
 */
package com.lanletro.www.bailitopnews.model.course;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class CourseLearningProgress$DataBean$MemberBean$$JsonObjectMapper extends JsonMapper<CourseLearningProgress.DataBean.MemberBean> {
  @Override
  public CourseLearningProgress.DataBean.MemberBean parse(JsonParser jp) throws IOException {
    CourseLearningProgress.DataBean.MemberBean object = new CourseLearningProgress.DataBean.MemberBean();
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
  public void parseField(CourseLearningProgress.DataBean.MemberBean object, String fieldName, JsonParser jp) throws IOException {
    if ("courseId".equals(fieldName)) {
      // A numeric id such as 15 is read as the text "15"; JSON null or a nested value gives null.
      object.courseId = jp.getValueAsString((String) null);
    }
  }

  @Override
  public void serialize(CourseLearningProgress.DataBean.MemberBean object, JsonGenerator jgen, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jgen.writeStartObject();
    }
    if (object.courseId != null) {
      jgen.writeStringField("courseId", object.courseId);
    }
    if (writeStartAndEnd) {
      jgen.writeEndObject();
    }
  }
}
