/*
 * Maps one orderItems element, whose five fields are all kept as strings. parse reads fields in
 * any order and drops unknown ones. serialize writes only the non-null fields, so an item with no
 * fields set becomes {}.
 */
package com.lanletro.www.bailitopnews.model.netentities;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class OrderDetailEntity$DataBean$OrderItemsBean$$JsonObjectMapper extends JsonMapper<OrderDetailEntity.DataBean.OrderItemsBean> {
    @Override
    public OrderDetailEntity.DataBean.OrderItemsBean parse(JsonParser parse) throws IOException {
        OrderDetailEntity.DataBean.OrderItemsBean object = new OrderDetailEntity.DataBean.OrderItemsBean();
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
            // Skips the object or array value of a field that is not mapped.
            parse.skipChildren();
        }
        return object;
    }

    @Override
    public void parseField(OrderDetailEntity.DataBean.OrderItemsBean object, String fieldName, JsonParser parse) throws IOException {
        if ("payAmount".equals(fieldName)) {
            // The amounts are strings here, unlike the floats on DataBean. A numeric token keeps
            // its exact text, so 12.50 stays "12.50" and is written back as a JSON string.
            object.payAmount = parse.getValueAsString((String) null);
        } else if ("payTime".equals(fieldName)) {
            object.payTime = parse.getValueAsString((String) null);
        } else if ("priceAmount".equals(fieldName)) {
            object.priceAmount = parse.getValueAsString((String) null);
        } else if ("targetId".equals(fieldName)) {
            object.targetId = parse.getValueAsString((String) null);
        } else if ("targetType".equals(fieldName)) {
            object.targetType = parse.getValueAsString((String) null);
        }
    }

    @Override
    public void serialize(OrderDetailEntity.DataBean.OrderItemsBean object, JsonGenerator generator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            generator.writeStartObject();
        }
        // Every field is nullable, so each one is checked on its own and left out when it is null.
        if (object.payAmount != null) {
            generator.writeStringField("payAmount", object.payAmount);
        }
        if (object.payTime != null) {
            generator.writeStringField("payTime", object.payTime);
        }
        if (object.priceAmount != null) {
            generator.writeStringField("priceAmount", object.priceAmount);
        }
        if (object.targetId != null) {
            generator.writeStringField("targetId", object.targetId);
        }
        if (object.targetType != null) {
            generator.writeStringField("targetType", object.targetType);
        }
        if (writeStartAndEnd) {
            generator.writeEndObject();
        }
    }
}
