/*
 * Maps one orderDeducts element: a deduction amount, its id and type name, and an optional
 * snapshot object. The snapshot is handled by the SnapShot mapper, which is held statically. parse
 * and serialize follow the same token walk and null-skipping rules as the other mappers here.
 */
package com.lanletro.www.bailitopnews.model.netentities;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class OrderDetailEntity$DataBean$OrderDeductsBean$$JsonObjectMapper extends JsonMapper<OrderDetailEntity.DataBean.OrderDeductsBean> {
    /**
     * Resolved once and shared by every deduction this mapper parses or writes.
     */
    private static final JsonMapper<OrderDetailEntity.DataBean.SnapShot> snapShotMapper = LoganSquare.mapperFor(OrderDetailEntity.DataBean.SnapShot.class);

    @Override
    public OrderDetailEntity.DataBean.OrderDeductsBean parse(JsonParser parse) throws IOException {
        OrderDetailEntity.DataBean.OrderDeductsBean object = new OrderDetailEntity.DataBean.OrderDeductsBean();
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
            // Skips unknown nested objects or arrays. After the snapshot mapper stops on
            // END_OBJECT it does nothing.
            parse.skipChildren();
        }
        return object;
    }

    @Override
    public void parseField(OrderDetailEntity.DataBean.OrderDeductsBean object, String fieldName, JsonParser parse) throws IOException {
        if ("deductAmount".equals(fieldName)) {
            // Narrowed from double to float, and a missing or non-numeric value leaves 0.
            object.deductAmount = (float) parse.getValueAsDouble();
        } else if ("deductId".equals(fieldName)) {
            object.deductId = parse.getValueAsString((String) null);
        } else if ("deductTypeName".equals(fieldName)) {
            object.deductTypeName = parse.getValueAsString((String) null);
        } else if ("snapshot".equals(fieldName)) {
            // A null or non-object snapshot gives null, and serialize then leaves the field out.
            object.snapshot = snapShotMapper.parse(parse);
        }
    }

    @Override
    public void serialize(OrderDetailEntity.DataBean.OrderDeductsBean object, JsonGenerator generator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            generator.writeStartObject();
        }
        // Written every time, so a deduction with no amount comes back out as 0.
        generator.writeNumberField("deductAmount", object.deductAmount);
        if (object.deductId != null) {
            generator.writeStringField("deductId", object.deductId);
        }
        if (object.deductTypeName != null) {
            generator.writeStringField("deductTypeName", object.deductTypeName);
        }
        if (object.snapshot != null) {
            generator.writeFieldName("snapshot");
            // Passes true so that the snapshot gets its own braces after the field name.
            snapShotMapper.serialize(object.snapshot, generator, true);
        }
        if (writeStartAndEnd) {
            generator.writeEndObject();
        }
    }
}
