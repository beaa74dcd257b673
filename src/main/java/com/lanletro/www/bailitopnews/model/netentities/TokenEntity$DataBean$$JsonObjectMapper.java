package com.lanletro.www.bailitopnews.model.netentities;

import com.a.a.b_2;
import com.b.a.a.d_2;
import com.b.a.a.g;
import com.b.a.a.j;

import java.io.IOException;

/**
 * Only the "token" key is read. Every other key inside the object is ignored.
 */
public final class TokenEntity$DataBean$$JsonObjectMapper extends b_2<TokenEntity.DataBean> {
    @Override public TokenEntity.DataBean parse(g jp) throws IOException {
        TokenEntity.DataBean instance = new TokenEntity.DataBean();
        if (jp.c() == null) {
            jp.a();
        }
        // A non-object value returns null, which leaves TokenEntity.data null.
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

    @Override public void parseField(TokenEntity.DataBean instance, String fieldName, g jp) throws IOException {
        if ("token".equals(fieldName)) {
            instance.token = jp.a((String)null);
        }
    }

    @Override public void serialize(TokenEntity.DataBean object, d_2 generator, boolean writeStartAndEnd) throws IOException {
        // When writeStartAndEnd is false, the start and end calls are skipped and only the token
        // field is emitted.
        if (writeStartAndEnd) {
            generator.c();
        }
        if (object.token != null) {
            generator.a("token", object.token);
        }
        if (writeStartAndEnd) {
            generator.d();
        }
    }
}
