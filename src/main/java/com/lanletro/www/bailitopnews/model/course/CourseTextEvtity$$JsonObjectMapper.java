package com.lanletro.www.bailitopnews.model.course;

import com.a.a.b_2;
import com.b.a.a.d_2;
import com.b.a.a.g;
import com.b.a.a.j;

import java.io.IOException;

/**
 * Maps msg and status only; any data or other key in the response is ignored.
 */
public final class CourseTextEvtity$$JsonObjectMapper extends b_2<CourseTextEvtity> {
    @Override
    public CourseTextEvtity parse(g jsonParser) throws IOException {
        CourseTextEvtity courseTextEvtity = new CourseTextEvtity();
        if (jsonParser.c() == null) {
            jsonParser.a();
        }
        // Non-object input returns null, not an entity with status 0.
        if (jsonParser.c() != j.START_OBJECT) {
            jsonParser.b();
            return null;
        }
        while (jsonParser.a() != j.END_OBJECT) {
            String fieldName = jsonParser.d();
            jsonParser.a();
            parseField(courseTextEvtity, fieldName, jsonParser);
            jsonParser.b();
        }
        return courseTextEvtity;
    }

    @Override
    public void parseField(CourseTextEvtity courseTextEvtity, String str, g jsonParser) throws IOException {
        if ("msg".equals(str)) {
            courseTextEvtity.msg = jsonParser.a((String) null);
        } else if ("status".equals(str)) {
            courseTextEvtity.status = jsonParser.m();
        }
    }

    @Override
    public void serialize(CourseTextEvtity courseTextEvtity, d_2 jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.c();
        }
        // msg is omitted when null, but status is always written, even as 0.
        if (courseTextEvtity.msg != null) {
            jsonGenerator.a("msg", courseTextEvtity.msg);
        }
        jsonGenerator.a("status", courseTextEvtity.status);
        if (writeStartAndEnd) {
            jsonGenerator.d();
        }
    }
}
