/*
 * Maps the Data object, which holds balance, a data array of reward entries and a paging object,
 * between JSON and MyRewardDetailEntity.Data. parse reads each key through parseField. parseField
 * reads balance itself, builds the list by calling the RewardDetailBean mapper once per array
 * element, and hands paging to the PageBean mapper. serialize mirrors this and writes the list
 * back as a JSON array. Both nested mappers are fetched once and reused for every call.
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

public final class MyRewardDetailEntity$Data$$JsonObjectMapper extends JsonMapper<MyRewardDetailEntity.Data> {

  private static final JsonMapper<MyRewardDetailEntity.Data.RewardDetailBean> REWARD_DETAIL_BEAN_MAPPER = LoganSquare.mapperFor(MyRewardDetailEntity.Data.RewardDetailBean.class);

  private static final JsonMapper<MyRewardDetailEntity.Data.PageBean> PAGE_BEAN_MAPPER = LoganSquare.mapperFor(MyRewardDetailEntity.Data.PageBean.class);

  @Override
  public MyRewardDetailEntity.Data parse(JsonParser jsonParser)
      throws IOException {
    MyRewardDetailEntity.Data instance = new MyRewardDetailEntity.Data();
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
  public void parseField(MyRewardDetailEntity.Data instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("balance".equals(fieldName)) {
      instance.balance = jsonParser.getValueAsString((String) null);
    } else if ("data".equals(fieldName)) {
      // Only a real array is read. JSON null, an object or a scalar under data leaves the list
      // null, while [] gives an empty list, so callers must tell null apart from empty.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        List<MyRewardDetailEntity.Data.RewardDetailBean> list = new ArrayList<MyRewardDetailEntity.Data.RewardDetailBean>();
        // Each nextToken lands on an element's first token, and the element mapper consumes up to
        // that element's END_OBJECT, so the loop ends on the array's END_ARRAY. A null element
        // makes the mapper return null, and that null is added, so [{"amount":"1"},null] gives a
        // list of two with the second entry null.
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          list.add(REWARD_DETAIL_BEAN_MAPPER.parse(jsonParser));
        }
        instance.data = list;
      } else {
        instance.data = null;
      }
    } else if ("paging".equals(fieldName)) {
      instance.paging = PAGE_BEAN_MAPPER.parse(jsonParser);
    }
  }

  @Override
  public void serialize(MyRewardDetailEntity.Data object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }

    if (object.balance != null) {
      jsonGenerator.writeStringField("balance", object.balance);
    }

    // The array is written only when the list is non-null. An empty list is written as "data":[].
    List<MyRewardDetailEntity.Data.RewardDetailBean> lista = object.data;
    if (lista != null) {
      jsonGenerator.writeFieldName("data");
      jsonGenerator.writeStartArray();

      for (MyRewardDetailEntity.Data.RewardDetailBean rewarddetailbean : lista) {
        // Null entries are dropped on output, so the two-entry list above serializes back as a
        // one-element array.
        if (rewarddetailbean != null) {
          REWARD_DETAIL_BEAN_MAPPER.serialize(rewarddetailbean, jsonGenerator, true);
        }
      }

      jsonGenerator.writeEndArray();
    }

    // paging is written through the PageBean mapper with its own braces, because the flag is true.
    if (object.paging != null) {
      jsonGenerator.writeFieldName("paging");
      PAGE_BEAN_MAPPER.serialize(object.paging, jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
