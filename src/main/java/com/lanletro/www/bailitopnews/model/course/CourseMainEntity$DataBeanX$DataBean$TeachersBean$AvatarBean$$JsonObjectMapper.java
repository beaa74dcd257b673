package com.lanletro.www.bailitopnews.model.course;

import com.a.a.b_2;
import com.b.a.a.d_2;
import com.b.a.a.g;
import com.b.a.a.j;
import com.lanletro.www.bailitopnews.model.course.CourseMainEntity.DataBeanX.DataBean.TeachersBean.AvatarBean;

import java.io.IOException;

/**
 * Maps the three avatar sizes. None is required, and any of them may stay null.
 */
public final class CourseMainEntity$DataBeanX$DataBean$TeachersBean$AvatarBean$$JsonObjectMapper extends b_2<AvatarBean> {
    public AvatarBean parse(g jp) throws IOException {
        AvatarBean object = new AvatarBean();
        if (jp.c() == null) {
            jp.a();
        }
        // Non-object input, such as JSON null, returns null, which the teacher mapper stores as a
        // null avatar.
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

    public void parseField(AvatarBean object, String fieldName, g jp) throws IOException {
        if ("large".equals(fieldName)) {
            object.large = jp.a((String) null);
        } else if ("middle".equals(fieldName)) {
            object.middle = jp.a((String) null);
        } else if ("small".equals(fieldName)) {
            object.small = jp.a((String) null);
        }
    }

    public void serialize(AvatarBean object, d_2 jgen, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jgen.c();
        }
        // Output order is large, middle, small. This matches parseField, not the field declaration
        // order.
        if (object.large != null) {
            jgen.a("large", object.large);
        }
        if (object.middle != null) {
            jgen.a("middle", object.middle);
        }
        if (object.small != null) {
            jgen.a("small", object.small);
        }
        if (writeStartAndEnd) {
            jgen.d();
        }
    }
}
