package com.lanletro.www.bailitopnews.model.course;

import com.a.a.b_2;
import com.a.a.c_2;
import com.b.a.a.d_2;
import com.b.a.a.g;
import com.b.a.a.j;

import java.io.IOException;

/**
 * Reads and writes CourseQABean field by field. The nested course and user objects go through
 * their own mappers.
 */
public final class CourseQABean$$JsonObjectMapper extends b_2<CourseQABean> {


    /**
     * Held statically, so the same nested mapper instance serves every parse and serialize call.
     */
    private static final b_2<CourseQABean.UserBean> USER_BEAN_MAPPER = c_2.c(CourseQABean.UserBean.class);

    private static final b_2<CourseQABean.CourseBean> COURSE_BEAN_MAPPER = c_2.c(CourseQABean.CourseBean.class);



    @Override
    public CourseQABean parse(g jsonParser) throws IOException {
        CourseQABean instance = new CourseQABean();
        if (jsonParser.c() == null) {
            jsonParser.a();
        }
        if (jsonParser.c() != j.START_OBJECT) {
            jsonParser.b();
            return null;
        }
        // Loops until END_OBJECT, handing one field per pass to parseField.
        while (jsonParser.a() != j.END_OBJECT) {
            String fieldName = jsonParser.d();
            jsonParser.a();
            parseField(instance, fieldName, jsonParser);
            jsonParser.b();
        }
        return instance;
    }

    @Override
    public void parseField(CourseQABean instance, String fieldName, g jsonParser) throws IOException {
        if ("content".equals(fieldName)) {
            instance.content = jsonParser.a((String) null);
        } else if ("course".equals(fieldName)) {
            // A non-object course value leaves course null rather than failing.
            instance.course = COURSE_BEAN_MAPPER.parse(jsonParser);
        } else if ("courseSetId".equals(fieldName)) {
            instance.courseSetId = jsonParser.a((String) null);
        } else if ("createdTime".equals(fieldName)) {
            instance.createdTime = jsonParser.n();
        } else if ("followNum".equals(fieldName)) {
            instance.followNum = jsonParser.a((String) null);
        } else if ("hitNum".equals(fieldName)) {
            instance.hitNum = jsonParser.a((String) null);
        } else if ("id".equals(fieldName)) {
            instance.id = jsonParser.a((String) null);
        } else if ("isClosed".equals(fieldName)) {
            instance.isClosed = jsonParser.a((String) null);
        } else if ("isElite".equals(fieldName)) {
            instance.isElite = jsonParser.a((String) null);
        } else if ("isStick".equals(fieldName)) {
            instance.isStick = jsonParser.a((String) null);
        } else if ("ispublic".equals(fieldName)) {
            instance.ispublic = jsonParser.a((String) null);
        } else if ("postNum".equals(fieldName)) {
            instance.postNum = jsonParser.a((String) null);
        } else if ("threadId".equals(fieldName)) {
            instance.threadId = jsonParser.a((String) null);
        } else if ("title".equals(fieldName)) {
            instance.title = jsonParser.a((String) null);
        } else if ("type".equals(fieldName)) {
            instance.type = jsonParser.a((String) null);
        } else if ("user".equals(fieldName)) {
            instance.user = USER_BEAN_MAPPER.parse(jsonParser);
        }
    }

    @Override
    public void serialize(CourseQABean object, d_2 jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.c();
        }
        if (object.content != null) {
            jsonGenerator.a("content", object.content);
        }
        if (object.course != null) {
            jsonGenerator.a("course");
            // Nested beans always pass true for writeStartAndEnd.
            COURSE_BEAN_MAPPER.serialize(object.course, jsonGenerator, true);
        }
        if (object.courseSetId != null) {
            jsonGenerator.a("courseSetId", object.courseSetId);
        }
        // createdTime is a primitive and is always written, so an unset value comes out as 0.
        jsonGenerator.a("createdTime", object.createdTime);
        if (object.followNum != null) {
            jsonGenerator.a("followNum", object.followNum);
        }
        if (object.hitNum != null) {
            jsonGenerator.a("hitNum", object.hitNum);
        }
        if (object.id != null) {
            jsonGenerator.a("id", object.id);
        }
        if (object.isClosed != null) {
            jsonGenerator.a("isClosed", object.isClosed);
        }
        if (object.isElite != null) {
            jsonGenerator.a("isElite", object.isElite);
        }
        if (object.isStick != null) {
            jsonGenerator.a("isStick", object.isStick);
        }
        if (object.ispublic != null) {
            jsonGenerator.a("ispublic", object.ispublic);
        }
        if (object.postNum != null) {
            jsonGenerator.a("postNum", object.postNum);
        }
        if (object.threadId != null) {
            jsonGenerator.a("threadId", object.threadId);
        }
        if (object.title != null) {
            jsonGenerator.a("title", object.title);
        }
        if (object.type != null) {
            jsonGenerator.a("type", object.type);
        }
        if (object.user != null) {
            jsonGenerator.a("user");
            USER_BEAN_MAPPER.serialize(object.user, jsonGenerator, true);
        }
        if (writeStartAndEnd) {
            jsonGenerator.d();
        }
    }
}
