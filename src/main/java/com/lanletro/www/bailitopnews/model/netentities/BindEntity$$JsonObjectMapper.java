/*
 * Serves as the LoganSquare JSON mapper for BindEntity. parse reads one JSON object and routes
 * each key through parseField, which takes msg and status directly and passes the nested data
 * object to the DataBean mapper. serialize writes data and msg only when they are non-null, and
 * always writes status. Unknown keys are skipped, and missing ones keep null or 0.
 */
package com.lanletro.www.bailitopnews.model.netentities;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class BindEntity$$JsonObjectMapper extends JsonMapper<BindEntity> {
    /**
     * Fetched once at class load and shared by parse and serialize for the nested data object.
     */
    private static final JsonMapper<BindEntity.DataBean> DATA_BEAN_JSON_MAPPER = LoganSquare.mapperFor(BindEntity.DataBean.class);

    @Override
    public BindEntity parse(JsonParser jp) throws IOException {
        BindEntity object = null;
        if (jp.getCurrentToken() == null) {
            jp.nextToken();
        }
        // Input that is not an object, such as JSON null, is skipped whole and gives null.
        if (jp.getCurrentToken() != JsonToken.START_OBJECT) {
            jp.skipChildren();
            return null;
        }
        object = new BindEntity();
        while (jp.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jp.getCurrentName();
            jp.nextToken();
            parseField(object, fieldName, jp);
            // Skips leftover nested content, such as an unknown key holding an object, so the loop
            // stays aligned on field names.
            jp.skipChildren();
        }
        return object;
    }

    @Override
    public void serialize(BindEntity object, JsonGenerator jgen, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jgen.writeStartObject();
        }
        if (object.data != null) {
            jgen.writeFieldName("data");
            // Passing true makes the nested mapper open and close its own object after the key
            // that writeFieldName wrote.
            DATA_BEAN_JSON_MAPPER.serialize(object.data, jgen, true);
        }
        if (object.msg != null) {
            jgen.writeStringField("msg", object.msg);
        }
        jgen.writeNumberField("status", object.status);
        if (writeStartAndEnd) {
            jgen.writeEndObject();
        }
    }

    @Override
    public void parseField(BindEntity object, String fieldName, JsonParser jp) throws IOException {
        if ("data".equals(fieldName)) {
            // The nested parse ends on the inner END_OBJECT, so the next skipChildren is a no-op;
            // a non-object value gives null.
            object.data = DATA_BEAN_JSON_MAPPER.parse(jp);
        } else if ("msg".equals(fieldName)) {
            object.msg = jp.getValueAsString((String) null);
        } else if ("status".equals(fieldName)) {
            // getValueAsInt gives 0 for a value it cannot convert, the same as a missing key.
            object.status = jp.getValueAsInt();
        }
    }
}
