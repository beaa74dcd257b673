/*
 * Converts RecommendEntity to and from JSON through the LoganSquare and Jackson streaming API.
 * parse reads one object token by token and passes each field to parseField. parseField fills
 * all_pages, status and the data list, and sends each list element through the shared
 * SetCourseItemEntity mapper. serialize writes the same three keys back, nesting each non-null
 * element through that mapper.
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

public final class RecommendEntity$$JsonObjectMapper extends JsonMapper<RecommendEntity> {
  /**
   * Looked up once and reused for every element of the data array, both when reading and when
   * writing.
   */
  private static final JsonMapper<SetCourseItemEntity> SET_COURSE_ITEM_ENTITY_MAPPER = LoganSquare.mapperFor(SetCourseItemEntity.class);

  @Override
  public RecommendEntity parse(JsonParser jsonParser) throws IOException {
    RecommendEntity instance = new RecommendEntity();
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
      // Runs after every field so that anything parseField left unread, such as an object under an
      // unknown key, is skipped whole. The next nextToken then lands on a field name or the
      // closing brace.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(RecommendEntity instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("all_pages".equals(fieldName)) {
      instance.all_pages = jsonParser.getValueAsInt();
    } else if ("data".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<SetCourseItemEntity> collection1 = new ArrayList<SetCourseItemEntity>();
        // An element that is not an object comes back as null from the element mapper and is still
        // added. For example, [{...}, 5] gives a two-item list whose second entry is null.
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          collection1.add(SET_COURSE_ITEM_ENTITY_MAPPER.parse(jsonParser));
        }
        instance.data = collection1;
      } else {
        instance.data = null;
      }
    } else if ("status".equals(fieldName)) {
      instance.status = jsonParser.getValueAsInt();
    }
  }

  @Override
  public void serialize(RecommendEntity object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }

    // Primitive ints are always written, so an unset all_pages comes out as 0.
    jsonGenerator.writeNumberField("all_pages", object.all_pages);

    List<SetCourseItemEntity> lslocaldata = object.data;
    // A null list leaves the data key out entirely rather than writing JSON null.
    if (lslocaldata != null) {
      jsonGenerator.writeFieldName("data");
      jsonGenerator.writeStartArray();
      for (SetCourseItemEntity element : lslocaldata) {
        // Null entries are dropped, so the two-item list from the example above writes back as a
        // one-element array.
        if (element != null) {
          SET_COURSE_ITEM_ENTITY_MAPPER.serialize(element, jsonGenerator, true);
         }
      }
      jsonGenerator.writeEndArray();
    }

    jsonGenerator.writeNumberField("status", object.status);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
