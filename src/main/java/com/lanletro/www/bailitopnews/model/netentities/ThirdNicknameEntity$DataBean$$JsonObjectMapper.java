/*
 * Reads and writes the data object of ThirdNicknameEntity: three nickname strings and three oauth
 * status flags, keyed by the qq_, wb_ and wechat_ prefixes. parse walks the object and parseField
 * matches each key exactly. serialize writes every flag but only the non-null nicknames, so a
 * fresh bean is written as three false flags and nothing else.
 */
package com.lanletro.www.bailitopnews.model.netentities;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class ThirdNicknameEntity$DataBean$$JsonObjectMapper extends com.bluelinelabs.logansquare.JsonMapper<com.lanletro.www.bailitopnews.model.netentities.ThirdNicknameEntity.DataBean> {

    @Override
    public com.lanletro.www.bailitopnews.model.netentities.ThirdNicknameEntity.DataBean parse(JsonParser jp) throws IOException {
        com.lanletro.www.bailitopnews.model.netentities.ThirdNicknameEntity.DataBean object = new com.lanletro.www.bailitopnews.model.netentities.ThirdNicknameEntity.DataBean();
        if (jp.getCurrentToken() == null) {
            jp.nextToken();
        }
        // Called by the outer mapper with the parser on the value; a JSON null or any non-object
        // gives null.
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
                // An object or array value is consumed to its end here so the next step reads a
                // field name.
                jp.skipChildren();
            }
        }
        return object;
    }

    @Override
    public void parseField(com.lanletro.www.bailitopnews.model.netentities.ThirdNicknameEntity.DataBean object, String fieldName, JsonParser jp) throws IOException {
        // Keys are case-sensitive and unmatched keys are ignored, which leaves nicknames null and
        // flags false.
        if ("qq_nickname".equals(fieldName))
        {
            // Scalars come back as text, so a numeric nickname 123 is stored as "123"; null,
            // objects and arrays give null.
            object.qq_nickname = (jp.getValueAsString((String) null));
        }
        else if ("qq_oauth_status".equals(fieldName))
        {
            // true or a nonzero integer gives true; false, 0 and null give false. For example,
            // "qq_oauth_status": 1 sets true and "qq_oauth_status": 0 sets false.
            object.qq_oauth_status = (jp.getValueAsBoolean());
        }
        else if ("wb_nickname".equals(fieldName))
        {
            object.wb_nickname = (jp.getValueAsString((String) null));
        }
        else if ("wb_oauth_status".equals(fieldName))
        {
            object.wb_oauth_status = (jp.getValueAsBoolean());
        }
        else if ("wechat_nickname".equals(fieldName))
        {
            object.wechat_nickname = (jp.getValueAsString((String) null));
        }
        else if ("wechat_oauth_status".equals(fieldName))
        {
            object.wechat_oauth_status = (jp.getValueAsBoolean());
        }
    }


    @Override
    public void serialize(com.lanletro.www.bailitopnews.model.netentities.ThirdNicknameEntity.DataBean object, JsonGenerator jgen, boolean writeStartAndEnd) throws IOException {
        // True when the outer mapper calls in, after it has written the "data" field name.
        if (writeStartAndEnd) {
            jgen.writeStartObject();
        }
        if (object.qq_nickname != null) {
            jgen.writeStringField("qq_nickname", object.qq_nickname);
        }
        // Flags are written even when false, so parsing the output gives back the same values.
        jgen.writeBooleanField("qq_oauth_status", object.qq_oauth_status);
        if (object.wb_nickname != null) {
            jgen.writeStringField("wb_nickname", object.wb_nickname);
        }
        jgen.writeBooleanField("wb_oauth_status", object.wb_oauth_status);
        if (object.wechat_nickname != null) {
            jgen.writeStringField("wechat_nickname", object.wechat_nickname);
        }
        jgen.writeBooleanField("wechat_oauth_status", object.wechat_oauth_status);
        if (writeStartAndEnd) {
            jgen.writeEndObject();
        }
    }

}
