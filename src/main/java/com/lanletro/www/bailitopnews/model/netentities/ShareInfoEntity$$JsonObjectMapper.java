/*
 * Converts ShareInfoEntity to and from JSON with a Jackson streaming parser and generator, as a
 * LoganSquare JsonMapper. parse walks the top-level object one field at a time and passes each
 * name to parseField. parseField fills status and message itself and hands the nested data object
 * to the shared DataBean mapper. serialize writes the same three keys back and leaves out null
 * references.
 */
package com.lanletro.www.bailitopnews.model.netentities;

import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class ShareInfoEntity$$JsonObjectMapper extends com.bluelinelabs.logansquare.JsonMapper<com.lanletro.www.bailitopnews.model.netentities.ShareInfoEntity> {
    /**
     * Looked up once when this class initializes, then shared by every parse and serialize call
     * for the nested data object.
     */
    private static final com.bluelinelabs.logansquare.JsonMapper<com.lanletro.www.bailitopnews.model.netentities.ShareInfoEntity.DataBean> dataBeanMapper = LoganSquare.mapperFor(com.lanletro.www.bailitopnews.model.netentities.ShareInfoEntity.DataBean.class);

    @Override
    public com.lanletro.www.bailitopnews.model.netentities.ShareInfoEntity parse(JsonParser jp) throws IOException {
        com.lanletro.www.bailitopnews.model.netentities.ShareInfoEntity object = new com.lanletro.www.bailitopnews.model.netentities.ShareInfoEntity();
        // A parser that has not been advanced has no current token, so one step puts it on the
        // first token; a parser already on a value, as when an outer mapper calls in, keeps its
        // position.
        if (jp.getCurrentToken() == null) {
            jp.nextToken();
        }
        // Anything but an object, such as a top-level array or a JSON null, yields null;
        // skipChildren consumes an array's contents so the caller's parser stays in step.
        if (jp.getCurrentToken() != JsonToken.START_OBJECT)
        {
            jp.skipChildren();
            object = null;
        } else
        {
            // Each pass reads a FIELD_NAME and steps onto its value before dispatching; the
            // skipChildren after parseField jumps over an object or array value that parseField
            // left unread, and does nothing for scalars or for a nested object already read to its
            // END_OBJECT.
            while (jp.nextToken() != JsonToken.END_OBJECT)
            {
                String fieldName = jp.getCurrentName();
                jp.nextToken();
                parseField(object, fieldName, jp);
                jp.skipChildren();
            }
        }
        return object;
    }

    @Override
    public void parseField(com.lanletro.www.bailitopnews.model.netentities.ShareInfoEntity object, String fieldName, JsonParser jp) throws IOException {
        if ("data".equals(fieldName))
        {
            object.data = (dataBeanMapper.parse(jp));
        }
        else if ("message".equals(fieldName))
        {
            object.message = (jp.getValueAsString((String) null));
        }
        else if ("status".equals(fieldName))
        {
            // getValueAsInt converts instead of failing: "status": "200" gives 200, while null or
            // a non-numeric string gives 0.
            object.status = (jp.getValueAsInt());
        }
    }


    @Override
    public void serialize(com.lanletro.www.bailitopnews.model.netentities.ShareInfoEntity object, JsonGenerator jgen, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jgen.writeStartObject();
        }
        // Null references are omitted, so parse leaves them null on the way back; status is a
        // primitive and is written every time, 0 included.
        if (object.data != null) {
            jgen.writeFieldName("data");
            dataBeanMapper.serialize(object.data, jgen, true);
        }
        if (object.message != null) {
            jgen.writeStringField("message", object.message);
        }
        jgen.writeNumberField("status", object.status);
        if (writeStartAndEnd) {
            jgen.writeEndObject();
        }
    }

}
