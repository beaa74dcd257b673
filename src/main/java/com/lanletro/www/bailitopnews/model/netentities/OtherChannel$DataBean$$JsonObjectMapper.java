/*
 * Maps the data object of OtherChannel to DataBean and back: two lists, default_p and other_p,
 * each holding objects with a labelid and a title. parse iterates the keys and lets parseField
 * turn each array into an ArrayList, calling the matching element mapper once per element.
 * serialize writes each non-null list as a JSON array through the same two element mappers. The
 * two lists are handled independently, so one may be present while the other is null.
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

public final class OtherChannel$DataBean$$JsonObjectMapper extends JsonMapper<OtherChannel.DataBean> {
  /**
   * The element mappers are resolved once, when the class loads, and shared by parse and
   * serialize.
   */
  private static final JsonMapper<OtherChannel.DataBean.OtherPBean> COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_NETENTITIES_OTHERCHANNEL_DATABEAN_OTHERPBEAN__JSONOBJECTMAPPER = LoganSquare.mapperFor(OtherChannel.DataBean.OtherPBean.class);

  private static final JsonMapper<OtherChannel.DataBean.DefaultPBean> COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_NETENTITIES_OTHERCHANNEL_DATABEAN_DEFAULTPBEAN__JSONOBJECTMAPPER = LoganSquare.mapperFor(OtherChannel.DataBean.DefaultPBean.class);

  @Override
  public OtherChannel.DataBean parse(JsonParser jsonParser) throws IOException {
    OtherChannel.DataBean instance = new OtherChannel.DataBean();
    // Needed only when this mapper is the first to read a fresh parser.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any non-object value returns null, and skipChildren consumes an array so the caller's
    // position stays correct.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Each pass reads a key, steps onto its value and delegates to parseField; skipChildren after
    // it discards any value parseField did not consume.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(OtherChannel.DataBean instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("default_p".equals(fieldName)) {
      // Only a JSON array builds a list; any other value, JSON null included, sets default_p to
      // null.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<OtherChannel.DataBean.DefaultPBean> collection1 = new ArrayList<OtherChannel.DataBean.DefaultPBean>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // The element mapper starts on the element's first token and finishes on its closing
          // brace, so the next nextToken lands on the following element or END_ARRAY. A non-object
          // element returns null, and that null is still added.
          OtherChannel.DataBean.DefaultPBean collection1_item = COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_NETENTITIES_OTHERCHANNEL_DATABEAN_DEFAULTPBEAN__JSONOBJECTMAPPER.parse(jsonParser);
          collection1.add(collection1_item);
        }
        instance.default_p = collection1;
      } else {
        // Setting null explicitly means a non-array value never leaves a partly built list.
        instance.default_p = null;
      }
    } else if ("other_p".equals(fieldName)) {
      // Same rules as default_p: an array of objects becomes a list, and anything else becomes
      // null.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<OtherChannel.DataBean.OtherPBean> collection1 = new ArrayList<OtherChannel.DataBean.OtherPBean>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // For example, an array with two objects and a JSON null in between gives a
          // three-element list whose middle entry is null.
          OtherChannel.DataBean.OtherPBean collection1_item = COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_NETENTITIES_OTHERCHANNEL_DATABEAN_OTHERPBEAN__JSONOBJECTMAPPER.parse(jsonParser);
          collection1.add(collection1_item);
        }
        instance.other_p = collection1;
      } else {
        instance.other_p = null;
      }
    }
  }

  @Override
  public void serialize(OtherChannel.DataBean instance, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    List<OtherChannel.DataBean.DefaultPBean> collection1 = instance.default_p;
    // A null list is left out entirely, while an empty list is written as "default_p": [].
    if (collection1 != null) {
        jsonGenerator.writeFieldName("default_p");
        jsonGenerator.writeStartArray();
        for (OtherChannel.DataBean.DefaultPBean collection1_item : collection1) {
            // Null elements are skipped, so a list parsed with a null in the middle writes back
            // shorter than it was read.
            if (collection1_item != null) {
                COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_NETENTITIES_OTHERCHANNEL_DATABEAN_DEFAULTPBEAN__JSONOBJECTMAPPER.serialize(collection1_item, jsonGenerator, true);
            }
        }
        jsonGenerator.writeEndArray();
    }
    List<OtherChannel.DataBean.OtherPBean> collection2 = instance.other_p;
    // other_p follows the same rules and is written after default_p.
    if (collection2 != null) {
        jsonGenerator.writeFieldName("other_p");
        jsonGenerator.writeStartArray();
        for (OtherChannel.DataBean.OtherPBean collection2_item : collection2) {
            // Null entries are dropped here as well, so the three-element example above writes
            // back as two objects.
            if (collection2_item != null) {
                COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_NETENTITIES_OTHERCHANNEL_DATABEAN_OTHERPBEAN__JSONOBJECTMAPPER.serialize(collection2_item, jsonGenerator, true);
            }
        }
        jsonGenerator.writeEndArray();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
