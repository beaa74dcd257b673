/*
 * Converts between JSON and a DiscoverEnterprise.DataBean, whose only field is the content list.
 * parse runs the same field loop as the outer mapper. parseField builds the list by handing each
 * array element to the ContentBean mapper. serialize writes the list back as a JSON array and
 * omits the key when the list is null.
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

/**
 * JsonObjectMapper for DataBean
 */
public final class DiscoverEnterprise$DataBean$$JsonObjectMapper extends JsonMapper<DiscoverEnterprise.DataBean> {

  /**
   * The ContentBean mapper, fetched once at class initialisation and used for every element of
   * content when parsing and when writing.
   */
  private static final JsonMapper<DiscoverEnterprise.DataBean.ContentBean> COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_NETENTITIES_DISCOVERENTERPRISE_DATABEAN_CONTENTBEAN__JSONOBJECTMAPPER = LoganSquare.mapperFor(DiscoverEnterprise.DataBean.ContentBean.class);

  @Override
  public DiscoverEnterprise.DataBean parse(JsonParser jsonParser) throws IOException {
    DiscoverEnterprise.DataBean instance = new DiscoverEnterprise.DataBean();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A non-object value gives null here, and the outer mapper stores that null in its data field.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != com.fasterxml.jackson.core.JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();

      parseField(instance, fieldName, jsonParser);
      // Skips the value of any key other than content when it is an object or array. Once the
      // content array has been read to END_ARRAY, this does nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(DiscoverEnterprise.DataBean instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("content".equals(fieldName)) {
      // Only a real array produces a list. JSON null or any other value sets content to null,
      // while an empty array gives an empty list.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        List<DiscoverEnterprise.DataBean.ContentBean> collection1 = new ArrayList<DiscoverEnterprise.DataBean.ContentBean>();
        // Each pass moves onto the next element. The ContentBean parse reads that element through
        // its closing token, so the following call lands on the next element or on END_ARRAY.
        while (jsonParser.nextToken() != com.fasterxml.jackson.core.JsonToken.END_ARRAY) {
          DiscoverEnterprise.DataBean.ContentBean item1;
          item1 = COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_NETENTITIES_DISCOVERENTERPRISE_DATABEAN_CONTENTBEAN__JSONOBJECTMAPPER.parse(jsonParser);
          // A non-object element parses to null and is still added, so the list always has as many
          // entries as the array.
          collection1.add(item1);
        }
        instance.content = collection1;
      } else {
        instance.content = null;
      }
    }
  }

  @Override
  public void serialize(DiscoverEnterprise.DataBean object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    List<DiscoverEnterprise.DataBean.ContentBean> lcontent = object.content;
    // A null list drops the key entirely, while an empty list is written as "content": [].
    if (lcontent != null) {
      jsonGenerator.writeFieldName("content");
      jsonGenerator.writeStartArray();
      for (DiscoverEnterprise.DataBean.ContentBean element1 : lcontent) {
        // Null entries are left out, so a list parsed from [null, {"id":"1"}] is written back as a
        // one-element array.
        if (element1 != null) {
          COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_NETENTITIES_DISCOVERENTERPRISE_DATABEAN_CONTENTBEAN__JSONOBJECTMAPPER.serialize(element1, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
