/*
 * Reads and writes the weixin credentials, an appId and an appSecret string, as a flat JSON
 * object. parse confirms it is on an object, then visits each key and lets parseField store the
 * two known ones. serialize writes back only the strings that are not null.
 */
package com.lanletro.www.bailitopnews.model.netentities;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class UmengShareConfig$ShareConfig$WeixinBean$$JsonObjectMapper extends JsonMapper<UmengShareConfig.ShareConfig.WeixinBean> {
    @Override public UmengShareConfig.ShareConfig.WeixinBean parse(JsonParser jp) throws IOException {
        UmengShareConfig.ShareConfig.WeixinBean instance = new UmengShareConfig.ShareConfig.WeixinBean();
        // Starts a fresh parser by reading its first token, and nested calls that are already on
        // START_OBJECT skip this.
        if (jp.getCurrentToken() == null) {
            jp.nextToken();
        }
        if (jp.getCurrentToken() != JsonToken.START_OBJECT) {
            jp.skipChildren();
            // A JSON null or other non-object value returns null here instead of an empty
            // WeixinBean.
            return null;
        }
        while (jp.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jp.getCurrentName();
            jp.nextToken();
            parseField(instance, fieldName, jp);
            // Skips the rest of an object or array value that parseField ignored, so the next
            // nextToken yields a key or the closing brace.
            jp.skipChildren();
        }
        return instance;
    }

    @Override public void parseField(UmengShareConfig.ShareConfig.WeixinBean instance, String fieldName, JsonParser jp) throws IOException {
        if ("appId".equals(fieldName)) {
            // A number such as 7 is stored as "7". If appId appears twice, the later value
            // replaces the earlier one.
            instance.appId = jp.getValueAsString((String)null);
        } else if ("appSecret".equals(fieldName)) {
            instance.appSecret = jp.getValueAsString((String)null);
        }
    }

    @Override public void serialize(UmengShareConfig.ShareConfig.WeixinBean object, JsonGenerator generator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            generator.writeStartObject();
        }
        // Null fields are omitted, so a bean with neither value set is written as an empty object.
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
