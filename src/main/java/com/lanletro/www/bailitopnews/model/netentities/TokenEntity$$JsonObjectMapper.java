/*
 * Reads and writes TokenEntity as a JSON object with the keys data, msg and status, and passes the
 * nested data object to the DataBean mapper in both directions. parse walks the object's keys and
 * hands each one to parseField, which fills the matching field. serialize writes the same three
 * keys back.
 */
package com.lanletro.www.bailitopnews.model.netentities;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class TokenEntity$$JsonObjectMapper extends JsonMapper<TokenEntity> {
    /**
     * Looked up once when the class loads, and shared by parse and serialize for the nested data
     * object.
     */
    private static final JsonMapper<TokenEntity.DataBean> DATA_BEAN_MAPPER = LoganSquare.mapperFor(TokenEntity.DataBean.class);

    @Override public TokenEntity parse(JsonParser jp) throws IOException {
        TokenEntity instance = new TokenEntity();
        if (jp.getCurrentToken() == null) {
            jp.nextToken();
        }
        // A JSON null or an array at this point returns null instead of an instance, and
        // skipChildren moves past an array's contents so the caller's parser stays in step.
        if (jp.getCurrentToken() != JsonToken.START_OBJECT) {
            jp.skipChildren();
            return null;
        }
        while (jp.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jp.getCurrentName();
            jp.nextToken();
            parseField(instance, fieldName, jp);
            // An unknown key whose value is an object or array is skipped whole here, so the next
            // loop step lands on a key. After a nested parse the token is already END_OBJECT, and
            // this does nothing.
            jp.skipChildren();
        }
        return instance;
    }

    @Override public void parseField(TokenEntity instance, String fieldName, JsonParser jp) throws IOException {
        if ("data".equals(fieldName)) {
            instance.data = DATA_BEAN_MAPPER.parse(jp);
        } else if ("msg".equals(fieldName)) {
            instance.msg = jp.getValueAsString((String)null);
        } else if ("status".equals(fieldName)) {
            // A string such as "2" becomes 2, and a value that cannot be converted gives 0, the
            // same as a missing status.
            instance.status = jp.getValueAsInt();
        }
    }

    @Override public void serialize(TokenEntity object, JsonGenerator generator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            generator.writeStartObject();
        }
        if (object.data != null) {
            generator.writeFieldName("data");
            DATA_BEAN_MAPPER.serialize(object.data, generator, true);
        }
        if (object.msg != null) {
            generator.writeStringField("msg", object.msg);
        }
        // status is a primitive, so it is always written, even as 0 when it was never set.
        generator.writeNumberField("status", object.status);
        if (writeStartAndEnd) {
            generator.writeEndObject();
        }
    }
}
