/*
 * Reads and writes the MainMenuClassifyEntity response: an int status and a data array of
 * categories. Each category is read and written by the DataBean mapper, which is looked up once
 * from LoganSquare. parse routes each name/value pair through parseField, and unknown keys are
 * skipped.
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

public final class MainMenuClassifyEntity$$JsonObjectMapper extends JsonMapper<MainMenuClassifyEntity> {
  /**
   * The mapper is looked up once, when the class loads, and shared by all calls.
   */
  private static final JsonMapper<MainMenuClassifyEntity.DataBean> COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_MAINMENUCLASSIFYENTITY_DATABEAN__JSONOBJECTMAPPER = LoganSquare.mapperFor(MainMenuClassifyEntity.DataBean.class);

  @Override
  public MainMenuClassifyEntity parse(JsonParser jp) throws IOException {
    MainMenuClassifyEntity object = new MainMenuClassifyEntity();
    if (jp.getCurrentToken() == null) {
      jp.nextToken();
    }
    // A non-object value gives null instead of an entity.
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

  @Override
  public void parseField(MainMenuClassifyEntity object, String fieldName, JsonParser jp) throws IOException {
    if ("data".equals(fieldName)) {
      // Only an array produces a list. JSON null or any other value leaves data null rather than
      // empty.
      if (jp.getCurrentToken() == JsonToken.START_ARRAY) {
        List<MainMenuClassifyEntity.DataBean> collection1 = new ArrayList<MainMenuClassifyEntity.DataBean>();
        // Each element is read in full by the nested mapper, so the next nextToken reaches either
        // the next element or END_ARRAY. Non-object elements are stored as null entries.
        while (jp.nextToken() != JsonToken.END_ARRAY) {
          MainMenuClassifyEntity.DataBean mapped1 = COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_MAINMENUCLASSIFYENTITY_DATABEAN__JSONOBJECTMAPPER.parse(jp);
          collection1.add(mapped1);
        }
        object.data = collection1;
      } else {
        object.data = null;
      }
    } else if ("status".equals(fieldName)) {
      // getValueAsInt gives 0 when the value cannot be converted.
      object.status = jp.getValueAsInt();
    }
  }

  @Override
  public void serialize(MainMenuClassifyEntity object, JsonGenerator jgen, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jgen.writeStartObject();
    }
    if (object.data != null) {
      List<MainMenuClassifyEntity.DataBean> ldata = object.data;
      jgen.writeFieldName("data");
      jgen.writeStartArray();
      for (MainMenuClassifyEntity.DataBean ldataElement : ldata) {
        // Null categories are left out, so the written array can be shorter than the list.
        if (ldataElement != null) {
          COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_MAINMENUCLASSIFYENTITY_DATABEAN__JSONOBJECTMAPPER.serialize(ldataElement, jgen, true);
        }
      }
      jgen.writeEndArray();
    }
    // status is always written, as 0 when unset.
    jgen.writeNumberField("status", object.status);
    if (writeStartAndEnd) {
      jgen.writeEndObject();
    }
  }
}
