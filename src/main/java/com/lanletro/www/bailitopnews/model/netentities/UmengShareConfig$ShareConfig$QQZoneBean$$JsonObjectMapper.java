/*
 * Reads and writes the appId and appSecret strings of the qqzone credentials as a flat JSON
 * object. parse checks that it is positioned on an object, then for each key advances to the value
 * and lets parseField copy it. serialize writes whichever of the two strings are set.
 */
package com.lanletro.www.bailitopnews.model.netentities;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class UmengShareConfig$ShareConfig$QQZoneBean$$JsonObjectMapper extends JsonMapper<UmengShareConfig.ShareConfig.QQZoneBean> {
    @Override public UmengShareConfig.ShareConfig.QQZoneBean parse(JsonParser jp) throws IOException {
        UmengShareConfig.ShareConfig.QQZoneBean instance = new UmengShareConfig.ShareConfig.QQZoneBean();
        // On a fresh parser nothing has been read yet, so the first token is fetched here. A call
        // from the ShareConfig mapper already sits on START_OBJECT.
        if (jp.getCurrentToken() == null) {
            jp.nextToken();
        }
        if (jp.getCurrentToken() != JsonToken.START_OBJECT) {
            jp.skipChildren();
            // A null or non-object qqzone value returns null, and the ShareConfig field stays
            // null.
            return null;
        }
        while (jp.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jp.getCurrentName();
            jp.nextToken();
            parseField(instance, fieldName, jp);
            // Keeps the loop on key tokens: an unknown key with an object or array value is
            // skipped whole, while scalar values need no skipping.
            jp.skipChildren();
        }
        return instance;
    }

    @Override public void parseField(UmengShareConfig.ShareConfig.QQZoneBean instance, String fieldName, JsonParser jp) throws IOException {
        if ("appId".equals(fieldName)) {
            // A numeric value such as 12345 is kept as the string "12345", while null or a nested
            // object gives null.
            instance.appId = jp.getValueAsString((String)null);
        } else if ("appSecret".equals(fieldName)) {
            instance.appSecret = jp.getValueAsString((String)null);
        }
    }

    @Override public void serialize(UmengShareConfig.ShareConfig.QQZoneBean object, JsonGenerator generator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            generator.writeStartObject();
        }
        // Unset strings are left out rather than written as null, so reading the output back gives
        // the same null fields.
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
