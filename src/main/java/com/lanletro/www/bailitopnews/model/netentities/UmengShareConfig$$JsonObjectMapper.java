package com.lanletro.www.bailitopnews.model.netentities;

import com.a.a.b_2;
import com.a.a.c_2;
import com.b.a.a.d_2;
import com.b.a.a.g;
import com.b.a.a.j;

import java.io.IOException;

/**
 * Only "message", "shareConfig" and "status" are read, matched exactly. Any other key is ignored.
 */
public final class UmengShareConfig$$JsonObjectMapper extends b_2<UmengShareConfig> {
    /**
     * This mapper is static, so it is looked up once and reused by all parse and serialize calls.
     */
    private static final b_2<UmengShareConfig.ShareConfig> SHARE_CONFIG_MAPPER = c_2.c(UmengShareConfig.ShareConfig.class);

    @Override public UmengShareConfig parse(g jp) throws IOException {
        UmengShareConfig instance = new UmengShareConfig();
        if (jp.c() == null) {
            jp.a();
        }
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

    @Override public void parseField(UmengShareConfig instance, String fieldName, g jp) throws IOException {
        if ("message".equals(fieldName)) {
            instance.message = jp.a((String)null);
        } else if ("shareConfig".equals(fieldName)) {
            // A non-object value for shareConfig gives null here rather than an error.
            instance.shareConfig = SHARE_CONFIG_MAPPER.parse(jp);
        } else if ("status".equals(fieldName)) {
            instance.status = jp.m();
        }
    }

    @Override public void serialize(UmengShareConfig object, d_2 generator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            generator.c();
        }
        if (object.message != null) {
            generator.a("message", object.message);
        }
        if (object.shareConfig != null) {
            generator.a("shareConfig");
            SHARE_CONFIG_MAPPER.serialize(object.shareConfig, generator, true);
        }
        // status is always written, even when 0. message and shareConfig are left out when null,
        // so parsing the output restores them as null.
        generator.a("status", object.status);
        if (writeStartAndEnd) {
            generator.d();
        }
    }
}
