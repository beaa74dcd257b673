/*
 * Converts a TagEducationBean to and from JSON through the LoganSquare JsonMapper contract,
 * reading tokens with a Jackson streaming parser and writing with a generator. parse checks that
 * the value opens an object, then walks each key and passes its value to parseField, which fills
 * status, msg and the data list. Each element of data is handed to the DataBean mapper, which is
 * resolved once when the class loads. serialize writes the same three keys and leaves out the ones
 * that are null.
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

public final class TagEducationBean$$JsonObjectMapper extends JsonMapper<TagEducationBean> {
	/**
	 * Looked up once from LoganSquare's registry and shared by parse and serialize for every list
	 * entry.
	 */
	private static final JsonMapper<TagEducationBean.DataBean> DATA_BEAN_MAPPER = LoganSquare.mapperFor(TagEducationBean.DataBean.class);

  @Override
  public TagEducationBean parse(JsonParser jsonParser) throws IOException {
    TagEducationBean instance = new TagEducationBean();
    // A fresh parser has no current token yet, so it is advanced once; a parser already positioned
    // by an outer mapper keeps its place.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Anything other than an object, such as a JSON null or a number, is skipped and gives null
    // rather than a half-filled instance.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      // Steps from the field name onto its value, so parseField sees the value token.
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // If parseField left the parser on an unread object or array, for example under an unknown
      // key, this skips its contents so the loop resumes at the next field name; on scalars it
      // does nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(TagEducationBean instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("data".equals(fieldName)) {
      // A value that is not an array, such as null or a string, sets data to null rather than to
      // an empty list.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<TagEducationBean.DataBean> collection10 = new ArrayList<TagEducationBean.DataBean>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          TagEducationBean.DataBean mapped10 = DATA_BEAN_MAPPER.parse(jsonParser);
          // A null from the element mapper, as for a JSON null entry, is still added, so the list
          // size matches the array length.
          collection10.add(mapped10);
        }
        instance.data = collection10;
      } else {
        instance.data = null;
      }
    } else if ("msg".equals(fieldName)) {
      instance.msg = jsonParser.getValueAsString((String) null);
    } else if ("status".equals(fieldName)) {
      // Jackson's getValueAsInt yields 0 when the value cannot be read as an int, such as null or
      // non-numeric text.
      instance.status = jsonParser.getValueAsInt();
    }
  }

  @Override
  public void serialize(TagEducationBean object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    List<TagEducationBean.DataBean> lslist = object.data;
    if (lslist != null) {
      jsonGenerator.writeFieldName("data");
      jsonGenerator.writeStartArray();
      for (TagEducationBean.DataBean _item : lslist) {
        // Null entries are dropped, so a list [a, null, b] is written as a two-element array.
        if (_item != null) {
          DATA_BEAN_MAPPER.serialize(_item, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (object.msg != null) {
      jsonGenerator.writeStringField("msg", object.msg);
    }
    // status is a primitive, so it is always written, as 0 when never set.
    jsonGenerator.writeNumberField("status", object.status);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
