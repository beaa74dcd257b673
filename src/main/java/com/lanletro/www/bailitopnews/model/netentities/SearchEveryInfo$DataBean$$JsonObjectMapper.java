/*
 * Reads and writes the DataBean under SearchEveryInfo's data key, whose only field is the
 * search_lots list of strings. parseField builds the list element by element straight from the
 * parser, with no nested mapper, and ignores any other key. serialize writes the list as a JSON
 * array when it is non-null and omits the key otherwise.
 */
package com.lanletro.www.bailitopnews.model.netentities;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class SearchEveryInfo$DataBean$$JsonObjectMapper extends JsonMapper<SearchEveryInfo.DataBean> {


  @Override
  public SearchEveryInfo.DataBean parse(JsonParser jsonParser) throws IOException {
    SearchEveryInfo.DataBean instance = (SearchEveryInfo.DataBean) new SearchEveryInfo.DataBean();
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
  public void parseField(SearchEveryInfo.DataBean instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("search_lots".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<String> collection1 = new ArrayList<String>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // Scalar elements come back as text, so ["a", 3] gives ["a", "3"], and a JSON null
          // element becomes a null entry.
          String collection1Item = (String) jsonParser.getValueAsString((String) null);
          collection1.add(collection1Item);
        }
        instance.search_lots = collection1;
      } else {
        instance.search_lots = null;
      }
    }
  }

  @Override
  public void serialize(SearchEveryInfo.DataBean object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    List<String> lcoal = object.search_lots;
    if (lcoal != null) {
      jsonGenerator.writeFieldName("search_lots");
      jsonGenerator.writeStartArray();
      for (String _item : lcoal) {
        // Null entries are omitted, so the written array can be shorter than the list.
        if (_item != null) {
          jsonGenerator.writeString(_item);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }

}
