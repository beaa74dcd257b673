/*
 * Maps SingleRewardBean to and from JSON with a Jackson parser and generator. parse loops over the
 * fields of one object, parseField stores amount and enable as strings, and serialize writes back
 * only the non-null ones. Because both values stay strings, any scalar JSON value is accepted; for
 * example "amount": 5 is stored as "5".
 */
package com.lanletro.www.bailitopnews.model.netentities;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class SingleRewardBean$$JsonObjectMapper extends com.bluelinelabs.logansquare.JsonMapper<com.lanletro.www.bailitopnews.model.netentities.SingleRewardBean> {

    @Override
    public com.lanletro.www.bailitopnews.model.netentities.SingleRewardBean parse(JsonParser jp) throws IOException {
        com.lanletro.www.bailitopnews.model.netentities.SingleRewardBean object = new com.lanletro.www.bailitopnews.model.netentities.SingleRewardBean();
        if (jp.getCurrentToken() == null) {
            jp.nextToken();
        }
        // A non-object input returns null, and skipChildren steps over an array's contents so the
        // parser is left after it.
        if (jp.getCurrentToken() != JsonToken.START_OBJECT) {
            jp.skipChildren();
            object = null;
        } else {
            while (jp.nextToken() != JsonToken.END_OBJECT) {
                String fieldName = jp.getCurrentName();
                jp.nextToken();
                parseField(object, fieldName, jp);
                // Skips any object or array value, whether under an unknown key or under a key
                // whose value is not scalar; scalars need no skipping.
                jp.skipChildren();
            }
        }
        return object;
    }

    @Override
    public void parseField(com.lanletro.www.bailitopnews.model.netentities.SingleRewardBean object, String fieldName, JsonParser jp) throws IOException {
        if ("amount".equals(fieldName)) {
            object.amount = (jp.getValueAsString((String) null));
        } else if ("enable".equals(fieldName)) {
            // A JSON 1 is stored as "1" and a JSON true as "true"; only the former makes isEnable
            // report true.
            object.enable = (jp.getValueAsString((String) null));
        }
    }


    @Override
    public void serialize(com.lanletro.www.bailitopnews.model.netentities.SingleRewardBean object, JsonGenerator jgen, boolean writeStartAndEnd) throws IOException {
        // With false, the caller owns the surrounding braces and only the two fields are added
        // here.
        if (writeStartAndEnd) {
            jgen.writeStartObject();
        }
        if (object.amount != null) {
            jgen.writeStringField("amount", object.amount);
        }
        if (object.enable != null) {
            jgen.writeStringField("enable", object.enable);
        }
        if (writeStartAndEnd) {
            jgen.writeEndObject();
        }
    }

}
