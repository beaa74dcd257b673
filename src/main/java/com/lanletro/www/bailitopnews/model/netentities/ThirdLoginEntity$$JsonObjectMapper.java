package com.lanletro.www.bailitopnews.model.netentities;

import com.a.a.c_2;
import com.b.a.a.d_2;
import com.b.a.a.g;
import com.b.a.a.j;

import java.io.IOException;

public final class ThirdLoginEntity$$JsonObjectMapper extends com.a.a.b_2<com.lanletro.www.bailitopnews.model.netentities.ThirdLoginEntity> {
    /**
     * Shared static DataBean mapper, obtained once when the class loads.
     */
    private static final com.a.a.b_2<com.lanletro.www.bailitopnews.model.netentities.ThirdLoginEntity.DataBean> dataBeanMapper = c_2.c(com.lanletro.www.bailitopnews.model.netentities.ThirdLoginEntity.DataBean.class);

    @Override
    public com.lanletro.www.bailitopnews.model.netentities.ThirdLoginEntity parse(g jp) throws IOException {
        com.lanletro.www.bailitopnews.model.netentities.ThirdLoginEntity object = new com.lanletro.www.bailitopnews.model.netentities.ThirdLoginEntity();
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
    public void parseField(com.lanletro.www.bailitopnews.model.netentities.ThirdLoginEntity object, String fieldName, g jp) throws IOException {
        // This entity uses "msg", not "message"; a "message" field would be ignored.
        if ("data".equals(fieldName))
        {
            object.data = (dataBeanMapper.parse(jp));
        }
        else if ("msg".equals(fieldName))
        {
            object.msg = (jp.a((String) null));
        }
        else if ("status".equals(fieldName))
        {
            // status is a primitive int, so a missing status reads as 0.
            object.status = (jp.m());
        }
    }


    @Override
    public void serialize(com.lanletro.www.bailitopnews.model.netentities.ThirdLoginEntity object, d_2 jgen, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jgen.c();
        }
        // data and msg are left out when null; status is always written.
        if (object.data != null) {
            jgen.a("data");
            dataBeanMapper.serialize(object.data, jgen, true);
        }
        if (object.msg != null) {
            jgen.a("msg", object.msg);
        }
        jgen.a("status", object.status);
        if (writeStartAndEnd) {
            jgen.d();
        }
    }

}
