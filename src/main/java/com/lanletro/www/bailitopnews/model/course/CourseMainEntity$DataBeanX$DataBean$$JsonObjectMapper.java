package com.lanletro.www.bailitopnews.model.course;

import com.a.a.b_2;
import com.a.a.c_2;
import com.b.a.a.d_2;
import com.b.a.a.g;
import com.b.a.a.j;
import com.lanletro.www.bailitopnews.model.course.CourseMainEntity.DataBeanX.DataBean;
import com.lanletro.www.bailitopnews.model.course.CourseMainEntity.DataBeanX.DataBean.TeachersBean;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Maps one course set. Keys are matched by exact, case-sensitive name, and unmatched keys are
 * ignored.
 */
public final class CourseMainEntity$DataBeanX$DataBean$$JsonObjectMapper extends b_2<DataBean> {
    private static final b_2<TeachersBean> TEACHERS_BEAN_MAPPER = c_2.c(TeachersBean.class);

    public DataBean parse(g jp) throws IOException {
        DataBean object = new DataBean();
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

    /**
     * Branches follow alphabetical key order. A new field needs a branch here and a matching write
     * in serialize, or it will not round-trip.
     */
    public void parseField(DataBean object, String fieldName, g jp) throws IOException {
        if ("courseType".equals(fieldName)) {
            object.courseType = jp.a((String) null);
        } else if ("createdTime".equals(fieldName)) {
            object.createdTime = jp.a((String) null);
        } else if ("defaultCourseId".equals(fieldName)) {
            object.defaultCourseId = jp.a((String) null);
        } else if ("discountEndTime".equals(fieldName)) {
            // Time fields are long and keep 0 when the key is missing. serialize writes them
            // unconditionally, so afterwards absence and 0 cannot be told apart.
            object.discountEndTime = jp.n();
        } else if ("discountStartTime".equals(fieldName)) {
            object.discountStartTime = jp.n();
        } else if ("discountType".equals(fieldName)) {
            object.discountType = jp.a((String) null);
        } else if ("endTime".equals(fieldName)) {
            object.endTime = jp.n();
        } else if ("largePicture".equals(fieldName)) {
            object.largePicture = jp.a((String) null);
        } else if ("lessonNum".equals(fieldName)) {
            object.lessonNum = jp.m();
        } else if ("maxCoursePrice".equals(fieldName)) {
            // Prices are stored as float. Above 16,777,216 (2^24) not every whole number fits, and
            // decimals such as 0.1 are approximate.
            object.maxCoursePrice = (float) jp.o();
        } else if ("minCoursePrice".equals(fieldName)) {
            object.minCoursePrice = (float) jp.o();
        } else if ("nextstartTime".equals(fieldName)) {
            object.nextstartTime = jp.n();
        } else if ("originPrice".equals(fieldName)) {
            object.originPrice = (float) jp.o();
        } else if ("price".equals(fieldName)) {
            object.price = (float) jp.o();
        } else if ("setId".equals(fieldName)) {
            object.setId = jp.a((String) null);
        } else if ("setStatus".equals(fieldName)) {
            object.setStatus = jp.a((String) null);
        } else if ("setTitle".equals(fieldName)) {
            object.setTitle = jp.a((String) null);
        } else if ("startTime".equals(fieldName)) {
            object.startTime = jp.n();
        } else if ("studentNum".equals(fieldName)) {
            object.studentNum = jp.a((String) null);
        } else if ("teacherAndAssistant".equals(fieldName)) {
            // Same rule as the course list: anything other than an array sets teacherAndAssistant
            // to null, replacing an earlier value.
            if (jp.c() == j.START_ARRAY) {
                List<TeachersBean> collection1 = new ArrayList<>();
                while (jp.a() != j.END_ARRAY) {
                    // Entries that are not objects are kept as null elements, so later code must
                    // check each teacher for null.
                    collection1.add(TEACHERS_BEAN_MAPPER.parse(jp));
                }
                object.teacherAndAssistant = collection1;
                return;
            }
            object.teacherAndAssistant = null;
        } else if ("userEnroll".equals(fieldName)) {
            object.userEnroll = jp.a((String) null);
        }
    }

    public void serialize(DataBean object, d_2 jgen, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jgen.c();
        }
        if (object.courseType != null) {
            jgen.a("courseType", object.courseType);
        }
        if (object.createdTime != null) {
            jgen.a("createdTime", object.createdTime);
        }
        if (object.defaultCourseId != null) {
            jgen.a("defaultCourseId", object.defaultCourseId);
        }
        // Numeric fields have no null state and are always written. String fields and the teacher
        // list are written only when non-null.
        jgen.a("discountEndTime", object.discountEndTime);
        jgen.a("discountStartTime", object.discountStartTime);
        if (object.discountType != null) {
            jgen.a("discountType", object.discountType);
        }
        jgen.a("endTime", object.endTime);
        if (object.largePicture != null) {
            jgen.a("largePicture", object.largePicture);
        }
        jgen.a("lessonNum", object.lessonNum);
        jgen.a("maxCoursePrice", object.maxCoursePrice);
        jgen.a("minCoursePrice", object.minCoursePrice);
        jgen.a("nextstartTime", object.nextstartTime);
        jgen.a("originPrice", object.originPrice);
        jgen.a("price", object.price);
        if (object.setId != null) {
            jgen.a("setId", object.setId);
        }
        if (object.setStatus != null) {
            jgen.a("setStatus", object.setStatus);
        }
        if (object.setTitle != null) {
            jgen.a("setTitle", object.setTitle);
        }
        jgen.a("startTime", object.startTime);
        if (object.studentNum != null) {
            jgen.a("studentNum", object.studentNum);
        }
        List<TeachersBean> lstteacherAndAssistant = object.teacherAndAssistant;
        if (lstteacherAndAssistant != null) {
            jgen.a("teacherAndAssistant");
            jgen.a();
            for (TeachersBean element : lstteacherAndAssistant) {
                // Null teachers are skipped, so the output can hold fewer entries than the list.
                if (element != null) {
                    TEACHERS_BEAN_MAPPER.serialize(element, jgen, true);
                }
            }
            jgen.b();
        }
        if (object.userEnroll != null) {
            jgen.a("userEnroll", object.userEnroll);
        }
        if (writeStartAndEnd) {
            jgen.d();
        }
    }
}
