package com.lanletro.www.bailitopnews.model.course;

import com.a.a.b_2;
import com.a.a.c_2;
import com.b.a.a.d_2;
import com.b.a.a.g;
import com.b.a.a.j;

import java.io.IOException;

/**
 * Maps the top level of the response and hands "message" to the MessageBean mapper.
 */
public final class HistoryCourseEntity$$JsonObjectMapper extends b_2<HistoryCourseEntity> {
    private static final b_2<HistoryCourseEntity.MessageBean> MESSAGE_BEAN_MAPPER = c_2.c(HistoryCourseEntity.MessageBean.class);

    public HistoryCourseEntity parse(g jsonParser) throws IOException {
        HistoryCourseEntity instance = new HistoryCourseEntity();
        if (jsonParser.c() == null) {
            jsonParser.a();
        }
        // A non-object value gives null rather than an empty entity.
        if (jsonParser.c() != j.START_OBJECT) {
            jsonParser.b();
            return null;
        }
        while (jsonParser.a() != j.END_OBJECT) {
            String fieldName = jsonParser.d();
            jsonParser.a();
            parseField(instance, fieldName, jsonParser);
            jsonParser.b();
        }
        return instance;
    }

    public void parseField(HistoryCourseEntity instance, String fieldName, g jsonParser) throws IOException {
        if ("message".equals(fieldName)) {
            // A non-object value under "message" leaves message null.
            instance.message = MESSAGE_BEAN_MAPPER.parse(jsonParser);
        } else if ("status".equals(fieldName)) {
            instance.status = jsonParser.m();
        }
    }

    public void serialize(HistoryCourseEntity object, d_2 jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.c();
        }
        if (object.message != null) {
            jsonGenerator.a("message");
            MESSAGE_BEAN_MAPPER.serialize(object.message, jsonGenerator, true);
        }
        // status is a primitive and is always written, as 0 when the response carried none.
        jsonGenerator.a("status", object.status);
        if (writeStartAndEnd) {
            jsonGenerator.d();
        }
    }
}
