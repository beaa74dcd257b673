/*
 * Maps the avatar object, three image strings keyed large, middle and small, between JSON and
 * AvatarBean. parse loops over the object's fields, parseField stores each name it knows, and
 * serialize writes back only the non-null ones. It has no nested types, so it needs no other
 * mapper.
 */
package com.lanletro.www.bailitopnews.model.course;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.lanletro.www.bailitopnews.model.course.CourseMainEntity.DataBeanX.DataBean.TeachersBean.AvatarBean;

import java.io.IOException;

public final class CourseMainEntity$DataBeanX$DataBean$TeachersBean$AvatarBean$$JsonObjectMapper extends JsonMapper<AvatarBean> {
    public AvatarBean parse(JsonParser jp) throws IOException {
        AvatarBean object = new AvatarBean();
        // Advances a fresh parser onto its first token; when the teacher mapper calls in, the
        // parser already sits on the avatar value.
        if (jp.getCurrentToken() == null) {
            jp.nextToken();
        }
        if (jp.getCurrentToken() != JsonToken.START_OBJECT) {
            // Anything other than an object is skipped and gives null, so the teacher's avatar
            // stays null.
            jp.skipChildren();
            return null;
        }
        while (jp.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jp.getCurrentName();
            jp.nextToken();
            parseField(object, fieldName, jp);
            // Any nested object or array under one of the three names, or under an unknown name,
            // is skipped here after parseField has stored null for it.
            jp.skipChildren();
        }
        return object;
    }

    public void parseField(AvatarBean object, String fieldName, JsonParser jp) throws IOException {
        if ("large".equals(fieldName)) {
            // A string value is kept as is; JSON null, objects and arrays give null.
            object.large = jp.getValueAsString((String) null);
        } else if ("middle".equals(fieldName)) {
            object.middle = jp.getValueAsString((String) null);
        } else if ("small".equals(fieldName)) {
            object.small = jp.getValueAsString((String) null);
        }
    }

    public void serialize(AvatarBean object, JsonGenerator jgen, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jgen.writeStartObject();
        }
        // Each size is written only when present, so an avatar with just small set serializes to a
        // single-field object.
        if (object.large != null) {
            jgen.writeStringField("large", object.large);
        }
        if (object.middle != null) {
            jgen.writeStringField("middle", object.middle);
        }
        if (object.small != null) {
            jgen.writeStringField("small", object.small);
        }
        if (writeStartAndEnd) {
            jgen.writeEndObject();
        }
    }
}
