/*
 * Maps CouponEntity between JSON and its fields. The nested "data" object is handed to the
 * DataBean mapper. parse steps through one object and lets parseField fill data, msg and status by
 * name. It skips leftover nested values after each field. serialize writes the same three keys,
 * leaving out the null ones.
 */
package com.lanletro.www.bailitopnews.model.course;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class CouponEntity$$JsonObjectMapper extends JsonMapper<CouponEntity> {

  /**
   * The DataBean mapper is fetched from LoganSquare once and reused for both reading and writing
   * "data".
   */
  private static final JsonMapper<CouponEntity.DataBean> COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_COUPONENTITY_DATABEAN__JSONOBJECTMAPPER = LoganSquare.mapperFor(CouponEntity.DataBean.class);

  public CouponEntity parse(JsonParser jp) throws IOException {
    CouponEntity object = new CouponEntity();
    // This advances to the first token when parsing starts on a fresh parser.
    if (jp.getCurrentToken() == null) {
      jp.nextToken();
    }
    // A non-object value, such as null, makes the whole result null rather than an empty
    // CouponEntity.
    if (jp.getCurrentToken() != JsonToken.START_OBJECT) {
      jp.skipChildren();
      return null;
    }
    while (jp.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jp.getCurrentName();
      jp.nextToken();
      parseField(object, fieldName, jp);
      // This skips the object or array under an unmatched key. It does nothing after a value that
      // was consumed.
      jp.skipChildren();
    }
    return object;
  }

  public void parseField(CouponEntity object, String fieldName, JsonParser jp) throws IOException {
    if ("data".equals(fieldName)) {
      object.data = COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_COUPONENTITY_DATABEAN__JSONOBJECTMAPPER.parse(jp);
    } else if ("msg".equals(fieldName)) {
      // A JSON null gives a null msg, and a number arrives as its text.
      object.msg = jp.getValueAsString((String) null);
    } else if ("status".equals(fieldName)) {
      // A digit string such as "200" is converted to 200. An unconvertible value gives 0.
      object.status = jp.getValueAsInt();
    }
  }


  /**
   * Null data and msg are left out, but status is always written, as 0 if it was never set.
   */
  public void serialize(CouponEntity object, JsonGenerator jgen, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jgen.writeStartObject();
    }
    if (object.data != null) {
      jgen.writeFieldName("data");
      COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_COUPONENTITY_DATABEAN__JSONOBJECTMAPPER.serialize(object.data, jgen, true);
    }
    if (object.msg != null) {
      jgen.writeStringField("msg", object.msg);
    }
    jgen.writeNumberField("status", object.status);
    if (writeStartAndEnd) {
      jgen.writeEndObject();
    }
  }
}
