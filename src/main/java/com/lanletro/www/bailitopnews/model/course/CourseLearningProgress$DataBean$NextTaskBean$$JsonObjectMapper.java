/*
 * Converts the nextTask object of the progress data, reading and writing only its id. Other keys
 * are passed over by the parse loop, with skipChildren discarding any nested values. A value that
 * is not an object, such as null, gives a null NextTaskBean, and on output the id key is left out
 * when it is null, giving {}.
 */
package com.lanletro.www.bailitopnews.model.course;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class CourseLearningProgress$DataBean$NextTaskBean$$JsonObjectMapper extends JsonMapper<CourseLearningProgress.DataBean.NextTaskBean> {
  @Override
  public CourseLearningProgress.DataBean.NextTaskBean parse(JsonParser jp) throws IOException {
    CourseLearningProgress.DataBean.NextTaskBean object = new CourseLearningProgress.DataBean.NextTaskBean();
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
  public void parseField(CourseLearningProgress.DataBean.NextTaskBean object, String fieldName, JsonParser jp) throws IOException {
    if ("id".equals(fieldName)) {
      // The scalar's text is kept, so an id sent as 7 is stored as "7" and later written back as a
      // string.
      object.id = jp.getValueAsString((String) null);
    }
  }

  @Override
  public void serialize(CourseLearningProgress.DataBean.NextTaskBean object, JsonGenerator jgen, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jgen.writeStartObject();
    }
    if (object.id != null) {
      jgen.writeStringField("id", object.id);
    }
    if (writeStartAndEnd) {
      jgen.writeEndObject();
    }
  }
}
