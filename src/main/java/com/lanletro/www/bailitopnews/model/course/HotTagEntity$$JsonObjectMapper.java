/*
 * Converts JSON objects to and from HotTagEntity, whose "data" key holds an array of tag objects.
 * parse loops over the keys and passes each one to parseField. parseField builds the list by
 * handing each array element to the DataBean mapper. serialize writes the list back through that
 * same mapper and then the status number.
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

public final class HotTagEntity$$JsonObjectMapper extends JsonMapper<HotTagEntity> {
  /**
   * Shared mapper for the tag elements, resolved once when the class loads.
   */
  private static final JsonMapper<HotTagEntity.DataBean> COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_HOTTAGENTITY_DATABEAN__JSONOBJECTMAPPER = LoganSquare.mapperFor(HotTagEntity.DataBean.class);

  @Override
  public HotTagEntity parse(JsonParser jp) throws IOException {
    HotTagEntity instance = new HotTagEntity();
    if (jp.getCurrentToken() == null) {
      jp.nextToken();
    }
    // Non-object input, including a JSON null, is skipped and returns null.
    if (jp.getCurrentToken() != JsonToken.START_OBJECT) {
      jp.skipChildren();
      return null;
    }
    while (jp.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jp.getCurrentName();
      jp.nextToken();
      parseField(instance, fieldName, jp);
      // Skips past a nested value under an unread key, so the loop resumes on the next field name.
      jp.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(HotTagEntity instance, String fieldName, JsonParser jp) throws IOException {
    if ("data".equals(fieldName)) {
      // A non-array value such as null or an object sets data to null, not to an empty list; an
      // empty array [] gives an empty list.
      if (jp.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<HotTagEntity.DataBean> list = new ArrayList<HotTagEntity.DataBean>();
        while (jp.nextToken() != JsonToken.END_ARRAY) {
          // Each element is parsed from its own START token; an element that is not an object is
          // stored as null, because DataBean's parse returns null for it.
          list.add(COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_HOTTAGENTITY_DATABEAN__JSONOBJECTMAPPER.parse(jp));
        }
        instance.data = list;
      } else {
        instance.data = null;
      }
    } else if ("status".equals(fieldName)) {
      instance.status = jp.getValueAsInt();
    }
  }

  @Override
  public void serialize(HotTagEntity object, JsonGenerator jgen, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jgen.writeStartObject();
    }
    List<HotTagEntity.DataBean> lslocaldata = object.data;
    if (lslocaldata != null) {
      jgen.writeFieldName("data");
      jgen.writeStartArray();
      // Null elements are left out, so the list [a, null, b] is written as a two-element array.
      for (HotTagEntity.DataBean lslocalDataBean : lslocaldata) {
        if (lslocalDataBean != null) {
          COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_HOTTAGENTITY_DATABEAN__JSONOBJECTMAPPER.serialize(lslocalDataBean, jgen, true);
        }
      }
      jgen.writeEndArray();
    }
    jgen.writeNumberField("status", object.status);
    if (writeStartAndEnd) {
      jgen.writeEndObject();
    }
  }
}
