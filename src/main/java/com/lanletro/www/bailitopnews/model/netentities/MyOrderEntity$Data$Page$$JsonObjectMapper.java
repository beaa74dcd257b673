/*
 * Reads and writes the paging object and maps only its integer "totalPage". parse steps through
 * the fields, passing each to parseField and skipping every other key and its value; serialize
 * always writes totalPage.
 */
package com.lanletro.www.bailitopnews.model.netentities;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.lanletro.www.bailitopnews.model.netentities.MyOrderEntity.Data.Page;

import java.io.IOException;

public final class MyOrderEntity$Data$Page$$JsonObjectMapper extends JsonMapper<Page> {
    @Override
    public Page parse(JsonParser jsonParser) throws IOException {
        Page object = new Page();
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            // A non-object paging value gives no Page at all, rather than a Page holding 0 pages.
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
    public void parseField(Page object, String fieldName, JsonParser jsonParser) throws IOException {
        if ("totalPage".equals(fieldName)) {
            // A missing key leaves 0, and a quoted "3" gives 3.
            object.totalPage = jsonParser.getValueAsInt();
        }
    }

    @Override
    public void serialize(Page object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        // Written even when 0, since the field is a primitive.
        jsonGenerator.writeNumberField("totalPage", object.totalPage);
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
