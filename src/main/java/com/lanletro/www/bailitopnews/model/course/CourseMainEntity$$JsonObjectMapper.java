package com.lanletro.www.bailitopnews.model.course;

import com.a.a.b_2;
import com.a.a.c_2;
import com.b.a.a.d_2;
import com.b.a.a.g;
import com.b.a.a.j;

import java.io.IOException;

/**
 * Maps the root object. Keys with no branch in parseField are skipped without error.
 */
public final class CourseMainEntity$$JsonObjectMapper extends b_2<CourseMainEntity> {
    private static final b_2<CourseMainEntity.DataBeanX> DATA_BEAN_X_MAPPER = c_2.c(CourseMainEntity.DataBeanX.class);

    public CourseMainEntity parse(g jp) throws IOException {
        CourseMainEntity object = new CourseMainEntity();
        if (jp.c() == null) {
            jp.a();
        }
        // Any value other than an object, such as JSON null, yields null rather than an empty
        // entity.
        if (jp.c() != j.START_OBJECT) {
            jp.b();
            return null;
        }
        while (jp.a() != j.END_OBJECT) {
            String fieldName = jp.d();
            jp.a();
            parseField(object, fieldName, jp);
            jp.b();
        }
        return object;
    }

    public void parseField(CourseMainEntity object, String fieldName, g jp) throws IOException {
        if ("data".equals(fieldName)) {
            object.data = (CourseMainEntity.DataBeanX) DATA_BEAN_X_MAPPER.parse(jp);
        } else if ("status".equals(fieldName)) {
            object.status = jp.m();
        }
    }

    public void serialize(CourseMainEntity object, d_2 jgen, boolean writeStartAndEnd) throws IOException {
        // Nested mappers are always called with true. With false, the caller must open and close
        // the object itself.
        if (writeStartAndEnd) {
            jgen.c();
        }
        // data is omitted when null, but status is always written, so a missing status round-trips
        // as 0.
        if (object.data != null) {
            jgen.a("data");
            DATA_BEAN_X_MAPPER.serialize(object.data, jgen, true);
        }
        jgen.a("status", object.status);
        if (writeStartAndEnd) {
            jgen.d();
        }
    }
}
