package com.lanletro.www.bailitopnews.model.course;

import com.a.a.b_2;
import com.a.a.c_2;
import com.b.a.a.d_2;
import com.b.a.a.g;
import com.b.a.a.j;
import com.lanletro.www.bailitopnews.model.course.CourseQuestionDetailBean.AnswerBean;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class CourseQuestionDetailBean$AnswerBean$$JsonObjectMapper extends b_2<AnswerBean> {
    private static final b_2<CourseQABean> COURSE_QA_BEAN_MAPPER = c_2.c(CourseQABean.class);

    @Override
    public AnswerBean parse(g jsonParser) throws IOException {
        AnswerBean answerBean = new AnswerBean();
        if (jsonParser.c() == null) {
            jsonParser.a();
        }
        if (jsonParser.c() != j.START_OBJECT) {
            jsonParser.b();
            return null;
        }
        while (jsonParser.a() != j.END_OBJECT) {
            String fieldName = jsonParser.d();
            jsonParser.a();
            parseField(answerBean, fieldName, jsonParser);
            jsonParser.b();
        }
        return answerBean;
    }

    @Override
    public void parseField(AnswerBean answerBean, String str, g jsonParser) throws IOException {
        // A non-array value for resources clears the field to null instead of keeping an earlier
        // list.
        if ("resources".equals(str)) {
            if (jsonParser.c() == j.START_ARRAY) {
                ArrayList<CourseQABean> arrayList = new ArrayList<>();
                while (jsonParser.a() != j.END_ARRAY) {
                    // Elements are kept exactly as the element mapper returns them, with no null
                    // check here.
                    arrayList.add(COURSE_QA_BEAN_MAPPER.parse(jsonParser));
                }
                answerBean.resources = arrayList;
                return;
            }
            answerBean.resources = null;
        } else if ("total".equals(str)) {
            answerBean.total = jsonParser.m();
        }
    }

    @Override
    public void serialize(AnswerBean answerBean, d_2 jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.c();
        }
        List<CourseQABean> list = answerBean.resources;
        // A null list omits the resources key entirely; an empty list still writes it.
        if (list != null) {
            jsonGenerator.a("resources");
            jsonGenerator.a();
            for (CourseQABean courseQABean : list) {
                // Null entries are skipped, so a list of three with one null writes two elements.
                if (courseQABean != null) {
                    COURSE_QA_BEAN_MAPPER.serialize(courseQABean, jsonGenerator, true);
                }
            }
            jsonGenerator.b();
        }
        // total is always written, even when it is 0, and is not checked against the size of
        // resources.
        jsonGenerator.a("total", answerBean.total);
        if (writeStartAndEnd) {
            jsonGenerator.d();
        }
    }
}
