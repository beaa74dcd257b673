/*
 * Reads and writes TokenEntity.DataBean as a JSON object holding one token string. parse steps
 * through the keys and passes each to parseField, which keeps only token and ignores the rest.
 */
package com.lanletro.www.bailitopnews.model.netentities;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class TokenEntity$DataBean$$JsonObjectMapper extends JsonMapper<TokenEntity.DataBean> {
    @Override public TokenEntity.DataBean parse(JsonParser jp) throws IOException {
        TokenEntity.DataBean instance = new TokenEntity.DataBean();
        if (jp.getCurrentToken() == null) {
            jp.nextToken();
        }
        // Returns null for a JSON null or any non-object value, which leaves the outer data field
        // null.
        if (jp.getCurrentToken() != JsonToken.START_OBJECT) {
            jp.skipChildren();
            return null;
        }
        while (jp.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jp.getCurrentName();
            jp.nextToken();
            parseField(instance, fieldName, jp);
            // Skips nested objects or arrays under unknown keys, so the loop always resumes on a
            // key or the closing brace.
            jp.skipChildren();
        }
        return instance;
    }

    @Override public void parseField(TokenEntity.DataBean instance, String fieldName, JsonParser jp) throws IOException {
        if ("token".equals(fieldName)) {
            // A JSON null gives null and a number such as 42 gives the text "42". If token appears
            // twice, the last value wins.
            instance.token = jp.getValueAsString((String)null);
        }
    }

    @Override public void serialize(TokenEntity.DataBean object, JsonGenerator generator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            generator.writeStartObject();
        }
        // A null token is left out, so {} is written and reads back with token still null.
        if (object.token != null) {
            generator.writeStringField("token", object.token);
        }
        if (writeStartAndEnd) {
            generator.writeEndObject();
        }
    }
}
