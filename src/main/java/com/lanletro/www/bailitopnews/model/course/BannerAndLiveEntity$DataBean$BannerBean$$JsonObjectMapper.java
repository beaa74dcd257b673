/*
 * Maps one banner entry, made of five string fields, between a JSON object and BannerBean. parse
 * loops over the object's keys, and parseField copies each known key's value as text, ignoring the
 * rest. serialize writes the non-null fields in alphabetical key order.
 */
package com.lanletro.www.bailitopnews.model.course;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class BannerAndLiveEntity$DataBean$BannerBean$$JsonObjectMapper extends JsonMapper<BannerAndLiveEntity.DataBean.BannerBean> {

    @Override
    public BannerAndLiveEntity.DataBean.BannerBean parse(JsonParser jp) throws IOException {
        BannerAndLiveEntity.DataBean.BannerBean object = new BannerAndLiveEntity.DataBean.BannerBean();
        if (jp.getCurrentToken() == null) {
            jp.nextToken();
        }
        // The list-reading mappers call this on each array element, so a non-object element
        // returns null here and ends up as a null list entry.
        if (jp.getCurrentToken() != JsonToken.START_OBJECT) {
            jp.skipChildren();
            return null;
        }
        while (jp.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jp.getCurrentName();
            jp.nextToken();
            parseField(object, fieldName, jp);
            // None of these fields reads nested values: a known key holding an object gets null
            // from getValueAsString, and this line then steps over the whole object so the loop
            // resumes at the next key.
            jp.skipChildren();
        }
        return object;
    }

    @Override
    public void parseField(BannerAndLiveEntity.DataBean.BannerBean object, String fieldName, JsonParser jp) throws IOException {
        if ("alt".equals(fieldName)) {
            // Values are stored as text: a number or boolean arrives as its string form, and JSON
            // null as null.
            object.alt = jp.getValueAsString((String) null);
        } else if ("courseId".equals(fieldName)) {
            object.courseId = jp.getValueAsString((String) null);
        } else if ("largePicture".equals(fieldName)) {
            object.largePicture = jp.getValueAsString((String) null);
        } else if ("setId".equals(fieldName)) {
            object.setId = jp.getValueAsString((String) null);
        } else if ("setType".equals(fieldName)) {
            object.setType = jp.getValueAsString((String) null);
        }
    }

    @Override
    public void serialize(BannerAndLiveEntity.DataBean.BannerBean object, JsonGenerator jgen, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jgen.writeStartObject();
        }

        // Null fields are left out, not written as JSON null.
        if (object.alt != null) {
            jgen.writeStringField("alt", object.alt);
        }

        if (object.courseId != null) {
            jgen.writeStringField("courseId", object.courseId);
        }

        if (object.largePicture != null) {
            jgen.writeStringField("largePicture", object.largePicture);
        }

        if (object.setId != null) {
            jgen.writeStringField("setId", object.setId);
        }

        if (object.setType != null) {
            jgen.writeStringField("setType", object.setType);
        }
        if (writeStartAndEnd) {
            jgen.writeEndObject();
        }
    }
}
