/*
 * Converts ThirdLoginEntity to and from JSON with a Jackson streaming parser and generator. parse
 * reads one object field by field. parseField keeps status and msg itself and hands the data
 * object to the shared DataBean mapper, which yields the token and bind flag. serialize writes the
 * same keys, skipping null references but always writing status.
 */
package com.lanletro.www.bailitopnews.model.netentities;

import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class ThirdLoginEntity$$JsonObjectMapper extends com.bluelinelabs.logansquare.JsonMapper<com.lanletro.www.bailitopnews.model.netentities.ThirdLoginEntity> {
    /**
     * Resolved once per class load; the same instance parses and writes every nested data object.
     */
    private static final com.bluelinelabs.logansquare.JsonMapper<com.lanletro.www.bailitopnews.model.netentities.ThirdLoginEntity.DataBean> dataBeanMapper = LoganSquare.mapperFor(com.lanletro.www.bailitopnews.model.netentities.ThirdLoginEntity.DataBean.class);

    @Override
    public com.lanletro.www.bailitopnews.model.netentities.ThirdLoginEntity parse(JsonParser jp) throws IOException {
        com.lanletro.www.bailitopnews.model.netentities.ThirdLoginEntity object = new com.lanletro.www.bailitopnews.model.netentities.ThirdLoginEntity();
        // Steps onto the first token only when the parser has not started; a parser passed in
        // mid-stream keeps its position.
        if (jp.getCurrentToken() == null) {
            jp.nextToken();
        }
        // A top-level array or scalar gives null instead of an entity.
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
                // After parseField the parser may still be at the start of an unread object or
                // array, such as one under an unknown key; this skips to its end so the next
                // nextToken yields a field name or the closing brace.
                jp.skipChildren();
            }
        }
        return object;
    }

    @Override
    public void parseField(com.lanletro.www.bailitopnews.model.netentities.ThirdLoginEntity object, String fieldName, JsonParser jp) throws IOException {
        if ("data".equals(fieldName))
        {
            object.data = (dataBeanMapper.parse(jp));
        }
        else if ("msg".equals(fieldName))
        {
            object.msg = (jp.getValueAsString((String) null));
        }
        else if ("status".equals(fieldName))
        {
            // "status": "1" parses to 1; a null or non-numeric value gives 0.
            object.status = (jp.getValueAsInt());
        }
    }


    @Override
    public void serialize(com.lanletro.www.bailitopnews.model.netentities.ThirdLoginEntity object, JsonGenerator jgen, boolean writeStartAndEnd) throws IOException {
        // False lets a caller add these fields inside an object it has opened itself.
        if (writeStartAndEnd) {
            jgen.writeStartObject();
        }
        if (object.data != null) {
            jgen.writeFieldName("data");
            dataBeanMapper.serialize(object.data, jgen, true);
        }
        if (object.msg != null) {
            jgen.writeStringField("msg", object.msg);
        }
        jgen.writeNumberField("status", object.status);
        if (writeStartAndEnd) {
            jgen.writeEndObject();
        }
    }

}
