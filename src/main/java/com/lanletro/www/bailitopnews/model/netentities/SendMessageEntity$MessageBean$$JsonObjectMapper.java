/*
 * Reads and writes the message details, four string fields with no nested mapper. parse checks for
 * an object and loops over its keys, and parseField copies each recognised value as text;
 * serialize writes back only the fields that are not null.
 */
package com.lanletro.www.bailitopnews.model.netentities;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class SendMessageEntity$MessageBean$$JsonObjectMapper extends JsonMapper<SendMessageEntity.MessageBean> {

    @Override
    public SendMessageEntity.MessageBean parse(JsonParser jsonParser) throws IOException {
        SendMessageEntity.MessageBean instance = new SendMessageEntity.MessageBean();
        // Advancing is needed only at the start of a stream; when nested, the outer mapper has
        // already moved onto this value.
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }

        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            // Returning null here makes the outer result's message field null.
            instance = null;
        } else {
            while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
                String fieldName = jsonParser.getCurrentName();
                jsonParser.nextToken();
                this.parseField(instance, fieldName, jsonParser);
                jsonParser.skipChildren();
            }
        }

        return instance;
    }

    @Override
    public void parseField(SendMessageEntity.MessageBean instance, String fieldName, JsonParser jsonParser) throws IOException {
        if ("fromId".equals(fieldName)) {
            // Ids are kept as text: a numeric id such as 42 is read as "42", and a JSON null gives
            // null.
            instance.fromId = jsonParser.getValueAsString((String) null);
        } else if ("messageId".equals(fieldName)) {
            instance.messageId = jsonParser.getValueAsString((String) null);
        } else if ("status".equals(fieldName)) {
            // This status is text, unlike the integer status of the enclosing result.
            instance.status = jsonParser.getValueAsString((String) null);
        } else if ("toId".equals(fieldName)) {
            instance.toId = jsonParser.getValueAsString((String) null);
        }

    }

    @Override
    public void serialize(SendMessageEntity.MessageBean object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        // The caller chooses whether braces are written; the outer mapper passes true.
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }

        if (object.fromId != null) {
            jsonGenerator.writeStringField("fromId", object.fromId);
        }

        if (object.messageId != null) {
            jsonGenerator.writeStringField("messageId", object.messageId);
        }

        if (object.status != null) {
            jsonGenerator.writeStringField("status", object.status);
        }

        // Fields are written in alphabetical key order, not in declaration order.
        if (object.toId != null) {
            jsonGenerator.writeStringField("toId", object.toId);
        }

        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }

    }
}
