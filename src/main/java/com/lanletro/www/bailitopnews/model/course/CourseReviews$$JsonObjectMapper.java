package com.lanletro.www.bailitopnews.model.course;

import com.a.a.b_2;
import com.a.a.c_2;
import com.b.a.a.d_2;
import com.b.a.a.g;
import com.b.a.a.j;
import com.lanletro.www.bailitopnews.model.course.CourseReviews.DataBean;

import java.io.IOException;

/**
 * Only data and status are mapped; other top-level keys in the response are ignored.
 */
public final class CourseReviews$$JsonObjectMapper extends b_2<CourseReviews> {
    private static final b_2<DataBean> DATA_BEAN_MAPPER = c_2.c(DataBean.class);

    @Override
    public CourseReviews parse(g jsonParser) throws IOException {
        CourseReviews courseReviews = new CourseReviews();
        if (jsonParser.c() == null) {
            jsonParser.a();
        }
        // A non-object root returns null, so a caller gets no CourseReviews at all rather than one
        // with status 0.
        if (jsonParser.c() != j.START_OBJECT) {
            jsonParser.b();
            return null;
        }
        while (jsonParser.a() != j.END_OBJECT) {
            String fieldName = jsonParser.d();
            jsonParser.a();
            parseField(courseReviews, fieldName, jsonParser);
            jsonParser.b();
        }
        return courseReviews;
    }

    @Override
    public void parseField(CourseReviews courseReviews, String str, g jsonParser) throws IOException {
        if ("data".equals(str)) {
            courseReviews.data = DATA_BEAN_MAPPER.parse(jsonParser);
        } else if ("status".equals(str)) {
            courseReviews.status = jsonParser.m();
        }
    }

    @Override
    public void serialize(CourseReviews courseReviews, d_2 jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.c();
        }
        // data is omitted when null, whereas status is always written after it.
        if (courseReviews.data != null) {
            jsonGenerator.a("data");
            DATA_BEAN_MAPPER.serialize(courseReviews.data, jsonGenerator, true);
        }
        jsonGenerator.a("status", courseReviews.status);
        if (writeStartAndEnd) {
            jsonGenerator.d();
        }
    }
}
