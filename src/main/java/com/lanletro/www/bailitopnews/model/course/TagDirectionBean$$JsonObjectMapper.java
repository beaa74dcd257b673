/*
 * Reads and writes a TagDirectionBean response: status, msg and a data list whose elements are
 * TagCommonBean trees. Each element of data is handled by the TagCommonBean mapper, which also
 * recurses into children, so one call reads or writes the whole tree below each top-level tag.
 * Keys match exactly, so a "message" key is ignored here.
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

public final class TagDirectionBean$$JsonObjectMapper extends JsonMapper<TagDirectionBean> {
  /**
   * A TagCommonBean mapper of the same kind that the TagCommonBean mapper uses for children, so
   * top-level items and nested nodes are parsed the same way.
   */
  private static final JsonMapper<TagCommonBean> COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_TAGCOMMONBEAN__JSONOBJECTMAPPER = LoganSquare.mapperFor(TagCommonBean.class);

  @Override
  public TagDirectionBean parse(JsonParser jsonParser) throws IOException {
    TagDirectionBean instance = new TagDirectionBean();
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
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(TagDirectionBean instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("data".equals(fieldName)) {
      // An array yields a list even when it is empty. "data": null or an object sets data to null,
      // and an object value is then skipped by the skipChildren call in parse.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<TagCommonBean> collection1 = new ArrayList<TagCommonBean>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          TagCommonBean item1;
          item1 = COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_TAGCOMMONBEAN__JSONOBJECTMAPPER.parse(jsonParser);
          collection1.add(item1);
        }
        instance.data = collection1;
      } else {
        instance.data = null;
      }
    } else if ("msg".equals(fieldName)) {
      instance.msg = jsonParser.getValueAsString((String) null);
    } else if ("status".equals(fieldName)) {
      // status falls back to 0 for null or values that do not convert.
      instance.status = jsonParser.getValueAsInt();
    }
  }

  @Override
  public void serialize(TagDirectionBean object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }

    List<TagCommonBean> lslocaldata = object.data;
    if (lslocaldata != null) {
      jsonGenerator.writeFieldName("data");
      jsonGenerator.writeStartArray();
      // Each top-level tag is written with its full children tree, and null entries are skipped.
      for (TagCommonBean lslocaldataItem : lslocaldata) {
        if (lslocaldataItem != null) {
          COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_TAGCOMMONBEAN__JSONOBJECTMAPPER.serialize(lslocaldataItem, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }

    // A null msg is left out rather than written as null.
    if (object.msg != null) {
      jsonGenerator.writeStringField("msg", object.msg);
    }
    jsonGenerator.writeNumberField("status", object.status);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
