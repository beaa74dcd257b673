package com.lanletro.www.bailitopnews.model.netentities;

import com.a.a.b_2;
import com.b.a.a.d_2;
import com.b.a.a.g;
import com.b.a.a.j;

import java.io.IOException;

/**
 * Maps the coupon snapshot of a deduction; couponCode is its only field.
 */
public final class OrderDetailEntity$DataBean$SnapShot$$JsonObjectMapper extends b_2<OrderDetailEntity.DataBean.SnapShot> {
    @Override
    public OrderDetailEntity.DataBean.SnapShot parse(g parse) throws IOException {
        OrderDetailEntity.DataBean.SnapShot object = new OrderDetailEntity.DataBean.SnapShot();
        if (parse.c() == null) {
            parse.a();
        }
        // JSON null or any non-object value gives null, leaving OrderDeductsBean.snapshot null.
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
    public void parseField(OrderDetailEntity.DataBean.SnapShot object, String fieldName, g parse) throws IOException {
        // Other keys are ignored.
        if ("couponCode".equals(fieldName)) {
            object.couponCode = parse.a((String) null);
        }
    }

    @Override
    public void serialize(OrderDetailEntity.DataBean.SnapShot object, d_2 generator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            generator.c();
        }
        // A null couponCode is left out, so the snapshot is written with no keys.
        if (object.couponCode != null) {
            generator.a("couponCode", object.couponCode);
        }
        if (writeStartAndEnd) {
            generator.d();
        }
    }
}
