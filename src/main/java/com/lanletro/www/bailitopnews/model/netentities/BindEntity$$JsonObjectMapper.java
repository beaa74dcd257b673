package com.lanletro.www.bailitopnews.model.netentities;

import com.a.a.b_2;
import com.a.a.c_2;
import com.b.a.a.d_2;
import com.b.a.a.g;
import com.b.a.a.j;

import java.io.IOException;

public final class BindEntity$$JsonObjectMapper extends b_2<BindEntity> {
    /**
     * Kept in a static final field so that every parse and serialize call reuses one instance.
     */
    private static final b_2<BindEntity.DataBean> DATA_BEAN_JSON_MAPPER = c_2.c(BindEntity.DataBean.class);

    @Override
    public BindEntity parse(g jp) throws IOException {
        BindEntity object = null;
        if (jp.c() == null) {
            jp.a();
        }
        // Input whose current token is not START_OBJECT gives null rather than an exception.
        if (jp.c() != j.START_OBJECT) {
            jp.b();
            return null;
        }
        object = new BindEntity();
        while (jp.a() != j.END_OBJECT) {
            String fieldName = jp.d();
            jp.a();
            parseField(object, fieldName, jp);
            jp.b();
        }
        return object;
    }

    @Override
    public void serialize(BindEntity object, d_2 jgen, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jgen.c();
        }
        // The key is written first, and the nested mapper is passed writeStartAndEnd true so it
        // writes the value's own start and end.
        if (object.data != null) {
            jgen.a("data");
            DATA_BEAN_JSON_MAPPER.serialize(object.data, jgen, true);
        }
        if (object.msg != null) {
            jgen.a("msg", object.msg);
        }
        jgen.a("status", object.status);
        if (writeStartAndEnd) {
            jgen.d();
        }
    }

    @Override
    public void parseField(BindEntity object, String fieldName, g jp) throws IOException {
        if ("data".equals(fieldName)) {
            // A non-object data value, such as a JSON null, leaves data null, so check it before
            // reading success.
            object.data = DATA_BEAN_JSON_MAPPER.parse(jp);
        } else if ("msg".equals(fieldName)) {
            object.msg = jp.a((String) null);
        } else if ("status".equals(fieldName)) {
            object.status = jp.m();
        }
    }
}
