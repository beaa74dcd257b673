/*
 * Reads and writes a TagCommonBean tree as JSON. Each node holds scalar fields and a children list
 * whose elements are TagCommonBean nodes again. For "children", parseField calls the TagCommonBean
 * mapper on each element, so reading continues to whatever depth the JSON has, and serialize
 * recurses the same way. The mapper leaves null strings and a null children list out of the output
 * and always writes depth.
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

public final class TagCommonBean$$JsonObjectMapper extends JsonMapper<TagCommonBean> {
  /**
   * A mapper for TagCommonBean itself, obtained from LoganSquare.mapperFor. parse and serialize
   * call it for each child, so both go one level deeper for each nested children array.
   */
  private static final JsonMapper<TagCommonBean> COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_TAGCOMMONBEAN__JSONOBJECTMAPPER = LoganSquare.mapperFor(TagCommonBean.class);

  @Override
  public TagCommonBean parse(JsonParser jsonParser) throws IOException {
    TagCommonBean instance = new TagCommonBean();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Each pass handles one key. A child's parse consumes the child object up to its own
    // END_OBJECT, so this loop resumes in the parent at the key after children.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(TagCommonBean instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("children".equals(fieldName)) {
      // A leaf node may send "children": null or [], which give null and an empty list
      // respectively, so a leaf can end up with either.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<TagCommonBean> collection1 = new ArrayList<TagCommonBean>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          TagCommonBean item1;
          item1 = COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_TAGCOMMONBEAN__JSONOBJECTMAPPER.parse(jsonParser);
          // A null element, as in [null], is added as null, because parse returns null for
          // anything that is not an object.
          collection1.add(item1);
        }
        instance.children = collection1;
      } else {
        instance.children = null;
      }
    } else if ("code".equals(fieldName)) {
      instance.code = jsonParser.getValueAsString((String) null);
    } else if ("depth".equals(fieldName)) {
      // A quoted value such as "2" is converted to 2, and null gives 0.
      instance.depth = jsonParser.getValueAsInt();
    } else if ("description".equals(fieldName)) {
      instance.description = jsonParser.getValueAsString((String) null);
    } else if ("groupId".equals(fieldName)) {
      instance.groupId = jsonParser.getValueAsString((String) null);
    } else if ("icon".equals(fieldName)) {
      instance.icon = jsonParser.getValueAsString((String) null);
    } else if ("id".equals(fieldName)) {
      // id, parentId, orgId and groupId are kept as text, so a numeric id 15 becomes "15".
      instance.id = jsonParser.getValueAsString((String) null);
    } else if ("name".equals(fieldName)) {
      instance.name = jsonParser.getValueAsString((String) null);
    } else if ("orgCode".equals(fieldName)) {
      instance.orgCode = jsonParser.getValueAsString((String) null);
    } else if ("orgId".equals(fieldName)) {
      instance.orgId = jsonParser.getValueAsString((String) null);
    } else if ("parentId".equals(fieldName)) {
      instance.parentId = jsonParser.getValueAsString((String) null);
    } else if ("parentName".equals(fieldName)) {
      instance.parentName = jsonParser.getValueAsString((String) null);
    } else if ("path".equals(fieldName)) {
      instance.path = jsonParser.getValueAsString((String) null);
    } else if ("weight".equals(fieldName)) {
      // weight is also kept as text and is not parsed into a number here.
      instance.weight = jsonParser.getValueAsString((String) null);
    }
  }

  @Override
  public void serialize(TagCommonBean object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }

    List<TagCommonBean> lslocalchildren = object.children;
    if (lslocalchildren != null) {
      jsonGenerator.writeFieldName("children");
      jsonGenerator.writeStartArray();
      // Children are written in list order. Null entries are skipped, so they do not survive a
      // round trip.
      for (TagCommonBean lslocalchildrenItem : lslocalchildren) {
        if (lslocalchildrenItem != null) {
          COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_TAGCOMMONBEAN__JSONOBJECTMAPPER.serialize(lslocalchildrenItem, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }

    if (object.code != null) {
      jsonGenerator.writeStringField("code", object.code);
    }
    // depth is a primitive and is always written, as 0 when unset.
    jsonGenerator.writeNumberField("depth", object.depth);
    if (object.description != null) {
      jsonGenerator.writeStringField("description", object.description);
    }
    if (object.groupId != null) {
      jsonGenerator.writeStringField("groupId", object.groupId);
    }
    if (object.icon != null) {
      jsonGenerator.writeStringField("icon", object.icon);
    }
    if (object.id != null) {
      jsonGenerator.writeStringField("id", object.id);
    }
    if (object.name != null) {
      jsonGenerator.writeStringField("name", object.name);
    }
    if (object.orgCode != null) {
      jsonGenerator.writeStringField("orgCode", object.orgCode);
    }
    if (object.orgId != null) {
      jsonGenerator.writeStringField("orgId", object.orgId);
    }
    if (object.parentId != null) {
      jsonGenerator.writeStringField("parentId", object.parentId);
    }
    if (object.parentName != null) {
      jsonGenerator.writeStringField("parentName", object.parentName);
    }
    if (object.path != null) {
      jsonGenerator.writeStringField("path", object.path);
    }
    if (object.weight != null) {
      jsonGenerator.writeStringField("weight", object.weight);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
