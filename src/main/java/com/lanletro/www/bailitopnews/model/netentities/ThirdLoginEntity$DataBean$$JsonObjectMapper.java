package com.lanletro.www.bailitopnews.model.netentities;

import com.b.a.a.d_2;
import com.b.a.a.g;
import com.b.a.a.j;

import java.io.IOException;

/**
 * Maps the third-party login token and the bind flag.
 */
public final class ThirdLoginEntity$DataBean$$JsonObjectMapper extends com.a.a.b_2<com.lanletro.www.bailitopnews.model.netentities.ThirdLoginEntity.DataBean> {

    @Override
    public com.lanletro.www.bailitopnews.model.netentities.ThirdLoginEntity.DataBean parse(g jp) throws IOException {
        com.lanletro.www.bailitopnews.model.netentities.ThirdLoginEntity.DataBean object = new com.lanletro.www.bailitopnews.model.netentities.ThirdLoginEntity.DataBean();
        if (jp.c() == null) {
            jp.a();
        }
        if (jp.c() != j.START_OBJECT)
        {
            jp.b();
            object = null;
        } else
        {
            while (jp.a() != j.END_OBJECT)
            {
                String fieldName = jp.d();
                jp.a();
                parseField(object, fieldName, jp);
                jp.b();
            }
        }
        return object;
    }

    @Override
    public void parseField(com.lanletro.www.bailitopnews.model.netentities.ThirdLoginEntity.DataBean object, String fieldName, g jp) throws IOException {
        // bind is a primitive, so its default false cannot be told apart from a false sent in the
        // input.
        if ("bind".equals(fieldName))
        {
            object.bind = (jp.p());
        }
        else if ("token".equals(fieldName))
        {
            object.token = (jp.a((String) null));
        }
    }


    @Override
    public void serialize(com.lanletro.www.bailitopnews.model.netentities.ThirdLoginEntity.DataBean object, d_2 jgen, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jgen.c();
        }
        // bind is always written, false included, while token is written only when non-null.
        jgen.a("bind", object.bind);
        if (object.token != null) {
            jgen.a("token", object.token);
        }
        if (writeStartAndEnd) {
            jgen.d();
        }
    }

}
