package com.lanletro.www.bailitopnews.model.course;

import com.a.a.b_2;
import com.a.a.c_2;
import com.b.a.a.d_2;
import com.b.a.a.g;
import com.b.a.a.j;
import com.lanletro.www.bailitopnews.model.course.CourseMainEntity.DataBeanX.DataBean.TeachersBean;
import com.lanletro.www.bailitopnews.model.course.CourseMainEntity.DataBeanX.DataBean.TeachersBean.AvatarBean;

import java.io.IOException;

/**
 * Maps one teacher or assistant entry. The avatar is delegated to its own mapper and stays null
 * when it is missing or not an object.
 */
public final class CourseMainEntity$DataBeanX$DataBean$TeachersBean$$JsonObjectMapper extends b_2<TeachersBean> {
    private static final b_2<AvatarBean> AVATAR_BEAN_MAPPER = c_2.c(AvatarBean.class);

    public TeachersBean parse(g jp) throws IOException {
        TeachersBean object = new TeachersBean();
        if (jp.c() == null) {
            jp.a();
        }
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

    public void parseField(TeachersBean object, String fieldName, g jp) throws IOException {
        if ("avatar".equals(fieldName)) {
            // A non-object avatar value gives null here, the same as a missing key.
            object.avatar = (AvatarBean) AVATAR_BEAN_MAPPER.parse(jp);
        } else if ("courseUserType".equals(fieldName)) {
            object.courseUserType = jp.a((String) null);
        } else if ("id".equals(fieldName)) {
            object.id = jp.a((String) null);
        } else if ("nickname".equals(fieldName)) {
            object.nickname = jp.a((String) null);
        } else if ("title".equals(fieldName)) {
            object.title = jp.a((String) null);
        } else if ("uuid".equals(fieldName)) {
            object.uuid = jp.a((String) null);
        }
    }

    public void serialize(TeachersBean object, d_2 jgen, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jgen.c();
        }
        // Every field here is nullable, and a null value omits its key. A teacher with nothing set
        // is written with no keys at all.
        if (object.avatar != null) {
            jgen.a("avatar");
            AVATAR_BEAN_MAPPER.serialize(object.avatar, jgen, true);
        }
        if (object.courseUserType != null) {
            jgen.a("courseUserType", object.courseUserType);
        }
        if (object.id != null) {
            jgen.a("id", object.id);
        }
        if (object.nickname != null) {
            jgen.a("nickname", object.nickname);
        }
        if (object.title != null) {
            jgen.a("title", object.title);
        }
        if (object.uuid != null) {
            jgen.a("uuid", object.uuid);
        }
        if (writeStartAndEnd) {
            jgen.d();
        }
    }
}
