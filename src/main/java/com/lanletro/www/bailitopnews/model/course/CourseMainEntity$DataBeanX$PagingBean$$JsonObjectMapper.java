package com.lanletro.www.bailitopnews.model.course;

import com.a.a.b_2;
import com.b.a.a.d_2;
import com.b.a.a.g;
import com.b.a.a.j;
import com.lanletro.www.bailitopnews.model.course.CourseMainEntity.DataBeanX.PagingBean;

import java.io.IOException;

/**
 * Maps paging metadata for the course list. Unmatched keys are ignored.
 */
public final class CourseMainEntity$DataBeanX$PagingBean$$JsonObjectMapper extends b_2<PagingBean> {
    public PagingBean parse(g jp) throws IOException {
        PagingBean object = new PagingBean();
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

    public void parseField(PagingBean object, String fieldName, g jp) throws IOException {
        if ("page".equals(fieldName)) {
            object.page = jp.m();
        } else if ("pageNum".equals(fieldName)) {
            // pageNum is read as a string, while page, total and totalPage are ints. Missing ints
            // stay 0.
            object.pageNum = jp.a((String) null);
        } else if ("total".equals(fieldName)) {
            object.total = jp.m();
        } else if ("totalPage".equals(fieldName)) {
            object.totalPage = jp.m();
        }
    }

    public void serialize(PagingBean object, d_2 jgen, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jgen.c();
        }
        // The int fields are always written, so a response missing them serializes with 0 values.
        // pageNum is omitted when null.
        jgen.a("page", object.page);
        if (object.pageNum != null) {
            jgen.a("pageNum", object.pageNum);
        }
        jgen.a("total", object.total);
        jgen.a("totalPage", object.totalPage);
        if (writeStartAndEnd) {
            jgen.d();
        }
    }
}
