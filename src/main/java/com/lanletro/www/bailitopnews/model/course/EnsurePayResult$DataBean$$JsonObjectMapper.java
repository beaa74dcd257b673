/*
 * Maps the DataBean level of the payment reply, whose only key is "order". parse and parseField
 * read it by delegating to the OrderEntity mapper, and serialize writes it back through the same
 * mapper. Other keys are read past and dropped.
 */
package com.lanletro.www.bailitopnews.model.course;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class EnsurePayResult$DataBean$$JsonObjectMapper extends JsonMapper<EnsurePayResult.DataBean> {
  private static final JsonMapper<EnsurePayResult.DataBean.OrderEntity> ORDER_ENTITY_MAPPER = LoganSquare.mapperFor(EnsurePayResult.DataBean.OrderEntity.class);

  @Override
  public EnsurePayResult.DataBean parse(JsonParser jsonParser) throws IOException {
    EnsurePayResult.DataBean instance = new EnsurePayResult.DataBean();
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
      // Moves past any object or array value that parseField did not read, such as one under an
      // unknown key. After ORDER_ENTITY_MAPPER has consumed "order", the parser already sits on
      // its END_OBJECT, so this call does nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(EnsurePayResult.DataBean instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("order".equals(fieldName)) {
      instance.order = ORDER_ENTITY_MAPPER.parse(jsonParser);
    }
  }

  @Override
  public void serialize(EnsurePayResult.DataBean object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.order != null) {
      jsonGenerator.writeFieldName("order");
      // Passes true because only the field name has been written, so the nested mapper must open
      // and close the object itself.
      ORDER_ENTITY_MAPPER.serialize(object.order, jsonGenerator, true);
    }

    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
