/*
 * Converts OrderDetailEntity to and from JSON under the LoganSquare JsonMapper contract. parse
 * walks one JSON object and hands each field to parseField, and serialize writes the fields back
 * out. The nested data object goes to the DataBean mapper, which is looked up once and held
 * statically.
 */
package com.lanletro.www.bailitopnews.model.netentities;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class OrderDetailEntity$$JsonObjectMapper extends JsonMapper<OrderDetailEntity> {
    private static final JsonMapper<OrderDetailEntity.DataBean> dataBeanMapper = LoganSquare.mapperFor(OrderDetailEntity.DataBean.class);

    @Override
    public OrderDetailEntity parse(JsonParser parse) throws IOException {
        OrderDetailEntity object = new OrderDetailEntity();
        // A fresh parser has no current token, so it is advanced once. A parser already sitting on
        // a nested value is used as it is.
        if (parse.getCurrentToken() == null) {
            parse.nextToken();
        }
        if (parse.getCurrentToken() != JsonToken.START_OBJECT) {
            // Any value that is not an object, JSON null included, is skipped and gives null, so
            // "data": null leaves data null.
            parse.skipChildren();
            return null;
        }
        while (parse.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = parse.getCurrentName();
            parse.nextToken();
            parseField(object, fieldName, parse);
            // Skips an unknown field's object or array so the loop lands on the next name. After a
            // scalar it does nothing.
            parse.skipChildren();
        }
        return object;
    }

    @Override
    public void parseField(OrderDetailEntity object, String fieldName, JsonParser parse) throws IOException {
        if ("data".equals(fieldName)) {
            object.data = dataBeanMapper.parse(parse);
        } else if ("msg".equals(fieldName)) {
            object.msg = parse.getValueAsString((String) null);
        } else if ("status".equals(fieldName)) {
            // A missing status stays 0, a non-numeric one becomes 0, and "1" becomes 1.
            object.status = parse.getValueAsInt();
        }
    }

    @Override
    public void serialize(OrderDetailEntity object, JsonGenerator generator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            generator.writeStartObject();
        }
        if (object.data != null) {
            generator.writeFieldName("data");
            dataBeanMapper.serialize(object.data, generator, true);
        }
        if (object.msg != null) {
            generator.writeStringField("msg", object.msg);
        }
        // Written every time, so a missing status comes back out as 0.
        generator.writeNumberField("status", object.status);
        if (writeStartAndEnd) {
            generator.writeEndObject();
        }
    }
}
