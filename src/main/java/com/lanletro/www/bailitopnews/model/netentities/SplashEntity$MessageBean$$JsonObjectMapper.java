/*
 * Reads and writes the banner and url strings of SplashEntity's message object. parse returns null
 * unless the parser sits on an object, and otherwise fills the two fields through parseField.
 * serialize omits whichever is null, so a bean with neither set is written as {}.
 */
package com.lanletro.www.bailitopnews.model.netentities;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class SplashEntity$MessageBean$$JsonObjectMapper extends com.bluelinelabs.logansquare.JsonMapper<com.lanletro.www.bailitopnews.model.netentities.SplashEntity.MessageBean> {

    @Override
    public com.lanletro.www.bailitopnews.model.netentities.SplashEntity.MessageBean parse(JsonParser jp) throws IOException {
        com.lanletro.www.bailitopnews.model.netentities.SplashEntity.MessageBean object = new com.lanletro.www.bailitopnews.model.netentities.SplashEntity.MessageBean();
        if (jp.getCurrentToken() == null) {
            jp.nextToken();
        }
        // When the outer mapper calls in, the parser is already on the value token, so a JSON null
        // or a string lands here and gives null.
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
                // Keeps the loop aligned: an object or array value is consumed to its end before
                // the next field name is read.
                jp.skipChildren();
            }
        }
        return object;
    }

    @Override
    public void parseField(com.lanletro.www.bailitopnews.model.netentities.SplashEntity.MessageBean object, String fieldName, JsonParser jp) throws IOException {
        if ("banner".equals(fieldName))
        {
            // Scalars come back as text; JSON null, objects and arrays give null.
            object.banner = (jp.getValueAsString((String) null));
        }
        else if ("url".equals(fieldName))
        {
            object.url = (jp.getValueAsString((String) null));
        }
    }


    @Override
    public void serialize(com.lanletro.www.bailitopnews.model.netentities.SplashEntity.MessageBean object, JsonGenerator jgen, boolean writeStartAndEnd) throws IOException {
        // The outer mapper passes true after writing the "message" field name.
        if (writeStartAndEnd) {
            jgen.writeStartObject();
        }
        if (object.banner != null) {
            jgen.writeStringField("banner", object.banner);
        }
        if (object.url != null) {
            jgen.writeStringField("url", object.url);
        }
        if (writeStartAndEnd) {
            jgen.writeEndObject();
        }
    }

}
