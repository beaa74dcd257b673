/*
 * Reads and writes SplashEntity JSON. parse steps through the top-level object and lets parseField
 * store status or pass the message object to the shared MessageBean mapper, and serialize writes
 * both keys back. message here is an object, not a string, so a string or null under that key
 * makes the nested parse return null.
 */
package com.lanletro.www.bailitopnews.model.netentities;

import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class SplashEntity$$JsonObjectMapper extends com.bluelinelabs.logansquare.JsonMapper<com.lanletro.www.bailitopnews.model.netentities.SplashEntity> {
    /**
     * Fetched once at class load and reused for every nested message object.
     */
    private static final com.bluelinelabs.logansquare.JsonMapper<com.lanletro.www.bailitopnews.model.netentities.SplashEntity.MessageBean> messageBeanMapper = LoganSquare.mapperFor(com.lanletro.www.bailitopnews.model.netentities.SplashEntity.MessageBean.class);

    @Override
    public com.lanletro.www.bailitopnews.model.netentities.SplashEntity parse(JsonParser jp) throws IOException {
        com.lanletro.www.bailitopnews.model.netentities.SplashEntity object = new com.lanletro.www.bailitopnews.model.netentities.SplashEntity();
        // Only a fresh parser lacks a current token; one step moves it onto the opening brace.
        if (jp.getCurrentToken() == null) {
            jp.nextToken();
        }
        if (jp.getCurrentToken() != JsonToken.START_OBJECT)
        {
            jp.skipChildren();
            object = null;
        } else
        {
            while (jp.nextToken() != JsonToken.END_OBJECT)
            {
                String fieldName = jp.getCurrentName();
                jp.nextToken();
                parseField(object, fieldName, jp);
                // Jumps over object or array values that parseField did not read; after the
                // message parse the parser already sits on the nested END_OBJECT, so this does
                // nothing there.
                jp.skipChildren();
            }
        }
        return object;
    }

    @Override
    public void parseField(com.lanletro.www.bailitopnews.model.netentities.SplashEntity object, String fieldName, JsonParser jp) throws IOException {
        if ("message".equals(fieldName))
        {
            object.message = (messageBeanMapper.parse(jp));
        }
        else if ("status".equals(fieldName))
        {
            // A missing status leaves 0, and a null or non-numeric one sets 0.
            object.status = (jp.getValueAsInt());
        }
    }


    @Override
    public void serialize(com.lanletro.www.bailitopnews.model.netentities.SplashEntity object, JsonGenerator jgen, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jgen.writeStartObject();
        }
        // A null message is left out, while status is always written, even when 0.
        if (object.message != null) {
            jgen.writeFieldName("message");
            messageBeanMapper.serialize(object.message, jgen, true);
        }
        jgen.writeNumberField("status", object.status);
        if (writeStartAndEnd) {
            jgen.writeEndObject();
        }
    }

}
