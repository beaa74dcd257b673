package com.lanletro.www.bailitopnews.model.netentities;

import com.a.a.c_2;
import com.b.a.a.d_2;
import com.b.a.a.g;
import com.b.a.a.j;

import java.io.IOException;

public final class ShareInfoEntity$$JsonObjectMapper extends com.a.a.b_2<com.lanletro.www.bailitopnews.model.netentities.ShareInfoEntity> {
    /**
     * Kept in a static field, so one DataBean mapper is obtained when the class loads and shared
     * by every parse and serialize call.
     */
    private static final com.a.a.b_2<com.lanletro.www.bailitopnews.model.netentities.ShareInfoEntity.DataBean> dataBeanMapper = c_2.c(com.lanletro.www.bailitopnews.model.netentities.ShareInfoEntity.DataBean.class);

    @Override
    public com.lanletro.www.bailitopnews.model.netentities.ShareInfoEntity parse(g jp) throws IOException {
        com.lanletro.www.bailitopnews.model.netentities.ShareInfoEntity object = new com.lanletro.www.bailitopnews.model.netentities.ShareInfoEntity();
        if (jp.c() == null) {
            jp.a();
        }
        if (jp.c() != j.START_OBJECT)
        {
            jp.b();
            object = null;
        } else
        {
            // Each pass takes one field name and hands the value to parseField, until END_OBJECT
            // closes the object.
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
    public void parseField(com.lanletro.www.bailitopnews.model.netentities.ShareInfoEntity object, String fieldName, g jp) throws IOException {
        // Names are matched exactly, case included; any other field is ignored rather than
        // rejected.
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
            // status is a primitive int, so a missing status field leaves it at 0.
            object.status = (jp.m());
        }
    }


    @Override
    public void serialize(com.lanletro.www.bailitopnews.model.netentities.ShareInfoEntity object, d_2 jgen, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jgen.c();
        }
        // data and message are left out when null, but status is always written, so an unset
        // status goes out as 0.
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
