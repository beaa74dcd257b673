package com.lanletro.www.bailitopnews.model.course;

import com.a.a.b_2;
import com.a.a.c_2;
import com.b.a.a.d_2;
import com.b.a.a.g;
import com.b.a.a.j;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Maps all_pages, status and a data array of SetCourseItemEntity; other keys are ignored.
 */
public final class CourseSelectResultEntity$$JsonObjectMapper extends b_2<CourseSelectResultEntity> {
    private static final b_2<SetCourseItemEntity> SET_COURSE_ITEM_ENTITY_MAPPER = c_2.c(SetCourseItemEntity.class);

    @Override
    public CourseSelectResultEntity parse(g jsonParser) throws IOException {
        CourseSelectResultEntity courseSelectResultEntity = new CourseSelectResultEntity();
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
            parseField(courseSelectResultEntity, fieldName, jsonParser);
            jsonParser.b();
        }
        return courseSelectResultEntity;
    }

    @Override
    public void parseField(CourseSelectResultEntity courseSelectResultEntity, String str, g jsonParser) throws IOException {
        if ("all_pages".equals(str)) {
            courseSelectResultEntity.all_pages = jsonParser.m();
        } else if ("data".equals(str)) {
            // Only a real array fills data; any other value, including null, sets it to null and
            // drops an earlier list.
            if (jsonParser.c() == j.START_ARRAY) {
                ArrayList<SetCourseItemEntity> arrayList = new ArrayList<>();
                while (jsonParser.a() != j.END_ARRAY) {
                    // Elements go in exactly as the element mapper returns them, without a null
                    // check.
                    arrayList.add(SET_COURSE_ITEM_ENTITY_MAPPER.parse(jsonParser));
                }
                courseSelectResultEntity.data = arrayList;
                return;
            }
            courseSelectResultEntity.data = null;
        } else if ("status".equals(str)) {
            courseSelectResultEntity.status = jsonParser.m();
        }
    }

    @Override
    public void serialize(CourseSelectResultEntity courseSelectResultEntity, d_2 jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.c();
        }
        // all_pages and status are always written, 0 included, so they never go missing on output.
        jsonGenerator.a("all_pages", courseSelectResultEntity.all_pages);
        List<SetCourseItemEntity> list = courseSelectResultEntity.data;
        if (list != null) {
            jsonGenerator.a("data");
            jsonGenerator.a();
            for (SetCourseItemEntity setCourseItemEntity : list) {
                // Null items are skipped on write, so a list of 5 with 2 nulls writes 3 elements.
                if (setCourseItemEntity != null) {
                    SET_COURSE_ITEM_ENTITY_MAPPER.serialize(setCourseItemEntity, jsonGenerator, true);
                }
            }
            jsonGenerator.b();
        }
        jsonGenerator.a("status", courseSelectResultEntity.status);
        if (writeStartAndEnd) {
            jsonGenerator.d();
        }
    }
}
