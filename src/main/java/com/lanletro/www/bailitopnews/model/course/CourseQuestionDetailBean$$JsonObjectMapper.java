package com.lanletro.www.bailitopnews.model.course;

import com.a.a.b_2;
import com.a.a.c_2;
import com.b.a.a.d_2;
import com.b.a.a.g;
import com.b.a.a.j;

import java.io.IOException;

/**
 * Reads and writes CourseQuestionDetailBean; keys other than data, msg and status are ignored when
 * reading.
 */
public final class CourseQuestionDetailBean$$JsonObjectMapper extends b_2<CourseQuestionDetailBean> {
    private static final b_2<CourseQuestionDetailBean.DataBean> DATA_BEAN_MAPPER = c_2.c(CourseQuestionDetailBean.DataBean.class);

    @Override
    public CourseQuestionDetailBean parse(g jsonParser) throws IOException {
        CourseQuestionDetailBean courseQuestionDetailBean = new CourseQuestionDetailBean();
        if (jsonParser.c() == null) {
            jsonParser.a();
        }
        // Anything but an object here yields null rather than an empty bean, so callers must check
        // the result.
        if (jsonParser.c() != j.START_OBJECT) {
            jsonParser.b();
            return null;
        }
        while (jsonParser.a() != j.END_OBJECT) {
            String fieldName = jsonParser.d();
            jsonParser.a();
            parseField(courseQuestionDetailBean, fieldName, jsonParser);
            jsonParser.b();
        }
        return courseQuestionDetailBean;
    }

    @Override
    public void parseField(CourseQuestionDetailBean courseQuestionDetailBean, String str, g jsonParser) throws IOException {
        // A repeated key overwrites the earlier value; a missing status stays 0.
        if ("data".equals(str)) {
            courseQuestionDetailBean.data = DATA_BEAN_MAPPER.parse(jsonParser);
        } else if ("msg".equals(str)) {
            courseQuestionDetailBean.msg = jsonParser.a((String) null);
        } else if ("status".equals(str)) {
            courseQuestionDetailBean.status = jsonParser.m();
        }
    }

    @Override
    public void serialize(CourseQuestionDetailBean courseQuestionDetailBean, d_2 jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.c();
        }
        // Null data and msg are omitted, but status is always written, so an absent status reads
        // back as 0.
        if (courseQuestionDetailBean.data != null) {
            jsonGenerator.a("data");
            DATA_BEAN_MAPPER.serialize(courseQuestionDetailBean.data, jsonGenerator, true);
        }
        if (courseQuestionDetailBean.msg != null) {
            jsonGenerator.a("msg", courseQuestionDetailBean.msg);
        }
        jsonGenerator.a("status", courseQuestionDetailBean.status);
        if (writeStartAndEnd) {
            jsonGenerator.d();
        }
    }
}
