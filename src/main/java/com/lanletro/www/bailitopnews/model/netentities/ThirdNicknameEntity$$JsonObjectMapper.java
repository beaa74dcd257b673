/*
 * Converts ThirdNicknameEntity to and from JSON with a Jackson streaming parser and generator.
 * parse walks the top-level object and passes each key to parseField. parseField stores message
 * and status itself and passes the data object to the shared DataBean mapper for its nickname and
 * status fields. serialize writes data and message only when non-null, and status every time.
 */
package com.lanletro.www.bailitopnews.model.netentities;

import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class ThirdNicknameEntity$$JsonObjectMapper extends com.bluelinelabs.logansquare.JsonMapper<com.lanletro.www.bailitopnews.model.netentities.ThirdNicknameEntity> {
    /**
     * Obtained once at class load and used for every nested data object, both reading and writing.
     */
    private static final com.bluelinelabs.logansquare.JsonMapper<com.lanletro.www.bailitopnews.model.netentities.ThirdNicknameEntity.DataBean> dataBeanMapper = LoganSquare.mapperFor(com.lanletro.www.bailitopnews.model.netentities.ThirdNicknameEntity.DataBean.class);

    @Override
    public com.lanletro.www.bailitopnews.model.netentities.ThirdNicknameEntity parse(JsonParser jp) throws IOException {
        com.lanletro.www.bailitopnews.model.netentities.ThirdNicknameEntity object = new com.lanletro.www.bailitopnews.model.netentities.ThirdNicknameEntity();
        // A parser that has not yet moved has no current token; this puts it on the opening brace.
        if (jp.getCurrentToken() == null) {
            jp.nextToken();
        }
        // A non-object top-level value returns null, and an array's contents are skipped so the
        // stream stays consistent.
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
                // Skips an object or array value left unread by parseField, such as one under an
                // unknown key; after the nested data parse the parser is on END_OBJECT, so nothing
                // is skipped.
                jp.skipChildren();
            }
        }
        return object;
    }

    @Override
    public void parseField(com.lanletro.www.bailitopnews.model.netentities.ThirdNicknameEntity object, String fieldName, JsonParser jp) throws IOException {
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
            // "status": "0" gives 0, as does null or a non-numeric string.
            object.status = (jp.getValueAsInt());
        }
    }


    @Override
    public void serialize(com.lanletro.www.bailitopnews.model.netentities.ThirdNicknameEntity object, JsonGenerator jgen, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jgen.writeStartObject();
        }
        // Null data is left out, so parsing the output restores it as null.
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
