/*
 * Converts HistoryCourseEntity to and from JSON: an integer status plus a nested message object
 * handled by MESSAGE_BEAN_MAPPER. parse loops over the fields through parseField. serialize writes
 * message only when it is present but always writes status.
 */
package com.lanletro.www.bailitopnews.model.course;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class HistoryCourseEntity$$JsonObjectMapper extends JsonMapper<HistoryCourseEntity> {
    private static final JsonMapper<HistoryCourseEntity.MessageBean> MESSAGE_BEAN_MAPPER = LoganSquare.mapperFor(HistoryCourseEntity.MessageBean.class);

    public HistoryCourseEntity parse(JsonParser jsonParser) throws IOException {
        HistoryCourseEntity instance = new HistoryCourseEntity();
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
            parseField(instance, fieldName, jsonParser);
            jsonParser.skipChildren();
        }
        return instance;
    }

    public void parseField(HistoryCourseEntity instance, String fieldName, JsonParser jsonParser) throws IOException {
        if ("message".equals(fieldName)) {
            // A JSON null here makes the nested parse return null, leaving message null.
            instance.message = MESSAGE_BEAN_MAPPER.parse(jsonParser);
        } else if ("status".equals(fieldName)) {
            // getValueAsInt parses numeric text and gives 0 for JSON null or non-numeric text, so
            // "status": "1" yields 1.
            instance.status = jsonParser.getValueAsInt();
        }
    }

    public void serialize(HistoryCourseEntity object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        if (object.message != null) {
            jsonGenerator.writeFieldName("message");
            MESSAGE_BEAN_MAPPER.serialize(object.message, jsonGenerator, true);
        }
        // status is a primitive, so it is always written; an object parsed from JSON that lacked
        // status is written out with "status": 0.
        jsonGenerator.writeNumberField("status", object.status);
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
