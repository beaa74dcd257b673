/*
 * Reads and writes the sinaweibo credentials, an appId string and an appSecret string, as one flat
 * JSON object. parse loops over the keys of the object it is positioned on and gives each value to
 * parseField. serialize emits only the strings that are set, with appId first.
 */
package com.lanletro.www.bailitopnews.model.netentities;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class UmengShareConfig$ShareConfig$SinaWeiboBean$$JsonObjectMapper extends JsonMapper<UmengShareConfig.ShareConfig.SinaWeiboBean> {
    @Override public UmengShareConfig.ShareConfig.SinaWeiboBean parse(JsonParser jp) throws IOException {
        UmengShareConfig.ShareConfig.SinaWeiboBean instance = new UmengShareConfig.ShareConfig.SinaWeiboBean();
        // Fetches the first token when the parser has not been advanced yet. Nested calls arrive
        // already on START_OBJECT and skip this step.
        if (jp.getCurrentToken() == null) {
            jp.nextToken();
        }
        if (jp.getCurrentToken() != JsonToken.START_OBJECT) {
            jp.skipChildren();
            // Any non-object value, including JSON null, yields null, and the caller keeps its
            // sinaweibo field null.
            return null;
        }
        while (jp.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jp.getCurrentName();
            jp.nextToken();
            parseField(instance, fieldName, jp);
            // After a scalar value this has no effect. After an unknown object or array it jumps
            // to the matching close, so the loop reads the next key.
            jp.skipChildren();
        }
        return instance;
    }

    @Override public void parseField(UmengShareConfig.ShareConfig.SinaWeiboBean instance, String fieldName, JsonParser jp) throws IOException {
        if ("appId".equals(fieldName)) {
            // Numbers and booleans come back as their text, for example true as "true", while a
            // JSON null or an array gives null.
            instance.appId = jp.getValueAsString((String)null);
        } else if ("appSecret".equals(fieldName)) {
            instance.appSecret = jp.getValueAsString((String)null);
        }
    }

    @Override public void serialize(UmengShareConfig.ShareConfig.SinaWeiboBean object, JsonGenerator generator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            generator.writeStartObject();
        }
        // A missing appId is left out, so an object with only appSecret set writes a single key.
        if (object.appId != null) {
            generator.writeStringField("appId", object.appId);
        }
        if (object.appSecret != null) {
            generator.writeStringField("appSecret", object.appSecret);
        }
        if (writeStartAndEnd) {
            generator.writeEndObject();
        }
    }
}
