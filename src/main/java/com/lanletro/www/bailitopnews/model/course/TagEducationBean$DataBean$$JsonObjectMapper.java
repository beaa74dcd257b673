/*
 * Maps one TagEducationBean.DataBean to and from JSON with Jackson streaming calls, handling only
 * the id and name keys. parse is called directly or by the parent mapper once for each array
 * element. It returns null for a token that does not open an object, and otherwise fills the two
 * strings through parseField. serialize writes each string only when it is non-null.
 */
package com.lanletro.www.bailitopnews.model.course;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class TagEducationBean$DataBean$$JsonObjectMapper extends JsonMapper<TagEducationBean.DataBean> {

  @Override
  public TagEducationBean.DataBean parse(JsonParser jsonParser) throws IOException {
    TagEducationBean.DataBean instance = new TagEducationBean.DataBean();
    // When the parent's array loop calls this, the parser already sits on the element, so no
    // advance happens.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A JSON null element makes this return null, which the parent still adds to its list.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips nested objects or arrays under keys other than id and name, keeping the loop aligned
      // on field names.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(TagEducationBean.DataBean instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("id".equals(fieldName)) {
      // With a null default, a JSON null or an object or array value gives null, while numbers
      // become their text, so 12 is stored as "12".
      instance.id = jsonParser.getValueAsString((String) null);
    } else if ("name".equals(fieldName)) {
      instance.name = jsonParser.getValueAsString((String) null);
    }
  }

  @Override
  public void serialize(TagEducationBean.DataBean object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // False lets a caller write these fields into an object it has already opened.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.id != null) {
      jsonGenerator.writeStringField("id", object.id);
    }
    if (object.name != null) {
      jsonGenerator.writeStringField("name", object.name);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
