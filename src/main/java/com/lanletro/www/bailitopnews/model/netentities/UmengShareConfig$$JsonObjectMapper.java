/*
 * Reads and writes UmengShareConfig as a JSON object with message, shareConfig and status keys,
 * and passes the nested shareConfig object to the ShareConfig mapper. parse loops over the keys
 * and calls parseField for each one. serialize writes message and shareConfig when they are not
 * null, followed by status.
 */
package com.lanletro.www.bailitopnews.model.netentities;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class UmengShareConfig$$JsonObjectMapper extends JsonMapper<UmengShareConfig> {
    /**
     * Fetched once at class load, and the same mapper instance serves both parse and serialize.
     */
    private static final JsonMapper<UmengShareConfig.ShareConfig> SHARE_CONFIG_MAPPER = LoganSquare.mapperFor(UmengShareConfig.ShareConfig.class);

    @Override public UmengShareConfig parse(JsonParser jp) throws IOException {
        UmengShareConfig instance = new UmengShareConfig();
        if (jp.getCurrentToken() == null) {
            jp.nextToken();
        }
        // Anything other than an object, such as null or a bare number, makes the whole result
        // null rather than an empty config.
        if (jp.getCurrentToken() != JsonToken.START_OBJECT) {
            jp.skipChildren();
            return null;
        }
        while (jp.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jp.getCurrentName();
            jp.nextToken();
            parseField(instance, fieldName, jp);
            // After parseField the parser sits on the value just read. For an unknown key whose
            // value is an object or array, this skips to its end so the next nextToken reads a
            // key.
            jp.skipChildren();
        }
        return instance;
    }

    @Override public void parseField(UmengShareConfig instance, String fieldName, JsonParser jp) throws IOException {
        if ("message".equals(fieldName)) {
            instance.message = jp.getValueAsString((String)null);
        } else if ("shareConfig".equals(fieldName)) {
            instance.shareConfig = SHARE_CONFIG_MAPPER.parse(jp);
        } else if ("status".equals(fieldName)) {
            // A string such as "1" is converted to 1, and a value that cannot be converted gives
            // 0, the same as a missing status.
            instance.status = jp.getValueAsInt();
        }
    }

    @Override public void serialize(UmengShareConfig object, JsonGenerator generator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            generator.writeStartObject();
        }
        if (object.message != null) {
            generator.writeStringField("message", object.message);
        }
        if (object.shareConfig != null) {
            generator.writeFieldName("shareConfig");
            // true is passed because only the key has been written, and the value that follows
            // must be a complete object with its own braces.
            SHARE_CONFIG_MAPPER.serialize(object.shareConfig, generator, true);
        }
        // status is a primitive, so it is always written, even when it was never set and is 0.
        generator.writeNumberField("status", object.status);
        if (writeStartAndEnd) {
            generator.writeEndObject();
        }
    }
}
