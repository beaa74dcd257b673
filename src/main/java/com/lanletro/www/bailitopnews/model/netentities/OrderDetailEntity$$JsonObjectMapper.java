package com.lanletro.www.bailitopnews.model.netentities;

import com.a.a.b_2;
import com.a.a.c_2;
import com.b.a.a.d_2;
import com.b.a.a.g;
import com.b.a.a.j;

import java.io.IOException;

public final class OrderDetailEntity$$JsonObjectMapper extends b_2<OrderDetailEntity> {
    private static final b_2<OrderDetailEntity.DataBean> dataBeanMapper = c_2.c(OrderDetailEntity.DataBean.class);

    @Override
    public OrderDetailEntity parse(g parse) throws IOException {
        OrderDetailEntity object = new OrderDetailEntity();
        if (parse.c() == null) {
            parse.a();
        }
        // A value that is not an object, JSON null included, yields null instead of an empty
        // entity.
        if (parse.c() != j.START_OBJECT) {
            parse.b();
            return null;
        }
        // Keys may come in any order. A repeated key overwrites the earlier value, and unknown
        // keys leave the object untouched.
        while (parse.a() != j.END_OBJECT) {
            String fieldName = parse.d();
            parse.a();
            parseField(object, fieldName, parse);
            parse.b();
        }
        return object;
    }

    @Override
    public void parseField(OrderDetailEntity object, String fieldName, g parse) throws IOException {
        if ("data".equals(fieldName)) {
            object.data = dataBeanMapper.parse(parse);
        } else if ("msg".equals(fieldName)) {
            object.msg = parse.a((String) null);
        } else if ("status".equals(fieldName)) {
            object.status = parse.m();
        }
    }

    @Override
    public void serialize(OrderDetailEntity object, d_2 generator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            generator.c();
        }
        if (object.data != null) {
            generator.a("data");
            dataBeanMapper.serialize(object.data, generator, true);
        }
        if (object.msg != null) {
            generator.a("msg", object.msg);
        }
        // status is primitive and always written, as 0 if it was never set; data and msg are
        // omitted when null.
        generator.a("status", object.status);
        if (writeStartAndEnd) {
            generator.d();
        }
    }
}
