/*
 * Reads and writes the user object nested inside GenseeLiveInfo, which holds four string fields:
 * id, nickname, role and user. parse loops over the object's fields and routes each one to
 * parseField. serialize writes the non-null fields back in alphabetical order.
 */
package com.lanletro.www.bailitopnews.model.course;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class GenseeLiveInfo$UserBean$$JsonObjectMapper extends JsonMapper<GenseeLiveInfo.UserBean> {

    public GenseeLiveInfo.UserBean parse(JsonParser jsonParser) throws IOException {
        GenseeLiveInfo.UserBean instance = new GenseeLiveInfo.UserBean();
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        // Returns null for a non-object value, which is how "user": null in the outer JSON becomes
        // a null user field.
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            parseField(instance, fieldName, jsonParser);
            // Keeps the loop on field boundaries when a value is an object or array whose name
            // none of the four branches match.
            jsonParser.skipChildren();
        }
        return instance;
    }

    /**
     * Unknown names fall through every branch and are ignored; a repeated name keeps the last
     * value read.
     */
    public void parseField(GenseeLiveInfo.UserBean instance, String fieldName, JsonParser jsonParser) throws IOException {
        if ("id".equals(fieldName)) {
            instance.id = jsonParser.getValueAsString((String) null);
        } else if ("nickname".equals(fieldName)) {
            instance.nickname = jsonParser.getValueAsString((String) null);
        } else if ("role".equals(fieldName)) {
            instance.role = jsonParser.getValueAsString((String) null);
        } else if ("user".equals(fieldName)) {
            // This inner "user" key is read as plain text, separate from the outer user object
            // that contains it.
            instance.user = jsonParser.getValueAsString((String) null);
        }
    }

    public void serialize(GenseeLiveInfo.UserBean object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        if (object.id != null) {
            jsonGenerator.writeStringField("id", object.id);
        }
        if (object.nickname != null) {
            jsonGenerator.writeStringField("nickname", object.nickname);
        }
        if (object.role != null) {
            jsonGenerator.writeStringField("role", object.role);
        }
        // A null field is omitted, so parsing the output gives null again for that field.
        if (object.user != null) {
            jsonGenerator.writeStringField("user", object.user);
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
