/*
 * Reads and writes the Beandata object found under PlanTitle's data key. parse expects the parser
 * to be on an opening brace, or just before one, and returns null for any other value. Otherwise
 * it fills a new Beandata field by field through parseField until the closing brace, ignoring keys
 * other than the six known ones. serialize emits add_num every time and each string field only
 * when it is non-null.
 */
package com.lanletro.www.bailitopnews.model.netentities;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class PlanTitle$Beandata$$JsonObjectMapper extends JsonMapper<PlanTitle.Beandata> {


  @Override
  public PlanTitle.Beandata parse(JsonParser jsonParser) throws IOException {
    PlanTitle.Beandata instance = (PlanTitle.Beandata) new PlanTitle.Beandata();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A JSON null under data lands here: skipChildren does nothing on a scalar, so the parser
    // stays on that token and the caller's field loop continues normally.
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
  public void parseField(PlanTitle.Beandata instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("add_num".equals(fieldName)) {
      // getValueAsInt converts numbers and numeric text, and falls back to 0 for values it cannot
      // convert, such as null or an object.
      instance.add_num = jsonParser.getValueAsInt();
    } else if ("description".equals(fieldName)) {
      instance.description = (String) jsonParser.getValueAsString((String) null);
    } else if ("isstart".equals(fieldName)) {
      // isstart is kept as text here, so a JSON number 1 arrives as the string "1" and a JSON null
      // arrives as null.
      instance.isstart = (String) jsonParser.getValueAsString((String) null);
    } else if ("labelid".equals(fieldName)) {
      instance.labelid = (String) jsonParser.getValueAsString((String) null);
    } else if ("small_thumb".equals(fieldName)) {
      instance.small_thumb = (String) jsonParser.getValueAsString((String) null);
    } else if ("title".equals(fieldName)) {
      instance.title = (String) jsonParser.getValueAsString((String) null);
    }
  }

  @Override
  public void serialize(PlanTitle.Beandata object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    jsonGenerator.writeNumberField("add_num", object.add_num);
    if (object.description != null) {
      jsonGenerator.writeStringField("description", object.description);
    }
    if (object.isstart != null) {
      jsonGenerator.writeStringField("isstart", object.isstart);
    }
    if (object.labelid != null) {
      jsonGenerator.writeStringField("labelid", object.labelid);
    }
    if (object.small_thumb != null) {
      jsonGenerator.writeStringField("small_thumb", object.small_thumb);
    }
    if (object.title != null) {
      jsonGenerator.writeStringField("title", object.title);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }

}
