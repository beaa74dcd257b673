/*
 * Maps a deduction's snapshot object, keeping only couponCode and skipping every other field.
 * Writing a snapshot without a code gives {}.
 */
package com.lanletro.www.bailitopnews.model.netentities;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class OrderDetailEntity$DataBean$SnapShot$$JsonObjectMapper extends JsonMapper<OrderDetailEntity.DataBean.SnapShot> {
    @Override
    public OrderDetailEntity.DataBean.SnapShot parse(JsonParser parse) throws IOException {
        OrderDetailEntity.DataBean.SnapShot object = new OrderDetailEntity.DataBean.SnapShot();
        if (parse.getCurrentToken() == null) {
            parse.nextToken();
        }
        if (parse.getCurrentToken() != JsonToken.START_OBJECT) {
            parse.skipChildren();
            return null;
        }
        while (parse.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = parse.getCurrentName();
            parse.nextToken();
            parseField(object, fieldName, parse);
            // Unknown object or array values are skipped whole, so extra snapshot content does not
            // throw off the loop.
            parse.skipChildren();
        }
        return object;
    }

    @Override
    public void parseField(OrderDetailEntity.DataBean.SnapShot object, String fieldName, JsonParser parse) throws IOException {
        if ("couponCode".equals(fieldName)) {
            // An object or array value gives null, and a number keeps its text.
            object.couponCode = parse.getValueAsString((String) null);
        }
    }

    @Override
    public void serialize(OrderDetailEntity.DataBean.SnapShot object, JsonGenerator generator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            generator.writeStartObject();
        }
        // A null code is left out and not written as JSON null.
        if (object.couponCode != null) {
            generator.writeStringField("couponCode", object.couponCode);
        }
        if (writeStartAndEnd) {
            generator.writeEndObject();
        }
    }
}
