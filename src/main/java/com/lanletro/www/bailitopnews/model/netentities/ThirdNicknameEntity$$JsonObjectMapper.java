package com.lanletro.www.bailitopnews.model.netentities;

import com.a.a.c_2;
import com.b.a.a.d_2;
import com.b.a.a.g;
import com.b.a.a.j;

import java.io.IOException;

public final class ThirdNicknameEntity$$JsonObjectMapper extends com.a.a.b_2<com.lanletro.www.bailitopnews.model.netentities.ThirdNicknameEntity> {
    /**
     * Shared static DataBean mapper, obtained once when the class loads.
     */
    private static final com.a.a.b_2<com.lanletro.www.bailitopnews.model.netentities.ThirdNicknameEntity.DataBean> dataBeanMapper = c_2.c(com.lanletro.www.bailitopnews.model.netentities.ThirdNicknameEntity.DataBean.class);

    @Override
    public com.lanletro.www.bailitopnews.model.netentities.ThirdNicknameEntity parse(g jp) throws IOException {
        com.lanletro.www.bailitopnews.model.netentities.ThirdNicknameEntity object = new com.lanletro.www.bailitopnews.model.netentities.ThirdNicknameEntity();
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
    public void parseField(com.lanletro.www.bailitopnews.model.netentities.ThirdNicknameEntity object, String fieldName, g jp) throws IOException {
        // Field names are matched exactly; others are ignored.
        if ("data".equals(fieldName))
        {
            object.data = (dataBeanMapper.parse(jp));
        }
        else if ("message".equals(fieldName))
        {
            object.message = (jp.a((String) null));
        }
        else if ("status".equals(fieldName))
        {
            // status is a primitive int, so a missing status leaves 0.
            object.status = (jp.m());
        }
    }


    @Override
    public void serialize(com.lanletro.www.bailitopnews.model.netentities.ThirdNicknameEntity object, d_2 jgen, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jgen.c();
        }
        // Null data and message are left out, but status is always written, 0 when unset.
        if (object.data != null) {
            jgen.a("data");
            dataBeanMapper.serialize(object.data, jgen, true);
        }
        if (object.message != null) {
            jgen.a("message", object.message);
        }
        jgen.a("status", object.status);
        if (writeStartAndEnd) {
            jgen.d();
        }
    }

}
