/*
 * Converts the middle GenseeData level: a type string, a nested data object read into LiveInfo,
 * and a videos array read element by element into Video objects. The key data occurs at two
 * depths. In {"data":{"type":"x","data":{"nickname":"n"},"videos":[]}}, the outer data fills
 * GenseeCertification.data with a GenseeData, and the inner one fills that GenseeData's LiveInfo.
 */
package com.lanletro.www.bailitopnews.model.course;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;

public final class GenseeCertification$GenseeData$$JsonObjectMapper extends JsonMapper<GenseeCertification.GenseeData> {
  private static final JsonMapper<GenseeCertification.GenseeData.LiveInfo> COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_GENSEECERTIFICATION_GENSEEDATA_LIVEINFO__JSONOBJECTMAPPER = LoganSquare.mapperFor(GenseeCertification.GenseeData.LiveInfo.class);

  private static final JsonMapper<GenseeCertification.GenseeData.Video> COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_GENSEECERTIFICATION_GENSEEDATA_VIDEO__JSONOBJECTMAPPER = LoganSquare.mapperFor(GenseeCertification.GenseeData.Video.class);

  @Override
  public GenseeCertification.GenseeData parse(JsonParser jp) throws IOException {
    GenseeCertification.GenseeData instance = new GenseeCertification.GenseeData();
    if (jp.getCurrentToken() == null){
      jp.nextToken();
    }
    if (jp.getCurrentToken() != JsonToken.START_OBJECT) {
      jp.skipChildren();
      return null;
    }
    // On each pass the parser first lands on a key name, and the extra nextToken moves it onto
    // that key's value for parseField. The loop ends on this object's closing brace, which is
    // where an enclosing mapper expects the parser to stop.
    while (jp.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jp.getCurrentName();
      jp.nextToken();
      parseField(instance, fieldName, jp);
      jp.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(GenseeCertification.GenseeData instance, String fieldName, JsonParser jp) throws IOException {
    if ("data".equals(fieldName)) {
      instance.data = COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_GENSEECERTIFICATION_GENSEEDATA_LIVEINFO__JSONOBJECTMAPPER.parse(jp);
    } else if ("type".equals(fieldName)) {
      instance.type = jp.getValueAsString((String) null);
    } else if ("videos".equals(fieldName)) {
      // An empty array gives an empty list, while null or any other non-array value gives null.
      // The two cases stay distinct when written out: "videos":[] for the empty list, and no key
      // at all for null.
      if (jp.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<GenseeCertification.GenseeData.Video> collection1 = new ArrayList<GenseeCertification.GenseeData.Video>();
        while (jp.nextToken() != JsonToken.END_ARRAY) {
          collection1.add(COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_GENSEECERTIFICATION_GENSEEDATA_VIDEO__JSONOBJECTMAPPER.parse(jp));
        }
        instance.videos = collection1;
      } else {
        instance.videos = null;
      }
    }
  }

  @Override
  public void serialize(GenseeCertification.GenseeData object, JsonGenerator jgen, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jgen.writeStartObject();
    }
    if (object.data != null) {
      jgen.writeFieldName("data");
      COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_GENSEECERTIFICATION_GENSEEDATA_LIVEINFO__JSONOBJECTMAPPER.serialize(object.data, jgen, true);
    }
    if (object.type != null) {
      jgen.writeStringField("type", object.type);
    }
    if (object.videos != null) {
      jgen.writeFieldName("videos");
      jgen.writeStartArray();
      // Null entries are skipped, so a list parsed from [{...}, "x"] as [Video, null] is written
      // back as a one-element array.
      for (GenseeCertification.GenseeData.Video element1 : object.videos) {
        if (element1 != null) {
          COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_GENSEECERTIFICATION_GENSEEDATA_VIDEO__JSONOBJECTMAPPER.serialize(element1, jgen, true);
        }
      }
      jgen.writeEndArray();
    }
    if (writeStartAndEnd) {
      jgen.writeEndObject();
    }
  }
}
