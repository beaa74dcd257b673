/*
 * Maps BannerAndLiveEntity.DataBean to and from a JSON object holding two arrays, banner entries
 * and live course items, each read and written through its own element mapper. parse advances key
 * by key, and parseField builds a fresh list for whichever array it meets. serialize writes banner
 * then live and leaves out either list when it is null. BannerAndLiveEntity's own mapper reads its
 * data field as a banner list and does not pass through this class.
 */
package com.lanletro.www.bailitopnews.model.course;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class BannerAndLiveEntity$DataBean$$JsonObjectMapper extends JsonMapper<BannerAndLiveEntity.DataBean> {
    /**
     * Both element mappers are fetched once and shared across all calls.
     */
    private static final JsonMapper<SetCourseItemEntity> setCourseItemEntityMapper = LoganSquare.mapperFor(SetCourseItemEntity.class);
    private static final JsonMapper<BannerAndLiveEntity.DataBean.BannerBean> bannerBeanMapper = LoganSquare.mapperFor(BannerAndLiveEntity.DataBean.BannerBean.class);

    @Override
    public BannerAndLiveEntity.DataBean parse(JsonParser jp) throws IOException {
        BannerAndLiveEntity.DataBean object = new BannerAndLiveEntity.DataBean();
        if (jp.getCurrentToken() == null) {
            jp.nextToken();
        }
        if (jp.getCurrentToken() != JsonToken.START_OBJECT) {
            jp.skipChildren();
            return null;
        }
        while (jp.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jp.getCurrentName();
            jp.nextToken();
            parseField(object, fieldName, jp);
            jp.skipChildren();
        }
        return object;
    }

    @Override
    public void parseField(BannerAndLiveEntity.DataBean object, String fieldName, JsonParser jp) throws IOException {
        if ("banner".equals(fieldName)) {
            // A non-array value, such as an object or null, sets banner to null rather than an
            // empty list, while an empty array [] gives an empty list.
            if (jp.getCurrentToken() == JsonToken.START_ARRAY) {
                List<BannerAndLiveEntity.DataBean.BannerBean> collection1 = new ArrayList<BannerAndLiveEntity.DataBean.BannerBean>();
                while (jp.nextToken() != JsonToken.END_ARRAY) {
                    BannerAndLiveEntity.DataBean.BannerBean collection1Item = bannerBeanMapper.parse(jp);
                    // Each element parse returns with the parser on that element's last token, so
                    // the next nextToken lands on the following element or the closing bracket; a
                    // non-object element adds null.
                    collection1.add(collection1Item);
                }
                object.banner = collection1;
            } else {
                object.banner = null;
            }
        } else if ("live".equals(fieldName)) {
            if (jp.getCurrentToken() == JsonToken.START_ARRAY) {
                List<SetCourseItemEntity> collection2 = new ArrayList<SetCourseItemEntity>();
                while (jp.nextToken() != JsonToken.END_ARRAY) {
                    SetCourseItemEntity collection2Item = setCourseItemEntityMapper.parse(jp);
                    collection2.add(collection2Item);
                }
                object.live = collection2;
            } else {
                // Same rule as banner: live is null unless the value is an array.
                object.live = null;
            }
        }
    }

    @Override
    public void serialize(BannerAndLiveEntity.DataBean object, JsonGenerator jgen, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jgen.writeStartObject();
        }

        java.util.Collection<BannerAndLiveEntity.DataBean.BannerBean> lstBanner = object.banner;
        if (lstBanner != null) {
            jgen.writeFieldName("banner");
            jgen.writeStartArray();
            for (BannerAndLiveEntity.DataBean.BannerBean lstBannerElement : lstBanner) {
                // Null elements are dropped on output, so a list [a, null] is written as a
                // one-item array.
                if (lstBannerElement != null) {
                    bannerBeanMapper.serialize(lstBannerElement, jgen, true);
                }
            }
            jgen.writeEndArray();
        }

        java.util.Collection<SetCourseItemEntity> lstLive = object.live;
        if (lstLive != null) {
            jgen.writeFieldName("live");
            jgen.writeStartArray();
            for (SetCourseItemEntity lstLiveElement : lstLive) {
                if (lstLiveElement != null) {
                    // Passing true makes the element mapper open and close each item's own object.
                    setCourseItemEntityMapper.serialize(lstLiveElement, jgen, true);
                }
            }
            jgen.writeEndArray();
        }
        if (writeStartAndEnd) {
            jgen.writeEndObject();
        }
    }
}
