/*
 * Maps CouponEntityTwo, an integer status plus a "data" array of coupon records, between JSON and
 * objects. parse walks the top-level object. parseField builds the list by calling the DataBean
 * mapper once per array element. serialize writes the array back, followed by status.
 */
package com.lanletro.www.bailitopnews.model.course;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class CouponEntityTwo$$JsonObjectMapper extends JsonMapper<CouponEntityTwo> {

  /**
   * This single DataBean mapper handles every element of the data list, both when reading and when
   * writing.
   */
  private static final JsonMapper<CouponEntityTwo.DataBean> COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_COUPONENTITYTWO_DATABEAN__JSONOBJECTMAPPER = LoganSquare.mapperFor(CouponEntityTwo.DataBean.class);

  public CouponEntityTwo parse(JsonParser jp) throws IOException {
    CouponEntityTwo object = new CouponEntityTwo();
    if (jp.getCurrentToken() == null) {
      jp.nextToken();
    }
    if (jp.getCurrentToken() != JsonToken.START_OBJECT) {
      jp.skipChildren();
      return null;
    }
    // Each pass handles one key. The loop ends at the closing brace of this object.
    while (jp.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jp.getCurrentName();
      jp.nextToken();
      parseField(object, fieldName, jp);
      // If "data" held an object instead of an array, this skips that object after data was set to
      // null.
      jp.skipChildren();
    }
    return object;
  }

  public void parseField(CouponEntityTwo object, String fieldName, JsonParser jp) throws IOException {
    if ("data".equals(fieldName)) {
      // Only an array is read as a list. Any other value, including null or a single object, sets
      // data to null.
      if (jp.getCurrentToken() == JsonToken.START_ARRAY) {
        List<CouponEntityTwo.DataBean> list1 = new ArrayList<CouponEntityTwo.DataBean>();
        // The element mapper leaves the parser on each element's last token, so nextToken lands on
        // the next element or on the closing bracket.
        while (jp.nextToken() != JsonToken.END_ARRAY) {
          // An element that is not an object is added as a null entry. For example,
          // [{"id":1},null] gives a list of two, and the second entry is null.
          list1.add(COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_COUPONENTITYTWO_DATABEAN__JSONOBJECTMAPPER.parse(jp));
        }
        object.data = list1;
      } else {
        object.data = null;
      }
    } else if ("status".equals(fieldName)) {
      object.status = jp.getValueAsInt();
    }
  }


  /**
   * With writeStartAndEnd false, only the entries are written into an object the caller has
   * opened.
   */
  public void serialize(CouponEntityTwo object, JsonGenerator jgen, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jgen.writeStartObject();
    }
    // A null list leaves out "data", while an empty list writes "data":[].
    List<CouponEntityTwo.DataBean> list = object.data;
    if (list != null) {
      jgen.writeFieldName("data");
      jgen.writeStartArray();
      for (CouponEntityTwo.DataBean elem : list) {
        // Null entries are dropped, so a list parsed from [{"id":1},null] writes back as a
        // one-element array.
        if (elem != null) {
          COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_COUPONENTITYTWO_DATABEAN__JSONOBJECTMAPPER.serialize(elem, jgen, true);
        }
      }
      jgen.writeEndArray();
    }
    // status is always written, after data.
    jgen.writeNumberField("status", object.status);
    if (writeStartAndEnd) {
      jgen.writeEndObject();
    }
  }
}
