package com.lanletro.www.bailitopnews.model.course;

import com.a.a.b_2;
import com.a.a.c_2;
import com.b.a.a.d_2;
import com.b.a.a.g;
import com.b.a.a.j;
import com.lanletro.www.bailitopnews.model.course.CourseQuestionDetailBean.AnswerBean;
import com.lanletro.www.bailitopnews.model.course.CourseQuestionDetailBean.DataBean;

import java.io.IOException;

/**
 * Handles only the answer and reviews keys; any other key inside data is ignored.
 */
public final class CourseQuestionDetailBean$DataBean$$JsonObjectMapper extends b_2<DataBean> {
    /**
     * reviews is one CourseQABean, not a list, so it uses the element mapper directly.
     */
    private static final b_2<CourseQABean> COURSE_QA_BEAN_MAPPER = c_2.c(CourseQABean.class);
    private static final b_2<AnswerBean> ANSWER_BEAN_MAPPER = c_2.c(AnswerBean.class);

    @Override
    public DataBean parse(g jsonParser) throws IOException {
        DataBean dataBean = new DataBean();
        if (jsonParser.c() == null) {
            jsonParser.a();
        }
        // A non-object data value gives null, which the outer bean then stores as its data field.
        if (jsonParser.c() != j.START_OBJECT) {
            jsonParser.b();
            return null;
        }
        while (jsonParser.a() != j.END_OBJECT) {
            String fieldName = jsonParser.d();
            jsonParser.a();
            parseField(dataBean, fieldName, jsonParser);
            jsonParser.b();
        }
        return dataBean;
    }

    @Override
    public void parseField(DataBean dataBean, String str, g jsonParser) throws IOException {
        if ("answer".equals(str)) {
            dataBean.answer = ANSWER_BEAN_MAPPER.parse(jsonParser);
        } else if ("reviews".equals(str)) {
            dataBean.reviews = COURSE_QA_BEAN_MAPPER.parse(jsonParser);
        }
    }

    @Override
    public void serialize(DataBean dataBean, d_2 jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.c();
        }
        // Keys are written in this order, answer then reviews, and null members are left out.
        if (dataBean.answer != null) {
            jsonGenerator.a("answer");
            ANSWER_BEAN_MAPPER.serialize(dataBean.answer, jsonGenerator, true);
        }
        if (dataBean.reviews != null) {
            jsonGenerator.a("reviews");
            COURSE_QA_BEAN_MAPPER.serialize(dataBean.reviews, jsonGenerator, true);
        }
        if (writeStartAndEnd) {
            jsonGenerator.d();
        }
    }
}
