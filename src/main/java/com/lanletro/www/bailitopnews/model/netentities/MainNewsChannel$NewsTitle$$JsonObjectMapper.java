/*
 * Maps the JSON object under a channel's data key to MainNewsChannel.NewsTitle and back. parse
 * loops over the object's keys and passes each value to parseField. parseField builds label_arr by
 * handing every array element to the LabelArrBean mapper, and builds text_default by reading every
 * element as a string. serialize walks both lists and writes them as JSON arrays, with the
 * LabelArrBean mapper writing each label object.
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

public final class MainNewsChannel$NewsTitle$$JsonObjectMapper extends JsonMapper<MainNewsChannel.NewsTitle> {
  /**
   * One static mapper serves every element of label_arr, both when reading and when writing.
   */
  private static final JsonMapper<MainNewsChannel.NewsTitle.LabelArrBean> COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_NETENTITIES_MAINNEWSCHANNEL_NEWSTITLE_LABELARRBEAN__JSONOBJECTMAPPER = LoganSquare.mapperFor(MainNewsChannel.NewsTitle.LabelArrBean.class);

  @Override
  public MainNewsChannel.NewsTitle parse(JsonParser jsonParser) throws IOException {
    MainNewsChannel.NewsTitle instance = new MainNewsChannel.NewsTitle();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Each pass reads a key, steps onto its value and lets parseField consume it; the loop stops
    // at the object's closing brace.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(MainNewsChannel.NewsTitle instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("label_arr".equals(fieldName)) {
      // Only an array is accepted; any other value, JSON null included, sets the list to null.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<MainNewsChannel.NewsTitle.LabelArrBean> collection1 = new ArrayList<MainNewsChannel.NewsTitle.LabelArrBean>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // Each call starts on the element's first token and, for an object, ends on its
          // END_OBJECT, so the next nextToken moves to the following element. A non-object element
          // parses to null and is still added.
          MainNewsChannel.NewsTitle.LabelArrBean collection1_item = COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_NETENTITIES_MAINNEWSCHANNEL_NEWSTITLE_LABELARRBEAN__JSONOBJECTMAPPER.parse(jsonParser);
          collection1.add(collection1_item);
        }
        instance.label_arr = collection1;
      } else {
        instance.label_arr = null;
      }
    } else if ("text_default".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<String> collection1 = new ArrayList<String>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          String collection1_item;
          // Scalars become their text and JSON null becomes a null entry; for example ["a", null,
          // "b"] gives a three-element list with null in the middle.
          collection1_item = jsonParser.getValueAsString((String)null);
          collection1.add(collection1_item);
        }
        instance.text_default = collection1;
      } else {
        instance.text_default = null;
      }
    }
  }

  @Override
  public void serialize(MainNewsChannel.NewsTitle instance, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    List<MainNewsChannel.NewsTitle.LabelArrBean> collection1 = instance.label_arr;
    // A null list is omitted entirely, while an empty list writes "label_arr": [].
    if (collection1 != null) {
        jsonGenerator.writeFieldName("label_arr");
        jsonGenerator.writeStartArray();
        for (MainNewsChannel.NewsTitle.LabelArrBean collection1_item : collection1) {
            // Null elements are dropped, so an array whose second element was JSON null writes
            // back one element shorter.
            if (collection1_item != null) {
                COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_NETENTITIES_MAINNEWSCHANNEL_NEWSTITLE_LABELARRBEAN__JSONOBJECTMAPPER.serialize(collection1_item, jsonGenerator, true);
            }
        }
        jsonGenerator.writeEndArray();
    }
    List<String> collection2 = instance.text_default;
    if (collection2 != null) {
        jsonGenerator.writeFieldName("text_default");
        jsonGenerator.writeStartArray();
        for (String collection2_item : collection2) {
            // Null strings are skipped too, so the list read from ["a", null, "b"] writes back as
            // ["a", "b"].
            if (collection2_item != null) {
                jsonGenerator.writeString(collection2_item);
            }
        }
        jsonGenerator.writeEndArray();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
