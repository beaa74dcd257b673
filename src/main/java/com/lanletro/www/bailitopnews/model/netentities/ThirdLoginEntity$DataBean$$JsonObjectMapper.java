/*
 * Reads and writes the token and bind flag nested under ThirdLoginEntity's data key. parse returns
 * null for anything but an object and otherwise sends each field through parseField. serialize
 * writes bind every time, since it is a primitive, and token only when non-null.
 */
package com.lanletro.www.bailitopnews.model.netentities;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class ThirdLoginEntity$DataBean$$JsonObjectMapper extends com.bluelinelabs.logansquare.JsonMapper<com.lanletro.www.bailitopnews.model.netentities.ThirdLoginEntity.DataBean> {

    @Override
    public com.lanletro.www.bailitopnews.model.netentities.ThirdLoginEntity.DataBean parse(JsonParser jp) throws IOException {
        com.lanletro.www.bailitopnews.model.netentities.ThirdLoginEntity.DataBean object = new com.lanletro.www.bailitopnews.model.netentities.ThirdLoginEntity.DataBean();
        if (jp.getCurrentToken() == null) {
            jp.nextToken();
        }
        // The outer mapper calls in with the parser already on the value, so a JSON null here
        // yields null and the outer data stays null.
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
                // Skips an object or array value that parseField did not consume.
                jp.skipChildren();
            }
        }
        return object;
    }

    @Override
    public void parseField(com.lanletro.www.bailitopnews.model.netentities.ThirdLoginEntity.DataBean object, String fieldName, JsonParser jp) throws IOException {
        if ("bind".equals(fieldName))
        {
            // true or a nonzero integer such as 1 gives true; false, 0 and null give false, and an
            // absent key also leaves false because the field starts false.
            object.bind = (jp.getValueAsBoolean());
        }
        else if ("token".equals(fieldName))
        {
            object.token = (jp.getValueAsString((String) null));
        }
    }


    @Override
    public void serialize(com.lanletro.www.bailitopnews.model.netentities.ThirdLoginEntity.DataBean object, JsonGenerator jgen, boolean writeStartAndEnd) throws IOException {
        // The outer mapper passes true after writing the "data" field name.
        if (writeStartAndEnd) {
            jgen.writeStartObject();
        }
        jgen.writeBooleanField("bind", object.bind);
        if (object.token != null) {
            jgen.writeStringField("token", object.token);
        }
        if (writeStartAndEnd) {
            jgen.writeEndObject();
        }
    }

}
