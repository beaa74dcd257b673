package com.lanletro.www.bailitopnews.model.netentities;

import com.a.a.b_2;
import com.a.a.c_2;
import com.b.a.a.d_2;
import com.b.a.a.g;
import com.b.a.a.j;

import java.io.IOException;

/**
 * The three platform entries are independent. A missing or non-object entry leaves only that field
 * null.
 */
public final class UmengShareConfig$ShareConfig$$JsonObjectMapper extends b_2<UmengShareConfig.ShareConfig> {
    /**
     * Each static mapper is typed to its own bean class, so it can only fill the field of that
     * same type.
     */
    private static final b_2<UmengShareConfig.ShareConfig.QQZoneBean> QQ_ZONE_BEAN_MAPPER = c_2.c(UmengShareConfig.ShareConfig.QQZoneBean.class);
    private static final b_2<UmengShareConfig.ShareConfig.WeixinBean> WEIXIN_BEAN_MAPPER = c_2.c(UmengShareConfig.ShareConfig.WeixinBean.class);
    private static final b_2<UmengShareConfig.ShareConfig.SinaWeiboBean> SINA_WEIBO_BEAN_MAPPER = c_2.c(UmengShareConfig.ShareConfig.SinaWeiboBean.class);

    @Override public UmengShareConfig.ShareConfig parse(g jp) throws IOException {
        UmengShareConfig.ShareConfig instance = new UmengShareConfig.ShareConfig();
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

    @Override public void parseField(UmengShareConfig.ShareConfig instance, String fieldName, g jp) throws IOException {
        if ("qqzone".equals(fieldName)) {
            instance.qqzone = QQ_ZONE_BEAN_MAPPER.parse(jp);
        } else if ("sinaweibo".equals(fieldName)) {
            instance.sinaweibo = SINA_WEIBO_BEAN_MAPPER.parse(jp);
        } else if ("weixin".equals(fieldName)) {
            instance.weixin = WEIXIN_BEAN_MAPPER.parse(jp);
        }
    }

    /**
     * Output order is always qqzone, sinaweibo, weixin, whatever the declaration order. Null
     * entries are omitted rather than written.
     */
    @Override public void serialize(UmengShareConfig.ShareConfig object, d_2 generator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            generator.c();
        }
        if (object.qqzone != null) {
            generator.a("qqzone");
            // Nested beans are passed true so each one writes its own start and end.
            QQ_ZONE_BEAN_MAPPER.serialize(object.qqzone, generator, true);
        }
        if (object.sinaweibo != null) {
            generator.a("sinaweibo");
            SINA_WEIBO_BEAN_MAPPER.serialize(object.sinaweibo, generator, true);
        }
        if (object.weixin != null) {
            generator.a("weixin");
            WEIXIN_BEAN_MAPPER.serialize(object.weixin, generator, true);
        }
        if (writeStartAndEnd) {
            generator.d();
        }
    }
}
