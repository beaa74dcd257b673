/*
 * Maps the data wrapper of CourseFavoriteEntity: a data array of SetCourseItemEntity items and a
 * paging object. parseField builds a new ArrayList item by item through the SetCourseItemEntity
 * mapper, and gives paging to the Page mapper. serialize writes the list as an array without its
 * null items, then paging when it is non-null.
 */
package com.lanletro.www.bailitopnews.model.netentities;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.lanletro.www.bailitopnews.model.course.SetCourseItemEntity;

import java.io.IOException;

public final class CourseFavoriteEntity$Data$$JsonObjectMapper extends JsonMapper<CourseFavoriteEntity.Data> {

  /**
   * Both of these mappers are looked up through LoganSquare, one for the list items and one for
   * paging.
   */
  private static final JsonMapper<SetCourseItemEntity> SET_COURSE_ITEM_ENTITY_MAPPER = LoganSquare.mapperFor(SetCourseItemEntity.class);

  private static final JsonMapper<CourseFavoriteEntity.Data.Page> PAGE_MAPPER = LoganSquare.mapperFor(CourseFavoriteEntity.Data.Page.class);

  public CourseFavoriteEntity.Data parse(JsonParser jp) throws IOException {
    CourseFavoriteEntity.Data object = new CourseFavoriteEntity.Data();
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

  public void parseField(CourseFavoriteEntity.Data object, String fieldName, JsonParser jp) throws IOException {
    if ("data".equals(fieldName)) {
      // When the value is not an array, for example null, data stays null rather than becoming an
      // empty list.
      if (jp.getCurrentToken() == JsonToken.START_ARRAY) {
        java.util.ArrayList<SetCourseItemEntity> collection1 = new java.util.ArrayList<SetCourseItemEntity>();
        // Each item mapper call ends on the item's closing token, so the next nextToken reaches
        // either the next item or the END_ARRAY.
        while (jp.nextToken() != JsonToken.END_ARRAY) {
          com.lanletro.www.bailitopnews.model.course.SetCourseItemEntity collection1_item = SET_COURSE_ITEM_ENTITY_MAPPER.parse(jp);
          collection1.add(collection1_item);
        }
        object.data = collection1;
      } else {
        object.data = null;
      }
    } else if ("paging".equals(fieldName)) {
      // A non-object paging value leaves paging null.
      object.paging = PAGE_MAPPER.parse(jp);
    }
  }

  public void serialize(CourseFavoriteEntity.Data object, JsonGenerator jgen, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jgen.writeStartObject();
    }
    java.util.List<SetCourseItemEntity> lslocaldata = object.data;
    if (lslocaldata != null) {
      jgen.writeFieldName("data");
      jgen.writeStartArray();
      for (SetCourseItemEntity lsItemlocaldata : lslocaldata) {
        // Null items are left out, so a parsed list that holds nulls writes back shorter.
        if (lsItemlocaldata != null) {
          SET_COURSE_ITEM_ENTITY_MAPPER.serialize(lsItemlocaldata, jgen, true);
        }

      }
      jgen.writeEndArray();
    }

    // paging is written only when present, and with its own braces.
    if (object.paging != null) {
      jgen.writeFieldName("paging");
      PAGE_MAPPER.serialize(object.paging, jgen, true);
    }
    if (writeStartAndEnd) {
      jgen.writeEndObject();
    }
  }
}
