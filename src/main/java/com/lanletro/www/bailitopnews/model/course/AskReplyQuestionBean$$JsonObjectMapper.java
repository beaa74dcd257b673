package com.lanletro.www.bailitopnews.model.course;

import com.a.a.b_2;
import com.a.a.c_2;
import com.b.a.a.d_2;
import com.b.a.a.g;
import com.b.a.a.j;

import java.io.IOException;

public final class AskReplyQuestionBean$$JsonObjectMapper extends b_2<AskReplyQuestionBean> {
    private static final b_2<AskReplyQuestionBean.DataBean> dataBeanMapper = c_2.c(AskReplyQuestionBean.DataBean.class);

    /**
     * A non-object value gives null. Field values are read through parseField.
     */
    @Override
    public AskReplyQuestionBean parse(g jp) throws IOException {
        AskReplyQuestionBean object = new AskReplyQuestionBean();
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
     * Unknown keys are skipped. status is a primitive, so a missing key leaves it 0.
     */
    @Override
    public void parseField(AskReplyQuestionBean object, String fieldName, g jp) throws IOException {
        if ("data".equals(fieldName)) {
            object.data = dataBeanMapper.parse(jp);
        } else if ("msg".equals(fieldName)) {
            object.msg = jp.a((String) null);
        } else if ("status".equals(fieldName)) {
            object.status = jp.m();
        }
    }

    /**
     * data and msg are left out when null, but status is always written, so a default bean still
     * emits "status": 0.
     */
    @Override
    public void serialize(AskReplyQuestionBean object, d_2 jgen, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jgen.c();
        }

        if (object.data != null) {
            jgen.a("data");
            dataBeanMapper.serialize(object.data, jgen, true);
        }

        if (object.msg != null) {
            jgen.a("msg", object.msg);
        }

        jgen.a("status", object.status);
        if (writeStartAndEnd) {
            jgen.d();
        }
    }
}
