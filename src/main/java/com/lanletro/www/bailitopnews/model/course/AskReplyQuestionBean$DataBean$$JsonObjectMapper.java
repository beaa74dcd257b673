package com.lanletro.www.bailitopnews.model.course;

import com.a.a.b_2;
import com.b.a.a.d_2;
import com.b.a.a.g;
import com.b.a.a.j;

import java.io.IOException;

public final class AskReplyQuestionBean$DataBean$$JsonObjectMapper extends b_2<AskReplyQuestionBean.DataBean> {

    /**
     * Returns null for anything but a JSON object. AskReplyQuestionBean.data can therefore be null
     * even when its key is present.
     */
    @Override
    public AskReplyQuestionBean.DataBean parse(g jp) throws IOException {
        AskReplyQuestionBean.DataBean object = new AskReplyQuestionBean.DataBean();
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
     * Every field is read as a string except createdTime, which is read as a long. Unrecognised
     * keys are dropped, and a repeated key keeps its last value.
     */
    @Override
    public void parseField(AskReplyQuestionBean.DataBean object, String fieldName, g jp) throws IOException {
        if ("content".equals(fieldName)) {
            object.content = jp.a((String) null);
        } else if ("courseId".equals(fieldName)) {
            object.courseId = jp.a((String) null);
        } else if ("createdTime".equals(fieldName)) {
            object.createdTime = jp.n();
        } else if ("id".equals(fieldName)) {
            object.id = jp.a((String) null);
        } else if ("isElite".equals(fieldName)) {
            object.isElite = jp.a((String) null);
        } else if ("message".equals(fieldName)) {
            object.message = jp.a((String) null);
        } else if ("taskId".equals(fieldName)) {
            object.taskId = jp.a((String) null);
        } else if ("threadId".equals(fieldName)) {
            object.threadId = jp.a((String) null);
        } else if ("userId".equals(fieldName)) {
            object.userId = jp.a((String) null);
        }
    }

    /**
     * Keys are written alphabetically. String fields are left out when null, while createdTime is
     * always written, so a bean built without one serializes "createdTime": 0.
     */
    @Override
    public void serialize(AskReplyQuestionBean.DataBean object, d_2 jgen, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jgen.c();
        }

        if (object.content != null) {
            jgen.a("content", object.content);
        }

        if (object.courseId != null) {
            jgen.a("courseId", object.courseId);
        }

        jgen.a("createdTime", object.createdTime);
        if (object.id != null) {
            jgen.a("id", object.id);
        }

        if (object.isElite != null) {
            jgen.a("isElite", object.isElite);
        }

        if (object.message != null) {
            jgen.a("message", object.message);
        }

        if (object.taskId != null) {
            jgen.a("taskId", object.taskId);
        }

        if (object.threadId != null) {
            jgen.a("threadId", object.threadId);
        }

        if (object.userId != null) {
            jgen.a("userId", object.userId);
        }
        if (writeStartAndEnd) {
            jgen.d();
        }
    }
}
