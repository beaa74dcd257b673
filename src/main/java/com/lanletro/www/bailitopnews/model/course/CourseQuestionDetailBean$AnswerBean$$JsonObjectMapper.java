/*
 * Maps CourseQuestionDetailBean.AnswerBean to and from JSON: a total count and a resources array
 * of CourseQABean objects. parse loops over the object's keys, and parseField assigns the known
 * ones, building the list element by element through the shared CourseQABean mapper. serialize
 * writes resources when it is present, then total.
 */
package com.lanletro.www.bailitopnews.model.course;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.lanletro.www.bailitopnews.model.course.CourseQuestionDetailBean.AnswerBean;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class CourseQuestionDetailBean$AnswerBean$$JsonObjectMapper extends JsonMapper<AnswerBean> {
    private static final JsonMapper<CourseQABean> COURSE_QA_BEAN_MAPPER = LoganSquare.mapperFor(CourseQABean.class);

    @Override
    public AnswerBean parse(JsonParser jsonParser) throws IOException {
        AnswerBean answerBean = new AnswerBean();
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            parseField(answerBean, fieldName, jsonParser);
            jsonParser.skipChildren();
        }
        return answerBean;
    }

    @Override
    public void parseField(AnswerBean answerBean, String str, JsonParser jsonParser) throws IOException {
        if ("resources".equals(str)) {
            // Only a real array builds a list; JSON null or any other value leaves resources null,
            // while [] gives an empty list.
            if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
                ArrayList<CourseQABean> arrayList = new ArrayList<>();
                // Each nextToken lands on an element's first token, and the element mapper then
                // consumes it up to its closing brace; an element that is not an object is added
                // as null.
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    arrayList.add(COURSE_QA_BEAN_MAPPER.parse(jsonParser));
                }
                // Returning here keeps the null assignment below from running.
                answerBean.resources = arrayList;
                return;
            }
            answerBean.resources = null;
        } else if ("total".equals(str)) {
            // A value that cannot be read as an int gives 0.
            answerBean.total = jsonParser.getValueAsInt();
        }
    }

    @Override
    public void serialize(AnswerBean answerBean, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        List<CourseQABean> list = answerBean.resources;
        if (list != null) {
            jsonGenerator.writeFieldName("resources");
            jsonGenerator.writeStartArray();
            for (CourseQABean courseQABean : list) {
                // Null entries are dropped, so a parsed list of [null, {...}] is written back with
                // one element.
                if (courseQABean != null) {
                    COURSE_QA_BEAN_MAPPER.serialize(courseQABean, jsonGenerator, true);
                }
            }
            jsonGenerator.writeEndArray();
        }
        jsonGenerator.writeNumberField("total", answerBean.total);
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
