/*
 * Converts CommonSuccessEntity to and from JSON through Jackson's streaming parser and generator.
 * The nested "data" object is handed to the Data mapper from LoganSquare. parse walks one JSON
 * object field by field and passes each name to parseField, then skips whatever that call left
 * unread. serialize writes the fields back in a fixed order.
 */
package com.lanletro.www.bailitopnews.model.course;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class CommonSuccessEntity$$JsonObjectMapper extends JsonMapper<CommonSuccessEntity> {

  /**
   * The mapper is looked up once, when the class loads. It is shared by parse and serialize for
   * the "data" member.
   */
  private static final JsonMapper<CommonSuccessEntity.Data> COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_COMMONSUCCESSENTITY_DATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(CommonSuccessEntity.Data.class);

  public CommonSuccessEntity parse(JsonParser jp) throws IOException {
    CommonSuccessEntity object = new CommonSuccessEntity();
    // At the start of a stream the parser has no current token yet, so it is advanced once to
    // reach the opening brace.
    if (jp.getCurrentToken() == null) {
      jp.nextToken();
    }
    // Any value that is not an object, such as a JSON null, gives null here. skipChildren moves
    // past an array so that the caller's parser ends up past this value.
    if (jp.getCurrentToken() != JsonToken.START_OBJECT) {
      jp.skipChildren();
      return null;
    }
    while (jp.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jp.getCurrentName();
      jp.nextToken();
      parseField(object, fieldName, jp);
      // This moves past an object or array value that parseField did not read, such as the value
      // of an unknown key. After a scalar, or a value that was fully read, it does nothing.
      jp.skipChildren();
    }
    return object;
  }

  public void parseField(CommonSuccessEntity object, String fieldName, JsonParser jp) throws IOException {
    if ("data".equals(fieldName)) {
      object.data = COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_COMMONSUCCESSENTITY_DATA__JSONOBJECTMAPPER.parse(jp);
    } else if ("msg".equals(fieldName)) {
      object.msg = jp.getValueAsString((String) null);
    } else if ("status".equals(fieldName)) {
      // A value that cannot be converted gives 0, so a missing status and a status of 0 look the
      // same.
      object.status = jp.getValueAsInt();
    }
  }


  /**
   * When writeStartAndEnd is false, only the entries are written, so the caller must already have
   * opened an object. For example, data {success:true}, msg "ok" and status 1 become
   * {"data":{"success":true},"msg":"ok","status":1}.
   */
  public void serialize(CommonSuccessEntity object, JsonGenerator jgen, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jgen.writeStartObject();
    }
    if (object.data != null) {
      jgen.writeFieldName("data");
      COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_COMMONSUCCESSENTITY_DATA__JSONOBJECTMAPPER.serialize(object.data, jgen, true);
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
