package com.lanletro.www.bailitopnews.model.course;

import com.a.a.b_2;
import com.b.a.a.d_2;
import com.b.a.a.g;
import com.b.a.a.j;

import java.io.IOException;

/**
 * Maps the course summary nested inside a question or reply. Every field is a string.
 */
public final class CourseQABean$CourseBean$$JsonObjectMapper extends b_2<CourseQABean.CourseBean> {

    @Override
    public CourseQABean.CourseBean parse(g jsonParser) throws IOException {
        CourseQABean.CourseBean instance = new CourseQABean.CourseBean();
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
    public void parseField(CourseQABean.CourseBean instance, String fieldName, g jsonParser) throws IOException {
        if ("courseSetId".equals(fieldName)) {
            instance.courseSetId = jsonParser.a((String) null);
        } else if ("id".equals(fieldName)) {
            instance.id = jsonParser.a((String) null);
        } else if ("largePicture".equals(fieldName)) {
            instance.largePicture = jsonParser.a((String) null);
        } else if ("title".equals(fieldName)) {
            instance.title = jsonParser.a((String) null);
        } else if ("type".equals(fieldName)) {
            instance.type = jsonParser.a((String) null);
        }
    }

    @Override
    public void serialize(CourseQABean.CourseBean object, d_2 jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.c();
        }
        if (object.courseSetId != null) {
            jsonGenerator.a("courseSetId", object.courseSetId);
        }
        if (object.id != null) {
            jsonGenerator.a("id", object.id);
        }
        if (object.largePicture != null) {
            jsonGenerator.a("largePicture", object.largePicture);
        }
        if (object.title != null) {
            jsonGenerator.a("title", object.title);
        }
        if (object.type != null) {
            jsonGenerator.a("type", object.type);
        }
        if (writeStartAndEnd) {
            jsonGenerator.d();
        }
    }
}
