package com.lanletro.www.bailitopnews.model.netentities;

import com.a.a.b_2;
import com.b.a.a.d_2;
import com.b.a.a.g;
import com.b.a.a.j;

import java.io.IOException;

/**
 * This reads the same two keys as the other platform beans, appId and appSecret. Any other key is
 * ignored.
 */
public final class UmengShareConfig$ShareConfig$SinaWeiboBean$$JsonObjectMapper extends b_2<UmengShareConfig.ShareConfig.SinaWeiboBean> {
    @Override public UmengShareConfig.ShareConfig.SinaWeiboBean parse(g jp) throws IOException {
        UmengShareConfig.ShareConfig.SinaWeiboBean instance = new UmengShareConfig.ShareConfig.SinaWeiboBean();
        if (jp.c() == null) {
            jp.a();
        }
        // Non-object input returns null, leaving ShareConfig.sinaweibo null rather than an empty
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

    @Override public void parseField(UmengShareConfig.ShareConfig.SinaWeiboBean instance, String fieldName, g jp) throws IOException {
        if ("appId".equals(fieldName)) {
            instance.appId = jp.a((String)null);
        } else if ("appSecret".equals(fieldName)) {
            instance.appSecret = jp.a((String)null);
        }
    }

    @Override public void serialize(UmengShareConfig.ShareConfig.SinaWeiboBean object, d_2 generator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            generator.c();
        }
        // Each field is written only when non-null, so a bean with neither set writes no fields.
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
