/*
 * Reads and writes CourseQuestionDetailBean as JSON through LoganSquare's streaming mapper
 * contract. parse steps through one object's keys and passes each name with its value to
 * parseField, which sets data, msg or status and ignores other names. The nested data object is
 * handed to the DataBean mapper. serialize writes those keys back and skips null references.
 */
package com.lanletro.www.bailitopnews.model.course;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class CourseQuestionDetailBean$$JsonObjectMapper extends JsonMapper<CourseQuestionDetailBean> {
    private static final JsonMapper<CourseQuestionDetailBean.DataBean> DATA_BEAN_MAPPER = LoganSquare.mapperFor(CourseQuestionDetailBean.DataBean.class);

    @Override
    public CourseQuestionDetailBean parse(JsonParser jsonParser) throws IOException {
        CourseQuestionDetailBean courseQuestionDetailBean = new CourseQuestionDetailBean();
        // A parser that has not been advanced has no current token yet, so it is moved onto the
        // first one.
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        // Any value that is not an object, such as JSON null, yields null; skipChildren first
        // steps over an array so the parser stays aligned for the caller.
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            parseField(courseQuestionDetailBean, fieldName, jsonParser);
            // Passes over an object or array value that parseField left unread, such as one under
            // an unknown key; after a nested parse the token is already the closing brace, so
            // nothing moves.
            jsonParser.skipChildren();
        }
        return courseQuestionDetailBean;
    }

    @Override
    public void parseField(CourseQuestionDetailBean courseQuestionDetailBean, String str, JsonParser jsonParser) throws IOException {
        if ("data".equals(str)) {
            courseQuestionDetailBean.data = DATA_BEAN_MAPPER.parse(jsonParser);
        } else if ("msg".equals(str)) {
            courseQuestionDetailBean.msg = jsonParser.getValueAsString((String) null);
        } else if ("status".equals(str)) {
            courseQuestionDetailBean.status = jsonParser.getValueAsInt();
        }
    }

    @Override
    public void serialize(CourseQuestionDetailBean courseQuestionDetailBean, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        if (courseQuestionDetailBean.data != null) {
            jsonGenerator.writeFieldName("data");
            DATA_BEAN_MAPPER.serialize(courseQuestionDetailBean.data, jsonGenerator, true);
        }
        if (courseQuestionDetailBean.msg != null) {
            jsonGenerator.writeStringField("msg", courseQuestionDetailBean.msg);
        }
        // status is a primitive, so it is always written; a status missing from the parsed input
        // comes back as 0.
        jsonGenerator.writeNumberField("status", courseQuestionDetailBean.status);
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
