/*
 * Maps CourseQuestionDetailBean.DataBean, which nests one AnswerBean under answer and one
 * CourseQABean under reviews. parse and parseField read those two keys through the two static
 * mappers and ignore the rest. serialize writes answer before reviews and omits either one when it
 * is null, so an empty bean becomes {}.
 */
package com.lanletro.www.bailitopnews.model.course;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.lanletro.www.bailitopnews.model.course.CourseQuestionDetailBean.AnswerBean;
import com.lanletro.www.bailitopnews.model.course.CourseQuestionDetailBean.DataBean;

import java.io.IOException;

public final class CourseQuestionDetailBean$DataBean$$JsonObjectMapper extends JsonMapper<DataBean> {
    private static final JsonMapper<CourseQABean> COURSE_QA_BEAN_MAPPER = LoganSquare.mapperFor(CourseQABean.class);
    /**
     * Both mappers are obtained from LoganSquare when the class loads and are reused for every
     * call.
     */
    private static final JsonMapper<AnswerBean> ANSWER_BEAN_MAPPER = LoganSquare.mapperFor(AnswerBean.class);

    @Override
    public DataBean parse(JsonParser jsonParser) throws IOException {
        DataBean dataBean = new DataBean();
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        // A value other than an object returns null, which the parent then stores as its data
        // field.
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            parseField(dataBean, fieldName, jsonParser);
            // Needed for unknown keys whose values are objects or arrays; without it the loop
            // would read their inner keys as this object's own.
            jsonParser.skipChildren();
        }
        return dataBean;
    }

    @Override
    public void parseField(DataBean dataBean, String str, JsonParser jsonParser) throws IOException {
        if ("answer".equals(str)) {
            dataBean.answer = ANSWER_BEAN_MAPPER.parse(jsonParser);
        } else if ("reviews".equals(str)) {
            dataBean.reviews = COURSE_QA_BEAN_MAPPER.parse(jsonParser);
        }
    }

    @Override
    public void serialize(DataBean dataBean, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        if (dataBean.answer != null) {
            jsonGenerator.writeFieldName("answer");
            // Passing true makes the nested mapper write its own braces, giving "answer": {...}.
            ANSWER_BEAN_MAPPER.serialize(dataBean.answer, jsonGenerator, true);
        }
        if (dataBean.reviews != null) {
            jsonGenerator.writeFieldName("reviews");
            COURSE_QA_BEAN_MAPPER.serialize(dataBean.reviews, jsonGenerator, true);
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
