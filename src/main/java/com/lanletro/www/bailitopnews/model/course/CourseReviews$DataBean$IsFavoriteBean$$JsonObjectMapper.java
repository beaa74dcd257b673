package com.lanletro.www.bailitopnews.model.course;

import com.a.a.b_2;
import com.b.a.a.d_2;
import com.b.a.a.g;
import com.b.a.a.j;
import com.lanletro.www.bailitopnews.model.course.CourseReviews.DataBean.IsFavoriteBean;

import java.io.IOException;

/**
 * All six fields are strings, read and written by name; unknown keys are ignored.
 */
public final class CourseReviews$DataBean$IsFavoriteBean$$JsonObjectMapper extends b_2<IsFavoriteBean> {
    @Override
    public IsFavoriteBean parse(g jsonParser) throws IOException {
        IsFavoriteBean isFavoriteBean = new IsFavoriteBean();
        if (jsonParser.c() == null) {
            jsonParser.a();
        }
        // Anything other than an object gives null, not an IsFavoriteBean with all fields null.
        if (jsonParser.c() != j.START_OBJECT) {
            jsonParser.b();
            return null;
        }
        while (jsonParser.a() != j.END_OBJECT) {
            String fieldName = jsonParser.d();
            jsonParser.a();
            parseField(isFavoriteBean, fieldName, jsonParser);
            jsonParser.b();
        }
        return isFavoriteBean;
    }

    @Override
    public void parseField(IsFavoriteBean isFavoriteBean, String str, g jsonParser) throws IOException {
        // A repeated key keeps the last value read; keys are matched case-sensitively.
        if ("content".equals(str)) {
            isFavoriteBean.content = jsonParser.a((String) null);
        } else if ("courseId".equals(str)) {
            isFavoriteBean.courseId = jsonParser.a((String) null);
        } else if ("id".equals(str)) {
            isFavoriteBean.id = jsonParser.a((String) null);
        } else if ("rating".equals(str)) {
            // rating arrives and leaves as text, with no numeric check.
            isFavoriteBean.rating = jsonParser.a((String) null);
        } else if ("title".equals(str)) {
            isFavoriteBean.title = jsonParser.a((String) null);
        } else if ("userId".equals(str)) {
            isFavoriteBean.userId = jsonParser.a((String) null);
        }
    }

    @Override
    public void serialize(IsFavoriteBean isFavoriteBean, d_2 jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.c();
        }
        // Null fields are left out, so reading the output back leaves those fields null because
        // their keys are absent.
        if (isFavoriteBean.content != null) {
            jsonGenerator.a("content", isFavoriteBean.content);
        }
        if (isFavoriteBean.courseId != null) {
            jsonGenerator.a("courseId", isFavoriteBean.courseId);
        }
        if (isFavoriteBean.id != null) {
            jsonGenerator.a("id", isFavoriteBean.id);
        }
        if (isFavoriteBean.rating != null) {
            jsonGenerator.a("rating", isFavoriteBean.rating);
        }
        if (isFavoriteBean.title != null) {
            jsonGenerator.a("title", isFavoriteBean.title);
        }
        if (isFavoriteBean.userId != null) {
            jsonGenerator.a("userId", isFavoriteBean.userId);
        }
        if (writeStartAndEnd) {
            jsonGenerator.d();
        }
    }
}
