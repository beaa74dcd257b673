/*
 * Reads and writes one University, four string fields, as JSON. parse loops over the object's
 * keys, sending each value token to parseField. serialize writes back only the non-null fields.
 * The ChinaUniversityEntity mapper calls parse for each array element with the parser already on
 * it.
 */
package com.lanletro.www.bailitopnews.model.report;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class ChinaUniversityEntity$University$$JsonObjectMapper extends JsonMapper<ChinaUniversityEntity.University> {

  @Override
  public ChinaUniversityEntity.University parse(JsonParser jsonParser) throws IOException {
    ChinaUniversityEntity.University instance = new ChinaUniversityEntity.University();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A null or scalar array element returns null, and the outer mapper stores that null as-is.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips any object or array value, since all four fields take only scalars.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ChinaUniversityEntity.University instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Each branch uses getValueAsString with a null default: JSON null, objects and arrays give
    // null, and numbers or booleans become text, such as 3 becoming "3". Unknown keys are ignored.
    if ("chinauniv".equals(fieldName)) {
      instance.chinauniv = jsonParser.getValueAsString((String) null);
    } else if ("id".equals(fieldName)) {
      instance.id = jsonParser.getValueAsString((String) null);
    } else if ("title".equals(fieldName)) {
      instance.title = jsonParser.getValueAsString((String) null);
    } else if ("type".equals(fieldName)) {
      instance.type = jsonParser.getValueAsString((String) null);
    }
  }

  @Override
  public void serialize(ChinaUniversityEntity.University object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Each field is written only when non-null, so an all-null University is written as {}.
    if (object.chinauniv != null) {
      jsonGenerator.writeStringField("chinauniv", object.chinauniv);
    }
    if (object.id != null) {
      jsonGenerator.writeStringField("id", object.id);
    }
    if (object.title != null) {
      jsonGenerator.writeStringField("title", object.title);
    }
    if (object.type != null) {
      jsonGenerator.writeStringField("type", object.type);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
