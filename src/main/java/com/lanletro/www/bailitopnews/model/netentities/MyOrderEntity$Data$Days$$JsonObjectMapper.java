/*
 * Reads and writes the Days object, which holds two integer limits, refundDaysMax and
 * waitingPayMax. parse steps through the object's fields and lets parseField set the matching int,
 * ignoring any other key; serialize always writes both numbers.
 */
package com.lanletro.www.bailitopnews.model.netentities;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.lanletro.www.bailitopnews.model.netentities.MyOrderEntity.Data.Days;

import java.io.IOException;

public final class MyOrderEntity$Data$Days$$JsonObjectMapper extends JsonMapper<Days> {
    @Override
    public Days parse(JsonParser jsonParser) throws IOException {
        // A new Days starts with its declared defaults of 48 and 30, which survive any key the
        // JSON leaves out.
        Days object = new Days();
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
            parseField(object, fieldName, jsonParser);
            jsonParser.skipChildren();
        }
        return object;
    }

    @Override
    public void parseField(Days object, String fieldName, JsonParser jsonParser) throws IOException {
        if ("refundDaysMax".equals(fieldName)) {
            // A quoted number such as "12" gives 12, and a JSON null gives 0, which replaces the
            // default instead of keeping it.
            object.refundDaysMax = jsonParser.getValueAsInt();
        } else if ("waitingPayMax".equals(fieldName)) {
            object.waitingPayMax = jsonParser.getValueAsInt();
        }
    }

    @Override
    public void serialize(Days object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        // Both ints are always written, so a Days that was never filled is written with 30 and 48.
        jsonGenerator.writeNumberField("refundDaysMax", object.refundDaysMax);
        jsonGenerator.writeNumberField("waitingPayMax", object.waitingPayMax);
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
