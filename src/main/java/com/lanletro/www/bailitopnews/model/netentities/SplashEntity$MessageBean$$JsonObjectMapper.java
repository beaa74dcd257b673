package com.lanletro.www.bailitopnews.model.netentities;

import com.b.a.a.d_2;
import com.b.a.a.g;
import com.b.a.a.j;

import java.io.IOException;

/**
 * Maps the splash banner and url as plain strings.
 */
public final class SplashEntity$MessageBean$$JsonObjectMapper extends com.a.a.b_2<com.lanletro.www.bailitopnews.model.netentities.SplashEntity.MessageBean> {

    @Override
    public com.lanletro.www.bailitopnews.model.netentities.SplashEntity.MessageBean parse(g jp) throws IOException {
        com.lanletro.www.bailitopnews.model.netentities.SplashEntity.MessageBean object = new com.lanletro.www.bailitopnews.model.netentities.SplashEntity.MessageBean();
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
    public void parseField(com.lanletro.www.bailitopnews.model.netentities.SplashEntity.MessageBean object, String fieldName, g jp) throws IOException {
        // Only "banner" and "url" are matched; any other field is ignored and stays null.
        if ("banner".equals(fieldName))
        {
            object.banner = (jp.a((String) null));
        }
        else if ("url".equals(fieldName))
        {
            object.url = (jp.a((String) null));
        }
    }


    @Override
    public void serialize(com.lanletro.www.bailitopnews.model.netentities.SplashEntity.MessageBean object, d_2 jgen, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jgen.c();
        }
        // Null fields are skipped, so output holds zero, one or two fields.
        if (object.banner != null) {
            jgen.a("banner", object.banner);
        }
        if (object.url != null) {
            jgen.a("url", object.url);
        }
        if (writeStartAndEnd) {
            jgen.d();
        }
    }

}
