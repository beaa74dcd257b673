/*
 * Converts a single tag JSON object with id, listorder and name keys to and from
 * HotTagEntity.DataBean. HotTagEntity's mapper calls it once for each array element. All three
 * values are read as strings, and serialize writes only those that are not null.
 */
package com.lanletro.www.bailitopnews.model.course;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class HotTagEntity$DataBean$$JsonObjectMapper extends JsonMapper<HotTagEntity.DataBean> {

  @Override
  public HotTagEntity.DataBean parse(JsonParser jp) throws IOException {
    HotTagEntity.DataBean instance = new HotTagEntity.DataBean();
    if (jp.getCurrentToken() == null) {
      jp.nextToken();
    }
    // For an array element that is not an object, the element is skipped and null is returned, and
    // the caller adds that null to its list.
    if (jp.getCurrentToken() != JsonToken.START_OBJECT) {
      jp.skipChildren();
      return null;
    }
    while (jp.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jp.getCurrentName();
      jp.nextToken();
      parseField(instance, fieldName, jp);
      // Steps over any nested object or array value, so the loop resumes at the next key.
      jp.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(HotTagEntity.DataBean instance, String fieldName, JsonParser jp) throws IOException {
    if ("id".equals(fieldName)) {
      // A number such as 3 becomes the string "3", and a JSON null gives null.
      instance.id = jp.getValueAsString((String) null);
    } else if ("listorder".equals(fieldName)) {
      instance.listorder = jp.getValueAsString((String) null);
    } else if ("name".equals(fieldName)) {
      instance.name = jp.getValueAsString((String) null);
    }
  }

  @Override
  public void serialize(HotTagEntity.DataBean object, JsonGenerator jgen, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jgen.writeStartObject();
    }
    if (object.id != null) {
      jgen.writeStringField("id", object.id);
    }
    if (object.listorder != null) {
      jgen.writeStringField("listorder", object.listorder);
    }
    if (object.name != null) {
      jgen.writeStringField("name", object.name);
    }
    if (writeStartAndEnd) {
      jgen.writeEndObject();
    }
  }
}
