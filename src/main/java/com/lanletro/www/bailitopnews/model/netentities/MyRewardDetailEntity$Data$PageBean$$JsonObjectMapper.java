/*
 * Reads and writes the paging object, whose only mapped key is totalPage. parse visits every key,
 * and parseField ignores anything other than totalPage. skipChildren then steps over that value if
 * it is an object or an array, so unknown nested structures never derail the key loop.
 */
package com.lanletro.www.bailitopnews.model.netentities;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class MyRewardDetailEntity$Data$PageBean$$JsonObjectMapper extends JsonMapper<MyRewardDetailEntity.Data.PageBean> {

  @Override
  public MyRewardDetailEntity.Data.PageBean parse(JsonParser jsonParser)
      throws IOException {
    MyRewardDetailEntity.Data.PageBean instance = new MyRewardDetailEntity.Data.PageBean();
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
  public void parseField(MyRewardDetailEntity.Data.PageBean instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("totalPage".equals(fieldName)) {
      // Read as an int. A numeric string such as "5" gives 5, a value that cannot be converted
      // such as "abc" gives 0, and a missing key also leaves 0.
      instance.totalPage = jsonParser.getValueAsInt();
    }
  }

  @Override
  public void serialize(MyRewardDetailEntity.Data.PageBean object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Always written, so a PageBean that was never filled still serializes as {"totalPage":0} when
    // braces are requested.
    jsonGenerator.writeNumberField("totalPage", object.totalPage);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
