/*
 * Converts DownloadingEntity to and from JSON. parseField builds the data list by calling the
 * DataBean mapper for each array element and reads status as a string. serialize writes the list
 * when it is not null, skipping null entries, and then writes status if it is set.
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

public final class DownloadingEntity$$JsonObjectMapper extends JsonMapper<DownloadingEntity> {

  /**
   * Used by both parseField and serialize for every element of the data array.
   */
  private static final JsonMapper<DownloadingEntity.DataBean> DATA_BEAN_MAPPER = LoganSquare.mapperFor(DownloadingEntity.DataBean.class);

  @Override
  public DownloadingEntity parse(JsonParser jsonParser) throws IOException {
    DownloadingEntity instance = new DownloadingEntity();
    // At the start of a document no token has been read yet, so the parser is moved onto the first
    // one.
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
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(DownloadingEntity instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("data".equals(fieldName)) {
      // A data value that is null or an object rather than an array sets data to null, not to an
      // empty list.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<DownloadingEntity.DataBean> collection1 = new ArrayList<DownloadingEntity.DataBean>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          DownloadingEntity.DataBean collection1_item = DATA_BEAN_MAPPER.parse(jsonParser);
          collection1.add(collection1_item);
        }
        instance.data = collection1;
      } else {
        instance.data = null;
      }
    } else if ("status".equals(fieldName)) {
      // status is kept as a string, so a numeric 200 becomes "200".
      instance.status = jsonParser.getValueAsString((String) null);
    }
  }

  @Override
  public void serialize(DownloadingEntity object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }

    List<DownloadingEntity.DataBean> collection1 = object.data;
    if (collection1 != null) {
      jsonGenerator.writeFieldName("data");
      jsonGenerator.writeStartArray();
      for (DownloadingEntity.DataBean collection1_item : collection1) {
        // Null elements are not written, so the output array can be shorter than the list.
        if (collection1_item != null) {
          DATA_BEAN_MAPPER.serialize(collection1_item, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }

    if (object.status != null) {
      jsonGenerator.writeStringField("status", object.status);
    }

    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
