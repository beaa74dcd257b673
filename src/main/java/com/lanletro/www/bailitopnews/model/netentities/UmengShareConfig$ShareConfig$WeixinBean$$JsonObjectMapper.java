package com.lanletro.www.bailitopnews.model.netentities;

import com.a.a.b_2;
import com.b.a.a.d_2;
import com.b.a.a.g;
import com.b.a.a.j;

import java.io.IOException;

/**
 * Only appId and appSecret are read. Unlisted keys do not touch the bean.
 */
public final class UmengShareConfig$ShareConfig$WeixinBean$$JsonObjectMapper extends b_2<UmengShareConfig.ShareConfig.WeixinBean> {
    @Override public UmengShareConfig.ShareConfig.WeixinBean parse(g jp) throws IOException {
        UmengShareConfig.ShareConfig.WeixinBean instance = new UmengShareConfig.ShareConfig.WeixinBean();
        if (jp.c() == null) {
            jp.a();
        }
        // Non-object input returns null, so ShareConfig.weixin ends up null instead of an empty
        // bean.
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

    @Override public void parseField(UmengShareConfig.ShareConfig.WeixinBean instance, String fieldName, g jp) throws IOException {
        if ("appId".equals(fieldName)) {
            instance.appId = jp.a((String)null);
        } else if ("appSecret".equals(fieldName)) {
            instance.appSecret = jp.a((String)null);
        }
    }

    @Override public void serialize(UmengShareConfig.ShareConfig.WeixinBean object, d_2 generator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            generator.c();
        }
        // Null fields are omitted rather than written as null. If both are null, no fields are
        // written.
        if (object.appId != null) {
            generator.a("appId", object.appId);
        }
        if (object.appSecret != null) {
            generator.a("appSecret", object.appSecret);
        }
        if (writeStartAndEnd) {
            generator.d();
        }
    }
}
