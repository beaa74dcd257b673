/*
 * Maps one element of the videos array between JSON and a Video. Keys start with a capital letter
 * and must match exactly, so "height" would be ignored. Height, Size and Width are ints, and the
 * other six fields, Duration among them, are strings.
 */
package com.lanletro.www.bailitopnews.model.course;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class GenseeCertification$GenseeData$Video$$JsonObjectMapper extends JsonMapper<GenseeCertification.GenseeData.Video> {
  @Override
  public GenseeCertification.GenseeData.Video parse(JsonParser jp) throws IOException {
    GenseeCertification.GenseeData.Video instance = new GenseeCertification.GenseeData.Video();
    if (jp.getCurrentToken() == null){
      jp.nextToken();
    }
    if (jp.getCurrentToken() != JsonToken.START_OBJECT) {
      // A videos element that is null or a string gets null here, and the GenseeData mapper stores
      // that null in its list.
      jp.skipChildren();
      return null;
    }
    while (jp.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jp.getCurrentName();
      jp.nextToken();
      parseField(instance, fieldName, jp);
      jp.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(GenseeCertification.GenseeData.Video instance, String fieldName, JsonParser jp) throws IOException {
    if ("Definition".equals(fieldName)) {
      instance.Definition = jp.getValueAsString((String) null);
    } else if ("Duration".equals(fieldName)) {
      instance.Duration = jp.getValueAsString((String) null);
    } else if ("Format".equals(fieldName)) {
      instance.Format = jp.getValueAsString((String) null);
    } else if ("Height".equals(fieldName)) {
      // Both 720 and "720" give 720. JSON null or non-numeric text gives 0.
      instance.Height = jp.getValueAsInt();
    } else if ("PlayURL".equals(fieldName)) {
      instance.PlayURL = jp.getValueAsString((String) null);
    } else if ("Size".equals(fieldName)) {
      instance.Size = jp.getValueAsInt();
    } else if ("Status".equals(fieldName)) {
      instance.Status = jp.getValueAsString((String) null);
    } else if ("StreamType".equals(fieldName)) {
      instance.StreamType = jp.getValueAsString((String) null);
    } else if ("Width".equals(fieldName)) {
      instance.Width = jp.getValueAsInt();
    }
  }

  @Override
  public void serialize(GenseeCertification.GenseeData.Video object, JsonGenerator jgen, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jgen.writeStartObject();
    }
    if (object.Definition != null) {
      jgen.writeStringField("Definition", object.Definition);
    }
    if (object.Duration != null) {
      jgen.writeStringField("Duration", object.Duration);
    }
    if (object.Format != null) {
      jgen.writeStringField("Format", object.Format);
    }
    // Height, Size and Width are always written as numbers, 0 when never set. For example, parsing
    // {"PlayURL":"u"} and writing it back gives {"Height":0,"PlayURL":"u","Size":0,"Width":0}.
    jgen.writeNumberField("Height", object.Height);
    if (object.PlayURL != null) {
      jgen.writeStringField("PlayURL", object.PlayURL);
    }
    jgen.writeNumberField("Size", object.Size);
    if (object.Status != null) {
      jgen.writeStringField("Status", object.Status);
    }
    if (object.StreamType != null) {
      jgen.writeStringField("StreamType", object.StreamType);
    }
    jgen.writeNumberField("Width", object.Width);
    if (writeStartAndEnd) {
      jgen.writeEndObject();
    }
  }
}
