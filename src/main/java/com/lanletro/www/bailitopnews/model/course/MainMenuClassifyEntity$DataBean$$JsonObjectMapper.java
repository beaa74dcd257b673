/*
 * Reads and writes one menu category: the strings id, name and icon, plus two lists. The children
 * list is handled element by element by the ChildClassifyEntity mapper, and neoCourse by the
 * ChildCourseItemEntity mapper; both mappers are looked up once from LoganSquare. parse walks each
 * name/value pair through parseField, and serialize writes back only the fields that are not null.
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

public final class MainMenuClassifyEntity$DataBean$$JsonObjectMapper extends JsonMapper<MainMenuClassifyEntity.DataBean> {
  private static final JsonMapper<ChildCourseItemEntity> COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_CHILDCOURSEITEMENTITY__JSONOBJECTMAPPER = LoganSquare.mapperFor(ChildCourseItemEntity.class);

  /**
   * Like the mapper above, this one is shared by all parse and serialize calls on this class.
   */
  private static final JsonMapper<ChildClassifyEntity> COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_CHILDCLASSIFYENTITY__JSONOBJECTMAPPER = LoganSquare.mapperFor(ChildClassifyEntity.class);

  @Override
  public MainMenuClassifyEntity.DataBean parse(JsonParser jp) throws IOException {
    MainMenuClassifyEntity.DataBean object = new MainMenuClassifyEntity.DataBean();
    if (jp.getCurrentToken() == null) {
      jp.nextToken();
    }
    // A non-object value, including a JSON null element in the parent's data array, gives null.
    if (jp.getCurrentToken() != JsonToken.START_OBJECT) {
      jp.skipChildren();
      return null;
    }
    while (jp.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jp.getCurrentName();
      jp.nextToken();
      parseField(object, fieldName, jp);
      // Does nothing after a list field, because its loop already stopped on END_ARRAY. It skips
      // nested values under unknown keys.
      jp.skipChildren();
    }
    return object;
  }

  @Override
  public void parseField(MainMenuClassifyEntity.DataBean object, String fieldName, JsonParser jp) throws IOException {
    if ("children".equals(fieldName)) {
      // Only an array builds the list. JSON null or a scalar leaves children null, not empty.
      if (jp.getCurrentToken() == JsonToken.START_ARRAY) {
        List<ChildClassifyEntity> collection1 = new ArrayList<ChildClassifyEntity>();
        // Each element is read in full by the ChildClassifyEntity mapper. A non-object element
        // becomes a null entry in the list.
        while (jp.nextToken() != JsonToken.END_ARRAY) {
          ChildClassifyEntity mapped1 = COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_CHILDCLASSIFYENTITY__JSONOBJECTMAPPER.parse(jp);
          collection1.add(mapped1);
        }
        object.children = collection1;
      } else {
        object.children = null;
      }
    } else if ("icon".equals(fieldName)) {
      // getValueAsString gives text for scalars and null for JSON null, objects and arrays; the
      // same holds for id and name.
      object.icon = jp.getValueAsString((String) null);
    } else if ("id".equals(fieldName)) {
      object.id = jp.getValueAsString((String) null);
    } else if ("name".equals(fieldName)) {
      object.name = jp.getValueAsString((String) null);
    } else if ("neoCourse".equals(fieldName)) {
      // Follows the same array-only rule as children: any other value leaves neoCourse null.
      if (jp.getCurrentToken() == JsonToken.START_ARRAY) {
        List<ChildCourseItemEntity> collection2 = new ArrayList<ChildCourseItemEntity>();
        // Each course element is read in full before the next nextToken. Non-object elements are
        // kept as null entries.
        while (jp.nextToken() != JsonToken.END_ARRAY) {
          ChildCourseItemEntity mapped2 = COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_CHILDCOURSEITEMENTITY__JSONOBJECTMAPPER.parse(jp);
          collection2.add(mapped2);
        }
        object.neoCourse = collection2;
      } else {
        object.neoCourse = null;
      }
    }
  }

  @Override
  public void serialize(MainMenuClassifyEntity.DataBean object, JsonGenerator jgen, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jgen.writeStartObject();
    }
    if (object.children != null) {
      List<ChildClassifyEntity> lchildren = object.children;
      jgen.writeFieldName("children");
      jgen.writeStartArray();
      for (ChildClassifyEntity lchildrenElement : lchildren) {
        if (lchildrenElement != null) {
          // Null children are left out on write, so a list read from [ {...}, null ] comes back as
          // a one-element array.
          COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_CHILDCLASSIFYENTITY__JSONOBJECTMAPPER.serialize(lchildrenElement, jgen, true);
        }
      }
      jgen.writeEndArray();
    }
    // String fields are written only when not null. A null id is therefore absent from the output,
    // not written as JSON null.
    if (object.icon != null) {
      jgen.writeStringField("icon", object.icon);
    }
    if (object.id != null) {
      jgen.writeStringField("id", object.id);
    }
    if (object.name != null) {
      jgen.writeStringField("name", object.name);
    }
    if (object.neoCourse != null) {
      List<ChildCourseItemEntity> lneoCourse = object.neoCourse;
      jgen.writeFieldName("neoCourse");
      jgen.writeStartArray();
      for (ChildCourseItemEntity lneoCourseElement : lneoCourse) {
        // Null course entries are dropped on write, in the same way as children.
        if (lneoCourseElement != null) {
          COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_CHILDCOURSEITEMENTITY__JSONOBJECTMAPPER.serialize(lneoCourseElement, jgen, true);
        }
      }
      jgen.writeEndArray();
    }
    if (writeStartAndEnd) {
      jgen.writeEndObject();
    }
  }
}
