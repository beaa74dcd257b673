/*
 * Maps BannerAndLiveEntity to and from a JSON object with a status code and a data array of banner
 * entries. parseField builds a new list for data by calling the BannerBean mapper once per
 * element, and serialize writes that list back before status. The data field is read directly as
 * BannerBean objects, without going through the DataBean type.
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

public final class BannerAndLiveEntity$$JsonObjectMapper extends JsonMapper<BannerAndLiveEntity> {
    private static final JsonMapper<BannerAndLiveEntity.DataBean.BannerBean> bannerBeanMapper = LoganSquare.mapperFor(BannerAndLiveEntity.DataBean.BannerBean.class);

    @Override
    public BannerAndLiveEntity parse(JsonParser jp) throws IOException {
        BannerAndLiveEntity object = new BannerAndLiveEntity();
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
    public void parseField(BannerAndLiveEntity object, String fieldName, JsonParser jp) throws IOException {
        if ("data".equals(fieldName)) {
            // Only an array fills data; an object or null here sets it to null, and the outer
            // loop's skipChildren then steps over an object.
            if (jp.getCurrentToken() == JsonToken.START_ARRAY) {
                List<BannerAndLiveEntity.DataBean.BannerBean> collection1 = new ArrayList<BannerAndLiveEntity.DataBean.BannerBean>();
                while (jp.nextToken() != JsonToken.END_ARRAY) {
                    // An element that is not an object, such as 5, comes back null and is still
                    // added, so the list can hold nulls.
                    BannerAndLiveEntity.DataBean.BannerBean collection1Item = bannerBeanMapper.parse(jp);
                    collection1.add(collection1Item);
                }
                object.data = collection1;
            } else {
                object.data = null;
            }
        } else if ("status".equals(fieldName)) {
            object.status = jp.getValueAsInt();
        }
    }

    @Override
    public void serialize(BannerAndLiveEntity object, JsonGenerator jgen, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jgen.writeStartObject();
        }

        java.util.Collection<BannerAndLiveEntity.DataBean.BannerBean> lstData = object.data;
        if (lstData != null) {
            jgen.writeFieldName("data");
            jgen.writeStartArray();
            for (BannerAndLiveEntity.DataBean.BannerBean lstDataElement : lstData) {
                // Null elements are skipped, so [{"alt":"a"}, 5] read in comes back out as a
                // one-element array.
                if (lstDataElement != null) {
                    bannerBeanMapper.serialize(lstDataElement, jgen, true);
                }
            }
            jgen.writeEndArray();
        }

        // status is always written, as 0 when unset.
        jgen.writeNumberField("status", object.status);
        if (writeStartAndEnd) {
            jgen.writeEndObject();
        }
    }
}
