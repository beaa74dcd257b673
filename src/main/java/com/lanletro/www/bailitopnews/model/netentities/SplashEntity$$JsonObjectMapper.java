package com.lanletro.www.bailitopnews.model.netentities;

import com.a.a.c_2;
import com.b.a.a.d_2;
import com.b.a.a.g;
import com.b.a.a.j;

import java.io.IOException;

public final class SplashEntity$$JsonObjectMapper extends com.a.a.b_2<com.lanletro.www.bailitopnews.model.netentities.SplashEntity> {
    /**
     * Shared static MessageBean mapper, obtained once when the class loads.
     */
    private static final com.a.a.b_2<com.lanletro.www.bailitopnews.model.netentities.SplashEntity.MessageBean> messageBeanMapper = c_2.c(com.lanletro.www.bailitopnews.model.netentities.SplashEntity.MessageBean.class);

    @Override
    public com.lanletro.www.bailitopnews.model.netentities.SplashEntity parse(g jp) throws IOException {
        com.lanletro.www.bailitopnews.model.netentities.SplashEntity object = new com.lanletro.www.bailitopnews.model.netentities.SplashEntity();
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
    public void parseField(com.lanletro.www.bailitopnews.model.netentities.SplashEntity object, String fieldName, g jp) throws IOException {
        // message is parsed as a nested object by messageBeanMapper. Unknown field names are
        // ignored.
        if ("message".equals(fieldName))
        {
            object.message = (messageBeanMapper.parse(jp));
        }
        else if ("status".equals(fieldName))
        {
            object.status = (jp.m());
        }
    }


    @Override
    public void serialize(com.lanletro.www.bailitopnews.model.netentities.SplashEntity object, d_2 jgen, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jgen.c();
        }
        // A null message is left out, but status is always written, 0 when unset.
        if (object.message != null) {
            jgen.a("message");
            messageBeanMapper.serialize(object.message, jgen, true);
        }
        jgen.a("status", object.status);
        if (writeStartAndEnd) {
            jgen.d();
        }
    }

}
