/*
 * Maps CourseReviews.DataBean.IsFavoriteBean, which has six string fields, to and from JSON. parse
 * checks for an object and loops over its keys. parseField matches each name against content,
 * courseId, id, rating, title and userId and reads the value as text. serialize writes each field
 * that is not null, in that same order.
 */
package com.lanletro.www.bailitopnews.model.course;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.lanletro.www.bailitopnews.model.course.CourseReviews.DataBean.IsFavoriteBean;

import java.io.IOException;

public final class CourseReviews$DataBean$IsFavoriteBean$$JsonObjectMapper extends JsonMapper<IsFavoriteBean> {
    @Override
    public IsFavoriteBean parse(JsonParser jsonParser) throws IOException {
        IsFavoriteBean isFavoriteBean = new IsFavoriteBean();
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            // With no object to read, the caller gets null rather than an empty bean.
            jsonParser.skipChildren();
            return null;
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            parseField(isFavoriteBean, fieldName, jsonParser);
            // Every mapped field is a scalar, so this only matters for unknown keys with object or
            // array values.
            jsonParser.skipChildren();
        }
        return isFavoriteBean;
    }

    @Override
    public void parseField(IsFavoriteBean isFavoriteBean, String str, JsonParser jsonParser) throws IOException {
        if ("content".equals(str)) {
            // getValueAsString gives the text of any scalar, and the passed null for JSON null,
            // objects or arrays.
            isFavoriteBean.content = jsonParser.getValueAsString((String) null);
        } else if ("courseId".equals(str)) {
            isFavoriteBean.courseId = jsonParser.getValueAsString((String) null);
        } else if ("id".equals(str)) {
            isFavoriteBean.id = jsonParser.getValueAsString((String) null);
        } else if ("rating".equals(str)) {
            // A numeric rating such as 4 is stored as the string "4" and written back as a JSON
            // string.
            isFavoriteBean.rating = jsonParser.getValueAsString((String) null);
        } else if ("title".equals(str)) {
            isFavoriteBean.title = jsonParser.getValueAsString((String) null);
        } else if ("userId".equals(str)) {
            isFavoriteBean.userId = jsonParser.getValueAsString((String) null);
        }
    }

    @Override
    public void serialize(IsFavoriteBean isFavoriteBean, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        // Null fields are left out rather than written as JSON null.
        if (isFavoriteBean.content != null) {
            jsonGenerator.writeStringField("content", isFavoriteBean.content);
        }
        if (isFavoriteBean.courseId != null) {
            jsonGenerator.writeStringField("courseId", isFavoriteBean.courseId);
        }
        if (isFavoriteBean.id != null) {
            jsonGenerator.writeStringField("id", isFavoriteBean.id);
        }
        if (isFavoriteBean.rating != null) {
            jsonGenerator.writeStringField("rating", isFavoriteBean.rating);
        }
        if (isFavoriteBean.title != null) {
            jsonGenerator.writeStringField("title", isFavoriteBean.title);
        }
        if (isFavoriteBean.userId != null) {
            jsonGenerator.writeStringField("userId", isFavoriteBean.userId);
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
