/*
 * Reads and writes the cover object of an order item, whose only mapped key is "large". parse
 * walks the fields and lets parseField keep that one string, skipping any other key and its value.
 * serialize writes "large" only when it is set, so an empty Cover becomes {}.
 */
package com.lanletro.www.bailitopnews.model.netentities;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.lanletro.www.bailitopnews.model.netentities.MyOrderEntity.Data.OrderItem.Cover;

import java.io.IOException;

public final class MyOrderEntity$Data$OrderItem$Cover$$JsonObjectMapper extends JsonMapper<Cover> {
    @Override
    public Cover parse(JsonParser jsonParser) throws IOException {
        Cover object = new Cover();
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        // A null cover or a bare string yields null rather than an empty Cover, so callers must
        // check item.cover before reading large.
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            parseField(object, fieldName, jsonParser);
            jsonParser.skipChildren();
        }
        return object;
    }

    @Override
    public void parseField(Cover object, String fieldName, JsonParser jsonParser) throws IOException {
        if ("large".equals(fieldName)) {
            // A JSON null gives null here, and a number is kept as its text.
            object.large = jsonParser.getValueAsString((String) null);
        }
    }

    @Override
    public void serialize(Cover object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        if (object.large != null) {
            jsonGenerator.writeStringField("large", object.large);
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
