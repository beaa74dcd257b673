package com.lanletro.www.bailitopnews.model.course;

import com.a.a.b_2;
import com.a.a.c_2;
import com.b.a.a.d_2;
import com.b.a.a.g;
import com.b.a.a.j;

import java.io.IOException;

/**
 * Top-level mapper. Parsing of the data object is delegated to the DataBean mapper.
 */
public final class CourseQAListBean$$JsonObjectMapper extends b_2<CourseQAListBean> {


    private static final b_2<CourseQAListBean.DataBean> DATA_BEAN_MAPPER = c_2.c(CourseQAListBean.DataBean.class);

    @Override
    public CourseQAListBean parse(g jsonParser) throws IOException {
        CourseQAListBean instance = new CourseQAListBean();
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
            parseField(instance, fieldName, jsonParser);
            jsonParser.b();
        }
        return instance;
    }

    @Override
    public void parseField(CourseQAListBean instance, String fieldName, g jsonParser) throws IOException {
        if ("data".equals(fieldName)) {

            instance.data = DATA_BEAN_MAPPER.parse(jsonParser);
        } else if ("msg".equals(fieldName)) {
            instance.msg = jsonParser.a((String) null);
        } else if ("status".equals(fieldName)) {
            // status is a primitive int, so a missing status reads as 0.
            instance.status = jsonParser.m();
        }
    }

    @Override
    public void serialize(CourseQAListBean object, d_2 jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.c();
        }
        if (object.data != null) {
            jsonGenerator.a("data");
            DATA_BEAN_MAPPER.serialize(object.data, jsonGenerator, true);
        }
        if (object.msg != null) {
            jsonGenerator.a("msg", object.msg);
        }
        // status is always written, even when it was never set.
        jsonGenerator.a("status", object.status);
        if (writeStartAndEnd) {
            jsonGenerator.d();
        }
    }
}
