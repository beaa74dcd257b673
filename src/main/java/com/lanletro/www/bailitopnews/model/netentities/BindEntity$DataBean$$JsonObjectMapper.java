package com.lanletro.www.bailitopnews.model.netentities;

import com.a.a.b_2;
import com.b.a.a.d_2;
import com.b.a.a.g;
import com.b.a.a.j;

import java.io.IOException;

public final class BindEntity$DataBean$$JsonObjectMapper extends b_2<BindEntity.DataBean> {

    @Override
    public BindEntity.DataBean parse(g jp) throws IOException {
        BindEntity.DataBean object = null;
        if (jp.c() == null) {
            jp.a();
        }
        // Input whose current token is not START_OBJECT gives null rather than an exception.
        if (jp.c() != j.START_OBJECT) {
            jp.b();
            return null;
        }
        object = new BindEntity.DataBean();
        while (jp.a() != j.END_OBJECT) {
            String fieldName = jp.d();
            jp.a();
            parseField(object, fieldName, jp);
            jp.b();
        }
        return object;
    }

    @Override
    public void serialize(BindEntity.DataBean object, d_2 jgen, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jgen.c();
        }
        // success is always written, since a primitive boolean cannot be null.
        jgen.a("success", object.success);
        if (writeStartAndEnd) {
            jgen.d();
        }
    }

    @Override
    public void parseField(BindEntity.DataBean object, String fieldName, g jp) throws IOException {
        // Only success is read, so any other key leaves it at the default of false.
        if ("success".equals(fieldName)) {
            object.success = jp.p();
        }
    }
}
