/*
 * Reads and writes CouponEntity.DataBean: a float "price" and a nested "deducts" object. The
 * nested object goes through the DeductsBean mapper. parse loops over the object's keys, and
 * parseField assigns the two known ones. serialize writes deducts only when it is non-null, but
 * always writes price.
 */
package com.lanletro.www.bailitopnews.model.course;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class CouponEntity$DataBean$$JsonObjectMapper extends JsonMapper<CouponEntity.DataBean> {

  /**
   * The mapper for the nested deducts object is resolved once when the class loads.
   */
  private static final JsonMapper<CouponEntity.DataBean.DeductsBean> COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_COUPONENTITY_DATABEAN_DEDUCTSBEAN__JSONOBJECTMAPPER = LoganSquare.mapperFor(CouponEntity.DataBean.DeductsBean.class);

  public CouponEntity.DataBean parse(JsonParser jp) throws IOException {
    CouponEntity.DataBean object = new CouponEntity.DataBean();
    if (jp.getCurrentToken() == null) {
      jp.nextToken();
    }
    // A non-object value returns null. The enclosing mapper then stores that null as data.
    if (jp.getCurrentToken() != JsonToken.START_OBJECT) {
      jp.skipChildren();
      return null;
    }
    while (jp.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jp.getCurrentName();
      jp.nextToken();
      parseField(object, fieldName, jp);
      // After deducts is parsed the parser sits on its closing brace, so this call has nothing to
      // skip. It matters only for unknown keys.
      jp.skipChildren();
    }
    return object;
  }

  public void parseField(CouponEntity.DataBean object, String fieldName, JsonParser jp) throws IOException {
    if ("deducts".equals(fieldName)) {
      // If "deducts" is null or not an object, the nested parse returns null.
      object.deducts = COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_COUPONENTITY_DATABEAN_DEDUCTSBEAN__JSONOBJECTMAPPER.parse(jp);
    } else if ("price".equals(fieldName)) {
      // The value is read as a double and narrowed to float. For example, 19.99 is stored as the
      // nearest float, about 19.98999977. A non-numeric value gives 0.
      object.price = (float) jp.getValueAsDouble();
    }
  }


  public void serialize(CouponEntity.DataBean object, JsonGenerator jgen, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jgen.writeStartObject();
    }
    if (object.deducts != null) {
      jgen.writeFieldName("deducts");
      COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_COUPONENTITY_DATABEAN_DEDUCTSBEAN__JSONOBJECTMAPPER.serialize(object.deducts, jgen, true);
    }
    // price is written even when the input had none, as 0.0.
    jgen.writeNumberField("price", object.price);
    if (writeStartAndEnd) {
      jgen.writeEndObject();
    }
  }
}
