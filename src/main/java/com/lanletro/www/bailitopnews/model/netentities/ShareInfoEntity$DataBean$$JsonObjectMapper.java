/*
 * Reads and writes the DataBean nested under ShareInfoEntity's data key, with the same parse,
 * parseField and serialize steps as the outer mapper. parse returns null for a non-object value
 * such as "data": null, so the outer field stays null. title, description and imgUrl are each read
 * as strings and written only when non-null.
 */
package com.lanletro.www.bailitopnews.model.netentities;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class ShareInfoEntity$DataBean$$JsonObjectMapper extends com.bluelinelabs.logansquare.JsonMapper<com.lanletro.www.bailitopnews.model.netentities.ShareInfoEntity.DataBean> {

    @Override
    public com.lanletro.www.bailitopnews.model.netentities.ShareInfoEntity.DataBean parse(JsonParser jp) throws IOException {
        com.lanletro.www.bailitopnews.model.netentities.ShareInfoEntity.DataBean object = new com.lanletro.www.bailitopnews.model.netentities.ShareInfoEntity.DataBean();
        if (jp.getCurrentToken() == null) {
            jp.nextToken();
        }
        // The outer mapper calls in with the parser already on the value, so no step happens
        // above, and a VALUE_NULL lands here and yields null.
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
                // An object or array under an unknown key, or under one of the string keys, is
                // skipped whole here so the next nextToken reads a field name.
                jp.skipChildren();
            }
        }
        return object;
    }

    @Override
    public void parseField(com.lanletro.www.bailitopnews.model.netentities.ShareInfoEntity.DataBean object, String fieldName, JsonParser jp) throws IOException {
        if ("description".equals(fieldName))
        {
            // getValueAsString(null) gives the text of any scalar, so a number 42 becomes "42";
            // JSON null, an object or an array gives null.
            object.description = (jp.getValueAsString((String) null));
        }
        else if ("imgUrl".equals(fieldName))
        {
            object.imgUrl = (jp.getValueAsString((String) null));
        }
        else if ("title".equals(fieldName))
        {
            object.title = (jp.getValueAsString((String) null));
        }
    }


    @Override
    public void serialize(com.lanletro.www.bailitopnews.model.netentities.ShareInfoEntity.DataBean object, JsonGenerator jgen, boolean writeStartAndEnd) throws IOException {
        // Called with true by the outer mapper, which writes the "data" field name first, so this
        // writes its own braces.
        if (writeStartAndEnd) {
            jgen.writeStartObject();
        }
        if (object.description != null) {
            jgen.writeStringField("description", object.description);
        }
        if (object.imgUrl != null) {
            jgen.writeStringField("imgUrl", object.imgUrl);
        }
        if (object.title != null) {
            jgen.writeStringField("title", object.title);
        }
        if (writeStartAndEnd) {
            jgen.writeEndObject();
        }
    }

}
