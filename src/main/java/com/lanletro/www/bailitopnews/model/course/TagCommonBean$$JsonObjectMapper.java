package com.lanletro.www.bailitopnews.model.course;

import com.a.a.b_2;
import com.a.a.c_2;
import com.b.a.a.d_2;
import com.b.a.a.g;
import com.b.a.a.j;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Mapper for a recursive type: children are parsed and written through a mapper for TagCommonBean
 * itself.
 */
public final class TagCommonBean$$JsonObjectMapper extends b_2<TagCommonBean> {
  /**
   * Obtained for TagCommonBean.class, so every level of children uses a mapper for this same type.
   */
  private static final b_2<TagCommonBean> COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_TAGCOMMONBEAN__JSONOBJECTMAPPER = c_2.c(TagCommonBean.class);

  @Override
  public TagCommonBean parse(g jsonParser) throws IOException {
    TagCommonBean instance = new TagCommonBean();
    if (jsonParser.c() == null) {
      jsonParser.a();
    }
    // Non-object input gives null, and inside a children array that null is kept as an entry.
    if (jsonParser.c() != j.START_OBJECT) {
      jsonParser.b();
      return null;
    }
    while (jsonParser.a() != j.END_OBJECT) {
      String fieldName = jsonParser.d();
      jsonParser.a();
      parseField(instance, fieldName, jsonParser);
      jsonParser.b();
    }
    return instance;
  }

  @Override
  public void parseField(TagCommonBean instance, String fieldName, g jsonParser) throws IOException {
    // Each nested children array recurses one level deeper, so the call depth follows the JSON
    // nesting with no limit set in this code.
    if ("children".equals(fieldName)) {
      if (jsonParser.c() == j.START_ARRAY) {
        ArrayList<TagCommonBean> collection1 = new ArrayList<TagCommonBean>();
        while (jsonParser.a() != j.END_ARRAY) {
          TagCommonBean item1;
          item1 = COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_TAGCOMMONBEAN__JSONOBJECTMAPPER.parse(jsonParser);
          collection1.add(item1);
        }
        instance.children = collection1;
      } else {
        // A children value that is not an array, JSON null included, leaves children null instead
        // of an empty list.
        instance.children = null;
      }
    } else if ("code".equals(fieldName)) {
      instance.code = jsonParser.a((String) null);
    } else if ("depth".equals(fieldName)) {
      // depth is stored as given and never compared with the actual nesting level.
      instance.depth = jsonParser.m();
    } else if ("description".equals(fieldName)) {
      instance.description = jsonParser.a((String) null);
    } else if ("groupId".equals(fieldName)) {
      instance.groupId = jsonParser.a((String) null);
    } else if ("icon".equals(fieldName)) {
      instance.icon = jsonParser.a((String) null);
    } else if ("id".equals(fieldName)) {
      instance.id = jsonParser.a((String) null);
    } else if ("name".equals(fieldName)) {
      instance.name = jsonParser.a((String) null);
    } else if ("orgCode".equals(fieldName)) {
      instance.orgCode = jsonParser.a((String) null);
    } else if ("orgId".equals(fieldName)) {
      instance.orgId = jsonParser.a((String) null);
    } else if ("parentId".equals(fieldName)) {
      instance.parentId = jsonParser.a((String) null);
    } else if ("parentName".equals(fieldName)) {
      instance.parentName = jsonParser.a((String) null);
    } else if ("path".equals(fieldName)) {
      instance.path = jsonParser.a((String) null);
    } else if ("weight".equals(fieldName)) {
      instance.weight = jsonParser.a((String) null);
    }
  }

  @Override
  public void serialize(TagCommonBean object, d_2 jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.c();
    }

    List<TagCommonBean> lslocalchildren = object.children;
    if (lslocalchildren != null) {
      jsonGenerator.a("children");
      jsonGenerator.a();
      for (TagCommonBean lslocalchildrenItem : lslocalchildren) {
        // Null children are skipped, so the written array can be shorter than the list. Writing
        // recurses as deep as the tree.
        if (lslocalchildrenItem != null) {
          COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_TAGCOMMONBEAN__JSONOBJECTMAPPER.serialize(lslocalchildrenItem, jsonGenerator, true);
        }
      }
      jsonGenerator.b();
    }

    if (object.code != null) {
      jsonGenerator.a("code", object.code);
    }
    // depth is the only primitive here and is written on every call, as 0 when absent.
    jsonGenerator.a("depth", object.depth);
    if (object.description != null) {
      jsonGenerator.a("description", object.description);
    }
    if (object.groupId != null) {
      jsonGenerator.a("groupId", object.groupId);
    }
    if (object.icon != null) {
      jsonGenerator.a("icon", object.icon);
    }
    if (object.id != null) {
      jsonGenerator.a("id", object.id);
    }
    if (object.name != null) {
      jsonGenerator.a("name", object.name);
    }
    if (object.orgCode != null) {
      jsonGenerator.a("orgCode", object.orgCode);
    }
    if (object.orgId != null) {
      jsonGenerator.a("orgId", object.orgId);
    }
    if (object.parentId != null) {
      jsonGenerator.a("parentId", object.parentId);
    }
    if (object.parentName != null) {
      jsonGenerator.a("parentName", object.parentName);
    }
    if (object.path != null) {
      jsonGenerator.a("path", object.path);
    }
    if (object.weight != null) {
      jsonGenerator.a("weight", object.weight);
    }
    if (writeStartAndEnd) {
      jsonGenerator.d();
    }
  }
}
