package com.lanletro.www.bailitopnews.model.netentities;

import com.a.a.b_2;
import com.b.a.a.d_2;
import com.b.a.a.g;
import com.b.a.a.j;

import java.io.IOException;

/**
 * Maps one order item. Unlike DataBean, its amounts and pay time stay strings, so no numeric
 * conversion or rounding happens here.
 */
public final class OrderDetailEntity$DataBean$OrderItemsBean$$JsonObjectMapper extends b_2<OrderDetailEntity.DataBean.OrderItemsBean> {
    @Override
    public OrderDetailEntity.DataBean.OrderItemsBean parse(g parse) throws IOException {
        OrderDetailEntity.DataBean.OrderItemsBean object = new OrderDetailEntity.DataBean.OrderItemsBean();
        if (parse.c() == null) {
            parse.a();
        }
        // Non-object values yield null, which the orderItems loop in the DataBean mapper still
        // adds to its list.
        if (parse.c() != j.START_OBJECT) {
            parse.b();
            return null;
        }
        while (parse.a() != j.END_OBJECT) {
            String fieldName = parse.d();
            parse.a();
            parseField(object, fieldName, parse);
            parse.b();
        }
        return object;
    }

    @Override
    public void parseField(OrderDetailEntity.DataBean.OrderItemsBean object, String fieldName, g parse) throws IOException {
        // Unknown keys are ignored, and a repeated key keeps the last value.
        if ("payAmount".equals(fieldName)) {
            object.payAmount = parse.a((String) null);
        } else if ("payTime".equals(fieldName)) {
            object.payTime = parse.a((String) null);
        } else if ("priceAmount".equals(fieldName)) {
            object.priceAmount = parse.a((String) null);
        } else if ("targetId".equals(fieldName)) {
            object.targetId = parse.a((String) null);
        } else if ("targetType".equals(fieldName)) {
            object.targetType = parse.a((String) null);
        }
    }

    @Override
    public void serialize(OrderDetailEntity.DataBean.OrderItemsBean object, d_2 generator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            generator.c();
        }
        // Every field is a string and each is omitted when null, so an item with no fields set is
        // written with no keys.
        if (object.payAmount != null) {
            generator.a("payAmount", object.payAmount);
        }
        if (object.payTime != null) {
            generator.a("payTime", object.payTime);
        }
        if (object.priceAmount != null) {
            generator.a("priceAmount", object.priceAmount);
        }
        if (object.targetId != null) {
            generator.a("targetId", object.targetId);
        }
        if (object.targetType != null) {
            generator.a("targetType", object.targetType);
        }
        if (writeStartAndEnd) {
            generator.d();
        }
    }
}
