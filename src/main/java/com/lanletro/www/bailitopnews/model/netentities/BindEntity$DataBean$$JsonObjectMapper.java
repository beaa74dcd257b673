/*
 * Serves as the LoganSquare JSON mapper for BindEntity.DataBean, reading and writing its single
 * success flag. parse checks for an object, then loops over the keys through parseField. serialize
 * always writes success.
 */
package com.lanletro.www.bailitopnews.model.netentities;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class BindEntity$DataBean$$JsonObjectMapper extends JsonMapper<BindEntity.DataBean> {

    @Override
    public BindEntity.DataBean parse(JsonParser jp) throws IOException {
        BindEntity.DataBean object = null;
        if (jp.getCurrentToken() == null) {
            jp.nextToken();
        }
        // A non-object value, such as JSON null, gives null, so the outer data field stays null.
        if (jp.getCurrentToken() != JsonToken.START_OBJECT) {
            jp.skipChildren();
            return null;
        }
        object = new BindEntity.DataBean();
        while (jp.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jp.getCurrentName();
            jp.nextToken();
            parseField(object, fieldName, jp);
            // Skips any object or array under an unknown key, keeping the loop on field names.
            jp.skipChildren();
        }
        return object;
    }

    @Override
    public void serialize(BindEntity.DataBean object, JsonGenerator jgen, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jgen.writeStartObject();
        }
        // success is always written, so an unset flag comes out as false.
        jgen.writeBooleanField("success", object.success);
        if (writeStartAndEnd) {
            jgen.writeEndObject();
        }
    }

    @Override
    public void parseField(BindEntity.DataBean object, String fieldName, JsonParser jp) throws IOException {
        if ("success".equals(fieldName)) {
            // A JSON true gives true, as does a nonzero integer; missing or other values give
            // false.
            object.success = jp.getValueAsBoolean();
        }
    }
}
