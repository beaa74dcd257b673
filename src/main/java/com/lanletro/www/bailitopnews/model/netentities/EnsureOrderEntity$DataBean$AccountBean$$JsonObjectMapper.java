/*
 * Reads and writes the account object nested under data. cash is read as text, while id and userId
 * are typed Object and go through the mapper LoganSquare returns for Object.class, both when
 * parsed and when serialized, so their Java type follows whatever that mapper builds from the JSON
 * value. parse only fills fields whose key matches; serialize leaves out any that are null.
 */
package com.lanletro.www.bailitopnews.model.netentities;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class EnsureOrderEntity$DataBean$AccountBean$$JsonObjectMapper extends JsonMapper<EnsureOrderEntity.DataBean.AccountBean> {
  /**
   * Fetched once at class load and reused for both id and userId in parseField and serialize.
   */
  private static final JsonMapper<Object> COM_BLUELINELABS_LOGANSQUARE_INTERNAL_OBJECTMAPPERS_OBJECTMAPPER = LoganSquare.mapperFor(Object.class);

  @Override
  public EnsureOrderEntity.DataBean.AccountBean parse(JsonParser jsonParser) throws IOException {
    EnsureOrderEntity.DataBean.AccountBean instance = new EnsureOrderEntity.DataBean.AccountBean();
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
  public void parseField(EnsureOrderEntity.DataBean.AccountBean instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("cash".equals(fieldName)) {
      // A numeric cash such as 12.5 is kept as its text "12.5"; JSON null leaves null.
      instance.cash = jsonParser.getValueAsString((String) null);
    }
    else if ("id".equals(fieldName)) {
      instance.id = COM_BLUELINELABS_LOGANSQUARE_INTERNAL_OBJECTMAPPERS_OBJECTMAPPER.parse(jsonParser);
    }
    else if ("userId".equals(fieldName)) {
      instance.userId = COM_BLUELINELABS_LOGANSQUARE_INTERNAL_OBJECTMAPPERS_OBJECTMAPPER.parse(jsonParser);
    }
  }

  @Override
  public void serialize(EnsureOrderEntity.DataBean.AccountBean object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.cash != null) {
      jsonGenerator.writeStringField("cash", object.cash);
    }
    // id is written only when non-null, so its key is absent from output if parsing left it null.
    if (object.id != null) {
      jsonGenerator.writeFieldName("id");
      COM_BLUELINELABS_LOGANSQUARE_INTERNAL_OBJECTMAPPERS_OBJECTMAPPER.serialize(object.id, jsonGenerator, true);
    }
    if (object.userId != null) {
      jsonGenerator.writeFieldName("userId");
      COM_BLUELINELABS_LOGANSQUARE_INTERNAL_OBJECTMAPPERS_OBJECTMAPPER.serialize(object.userId, jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
