/*
 * Reads and writes the result of sending a message: an integer status and a nested message object.
 * parse loops over the object's keys and calls parseField on each value, which delegates message
 * to the shared bean mapper; serialize writes the same two keys back.
 */
package com.lanletro.www.bailitopnews.model.netentities;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * Maps the send result. message goes through the MessageBean mapper obtained from LoganSquare.
 */
public final class SendMessageEntity$$JsonObjectMapper extends JsonMapper<SendMessageEntity> {
    private static final JsonMapper<SendMessageEntity.MessageBean> MESSAGE_BEAN_MAPPER = LoganSquare.mapperFor(SendMessageEntity.MessageBean.class);

    @Override
    public SendMessageEntity parse(JsonParser jsonParser) throws IOException {
        SendMessageEntity instance = new SendMessageEntity();
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }

        // A JSON null or array at the top level yields null, so callers need to check the result
        // before reading status.
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            instance = null;
        } else {
            while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
                String fieldName = jsonParser.getCurrentName();
                jsonParser.nextToken();
                this.parseField(instance, fieldName, jsonParser);
                // Skips the values of keys parseField ignores when they are objects or arrays;
                // scalar values need no skipping.
                jsonParser.skipChildren();
            }
        }

        return instance;
    }

    @Override
    public void parseField(SendMessageEntity instance, String fieldName, JsonParser jsonParser) throws IOException {
        if ("message".equals(fieldName)) {
            instance.message = MESSAGE_BEAN_MAPPER.parse(jsonParser);
        } else if ("status".equals(fieldName)) {
            // A string such as "200" is converted to 200, while null or text that is not a number
            // gives 0.
            instance.status = jsonParser.getValueAsInt();
        }

    }

    @Override
    public void serialize(SendMessageEntity object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }

        if (object.message != null) {
            jsonGenerator.writeFieldName("message");
            MESSAGE_BEAN_MAPPER.serialize(object.message, jsonGenerator, true);
        }

        // status is emitted even when it is 0, while a null message is left out.
        jsonGenerator.writeNumberField("status", object.status);
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }

    }
}
