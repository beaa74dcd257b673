package com.lanletro.www.bailitopnews.model.course;

import com.a.a.b_2;
import com.b.a.a.d_2;
import com.b.a.a.g;
import com.b.a.a.j;

import java.io.IOException;

/**
 * Only isSelected crosses JSON; titleProject, courseProject and tagType are dropped on write and
 * untouched on read.
 */
public final class CourseTagEntity$$JsonObjectMapper extends b_2<CourseTagEntity> {
    @Override
    public CourseTagEntity parse(g jsonParser) throws IOException {
        CourseTagEntity courseTagEntity = new CourseTagEntity();
        if (jsonParser.c() == null) {
            jsonParser.a();
        }
        // A non-object value yields null instead of a default tag.
        if (jsonParser.c() != j.START_OBJECT) {
            jsonParser.b();
            return null;
        }
        while (jsonParser.a() != j.END_OBJECT) {
            String fieldName = jsonParser.d();
            jsonParser.a();
            parseField(courseTagEntity, fieldName, jsonParser);
            jsonParser.b();
        }
        return courseTagEntity;
    }

    @Override
    public void parseField(CourseTagEntity courseTagEntity, String str, g jsonParser) throws IOException {
        // A missing isSelected stays false, the Java boolean default.
        if ("isSelected".equals(str)) {
            courseTagEntity.isSelected = jsonParser.p();
        }
    }

    @Override
    public void serialize(CourseTagEntity courseTagEntity, d_2 jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.c();
        }
        // isSelected is always written, false included.
        jsonGenerator.a("isSelected", courseTagEntity.isSelected);
        if (writeStartAndEnd) {
            jsonGenerator.d();
        }
    }
}
