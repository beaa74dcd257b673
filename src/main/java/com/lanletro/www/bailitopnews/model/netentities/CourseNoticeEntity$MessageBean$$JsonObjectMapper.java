/*
 * Converts the message part of a course notice between JSON and MessageBean. parseField turns the
 * data array into a list by calling the DataBean mapper once per element. serialize writes that
 * list back, skipping null entries, and then writes totalPage.
 */
package com.lanletro.www.bailitopnews.model.netentities;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class CourseNoticeEntity$MessageBean$$JsonObjectMapper extends JsonMapper<CourseNoticeEntity.MessageBean> {

  private static final JsonMapper<CourseNoticeEntity.MessageBean.DataBean> DATA_BEAN_MAPPER = LoganSquare.mapperFor(CourseNoticeEntity.MessageBean.DataBean.class);

  @Override
  public CourseNoticeEntity.MessageBean parse(JsonParser jsonParser) throws IOException {
    CourseNoticeEntity.MessageBean instance = new CourseNoticeEntity.MessageBean();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Stops at this object's own closing brace. Nested values have already been consumed by
    // parseField or skipChildren, so a brace inside them cannot end the loop early.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(CourseNoticeEntity.MessageBean instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("data".equals(fieldName)) {
      // A data value that is not an array, such as JSON null or an object, sets data to null
      // rather than to an empty list. An empty array [] gives an empty list.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<CourseNoticeEntity.MessageBean.DataBean> collection1 = new ArrayList<CourseNoticeEntity.MessageBean.DataBean>();
        // Each element is parsed from its first token. A null element is added as a null entry, so
        // [{...}, null] gives a list of size two.
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          CourseNoticeEntity.MessageBean.DataBean collection1_item = DATA_BEAN_MAPPER.parse(jsonParser);
          collection1.add(collection1_item);
        }
        instance.data = collection1;
      } else {
        instance.data = null;
      }
    } else if ("totalPage".equals(fieldName)) {
      // A numeric string such as "3" is read as 3. A value that cannot be read as a number gives
      // 0.
      instance.totalPage = jsonParser.getValueAsInt();
    }
  }

  @Override
  public void serialize(CourseNoticeEntity.MessageBean object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }

    List<CourseNoticeEntity.MessageBean.DataBean> collection1 = object.data;
    if (collection1 != null) {
      jsonGenerator.writeFieldName("data");
      jsonGenerator.writeStartArray();
      for (CourseNoticeEntity.MessageBean.DataBean collection1_item : collection1) {
        // Null entries are dropped, so a list parsed from [{...}, null] is written back with one
        // element.
        if (collection1_item != null) {
          DATA_BEAN_MAPPER.serialize(collection1_item, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    jsonGenerator.writeNumberField("totalPage", object.totalPage);

    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
