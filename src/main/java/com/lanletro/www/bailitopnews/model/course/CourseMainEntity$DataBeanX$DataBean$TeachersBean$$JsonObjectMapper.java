/*
 * Maps one teacher or assistant of a course between JSON and TeachersBean. parse walks the
 * object's fields; parseField reads five string fields as text and passes the nested avatar object
 * to the AvatarBean mapper. serialize writes the avatar first and then each non-null string, so a
 * teacher whose fields are all null serializes to {}.
 */
package com.lanletro.www.bailitopnews.model.course;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.lanletro.www.bailitopnews.model.course.CourseMainEntity.DataBeanX.DataBean.TeachersBean;
import com.lanletro.www.bailitopnews.model.course.CourseMainEntity.DataBeanX.DataBean.TeachersBean.AvatarBean;

import java.io.IOException;

public final class CourseMainEntity$DataBeanX$DataBean$TeachersBean$$JsonObjectMapper extends JsonMapper<TeachersBean> {
    /**
     * Fetched once and shared by every avatar parse and serialize call.
     */
    private static final JsonMapper<AvatarBean> AVATAR_BEAN_MAPPER = LoganSquare.mapperFor(AvatarBean.class);

    public TeachersBean parse(JsonParser jp) throws IOException {
        TeachersBean object = new TeachersBean();
        if (jp.getCurrentToken() == null) {
            jp.nextToken();
        }
        // A non-object value is skipped and reported as null, which the course mapper then stores
        // as a null list entry.
        if (jp.getCurrentToken() != JsonToken.START_OBJECT) {
            jp.skipChildren();
            return null;
        }
        while (jp.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jp.getCurrentName();
            jp.nextToken();
            parseField(object, fieldName, jp);
            // Skips any nested structure under an unrecognised name so the next token read is a
            // field name or END_OBJECT.
            jp.skipChildren();
        }
        return object;
    }

    public void parseField(TeachersBean object, String fieldName, JsonParser jp) throws IOException {
        // A non-object avatar value, such as a JSON null or a string, makes the avatar mapper
        // return null and leaves avatar null.
        if ("avatar".equals(fieldName)) {
            object.avatar = (AvatarBean) AVATAR_BEAN_MAPPER.parse(jp);
        } else if ("courseUserType".equals(fieldName)) {
            // Non-scalar values and JSON null come back as null; a numeric id such as 42 is stored
            // as the text "42".
            object.courseUserType = jp.getValueAsString((String) null);
        } else if ("id".equals(fieldName)) {
            object.id = jp.getValueAsString((String) null);
        } else if ("nickname".equals(fieldName)) {
            object.nickname = jp.getValueAsString((String) null);
        } else if ("title".equals(fieldName)) {
            object.title = jp.getValueAsString((String) null);
        } else if ("uuid".equals(fieldName)) {
            object.uuid = jp.getValueAsString((String) null);
        }
    }

    public void serialize(TeachersBean object, JsonGenerator jgen, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jgen.writeStartObject();
        }
        // The avatar is written with its own braces, passing true to the nested mapper, and is
        // left out when null.
        if (object.avatar != null) {
            jgen.writeFieldName("avatar");
            AVATAR_BEAN_MAPPER.serialize(object.avatar, jgen, true);
        }
        // String fields are left out when null and never written as JSON null.
        if (object.courseUserType != null) {
            jgen.writeStringField("courseUserType", object.courseUserType);
        }
        if (object.id != null) {
            jgen.writeStringField("id", object.id);
        }
        if (object.nickname != null) {
            jgen.writeStringField("nickname", object.nickname);
        }
        if (object.title != null) {
            jgen.writeStringField("title", object.title);
        }
        if (object.uuid != null) {
            jgen.writeStringField("uuid", object.uuid);
        }
        if (writeStartAndEnd) {
            jgen.writeEndObject();
        }
    }
}
