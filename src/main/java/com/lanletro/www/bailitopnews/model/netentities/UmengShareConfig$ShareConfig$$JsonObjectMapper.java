/*
 * Reads and writes the ShareConfig object, which groups three credential objects under the keys
 * qqzone, sinaweibo and weixin. parseField routes each key to its own nested mapper, and serialize
 * writes each non-null nested object through that same mapper. The nested objects share one
 * layout, appId and appSecret, but each has its own type and mapper, so the three must stay paired
 * correctly.
 */
package com.lanletro.www.bailitopnews.model.netentities;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class UmengShareConfig$ShareConfig$$JsonObjectMapper extends JsonMapper<UmengShareConfig.ShareConfig> {
    /**
     * Three mappers fetched once when the class loads, each handling one nested key in both
     * directions.
     */
    private static final JsonMapper<UmengShareConfig.ShareConfig.QQZoneBean> QQ_ZONE_BEAN_MAPPER = LoganSquare.mapperFor(UmengShareConfig.ShareConfig.QQZoneBean.class);
    private static final JsonMapper<UmengShareConfig.ShareConfig.WeixinBean> WEIXIN_BEAN_MAPPER = LoganSquare.mapperFor(UmengShareConfig.ShareConfig.WeixinBean.class);
    private static final JsonMapper<UmengShareConfig.ShareConfig.SinaWeiboBean> SINA_WEIBO_BEAN_MAPPER = LoganSquare.mapperFor(UmengShareConfig.ShareConfig.SinaWeiboBean.class);

    @Override public UmengShareConfig.ShareConfig parse(JsonParser jp) throws IOException {
        UmengShareConfig.ShareConfig instance = new UmengShareConfig.ShareConfig();
        if (jp.getCurrentToken() == null) {
            jp.nextToken();
        }
        // A null shareConfig value ends here, and the outer field stays null.
        if (jp.getCurrentToken() != JsonToken.START_OBJECT) {
            jp.skipChildren();
            return null;
        }
        while (jp.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jp.getCurrentName();
            jp.nextToken();
            parseField(instance, fieldName, jp);
            // Unknown keys with object or array values are skipped as a whole. After a nested
            // mapper parse the parser is already on END_OBJECT, where this does nothing.
            jp.skipChildren();
        }
        return instance;
    }

    @Override public void parseField(UmengShareConfig.ShareConfig instance, String fieldName, JsonParser jp) throws IOException {
        // Key names must match exactly, including case, so a key such as "QQZone" is ignored.
        if ("qqzone".equals(fieldName)) {
            instance.qqzone = QQ_ZONE_BEAN_MAPPER.parse(jp);
        } else if ("sinaweibo".equals(fieldName)) {
            instance.sinaweibo = SINA_WEIBO_BEAN_MAPPER.parse(jp);
        } else if ("weixin".equals(fieldName)) {
            instance.weixin = WEIXIN_BEAN_MAPPER.parse(jp);
        }
    }

    @Override public void serialize(UmengShareConfig.ShareConfig object, JsonGenerator generator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            generator.writeStartObject();
        }
        // A platform that is absent is left out entirely, so a config with only weixin set writes
        // a single weixin key.
        if (object.qqzone != null) {
            generator.writeFieldName("qqzone");
            QQ_ZONE_BEAN_MAPPER.serialize(object.qqzone, generator, true);
        }
        if (object.sinaweibo != null) {
            generator.writeFieldName("sinaweibo");
            SINA_WEIBO_BEAN_MAPPER.serialize(object.sinaweibo, generator, true);
        }
        if (object.weixin != null) {
            generator.writeFieldName("weixin");
            WEIXIN_BEAN_MAPPER.serialize(object.weixin, generator, true);
        }
        // When writeStartAndEnd is false the caller supplies the surrounding braces, and only the
        // fields are written here.
        if (writeStartAndEnd) {
            generator.writeEndObject();
        }
    }
}
