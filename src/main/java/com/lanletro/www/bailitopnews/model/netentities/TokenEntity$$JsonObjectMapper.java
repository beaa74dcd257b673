package com.lanletro.www.bailitopnews.model.netentities;

import com.a.a.b_2;
import com.a.a.c_2;
import com.b.a.a.d_2;
import com.b.a.a.g;
import com.b.a.a.j;

import java.io.IOException;

/**
 * parseField matches the JSON keys exactly and is case-sensitive. Keys it does not list leave the
 * instance unchanged.
 */
public final class TokenEntity$$JsonObjectMapper extends b_2<TokenEntity> {
    /**
     * This mapper is static, so it is looked up once and shared by every parse and serialize call.
     */
    private static final b_2<TokenEntity.DataBean> DATA_BEAN_MAPPER = c_2.c(TokenEntity.DataBean.class);

    @Override public TokenEntity parse(g jp) throws IOException {
        TokenEntity instance = new TokenEntity();
        if (jp.c() == null) {
            jp.a();
        }
        // Any value other than START_OBJECT returns null instead of throwing, so the parent field
        // ends up null.
        if (jp.c() != j.START_OBJECT) {
            jp.b();
            return null;
        }
        while (jp.a() != j.END_OBJECT) {
            String fieldName = jp.d();
            jp.a();
            parseField(instance, fieldName, jp);
            jp.b();
        }
        return instance;
    }

    @Override public void parseField(TokenEntity instance, String fieldName, g jp) throws IOException {
        if ("data".equals(fieldName)) {
            instance.data = DATA_BEAN_MAPPER.parse(jp);
        } else if ("msg".equals(fieldName)) {
            instance.msg = jp.a((String)null);
        } else if ("status".equals(fieldName)) {
            instance.status = jp.m();
        }
    }

    @Override public void serialize(TokenEntity object, d_2 generator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            generator.c();
        }
        if (object.data != null) {
            generator.a("data");
            DATA_BEAN_MAPPER.serialize(object.data, generator, true);
        }
        if (object.msg != null) {
            generator.a("msg", object.msg);
        }
        // status is a primitive, so it is always written, as 0 if never set. A null data or msg is
        // skipped entirely.
        generator.a("status", object.status);
        if (writeStartAndEnd) {
            generator.d();
        }
    }
}
