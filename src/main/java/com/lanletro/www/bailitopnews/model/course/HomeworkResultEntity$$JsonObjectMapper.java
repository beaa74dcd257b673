package com.lanletro.www.bailitopnews.model.course;

import com.a.a.b_2;
import com.a.a.c_2;
import com.b.a.a.d_2;
import com.b.a.a.g;
import com.b.a.a.j;

import java.io.IOException;

public final class HomeworkResultEntity$$JsonObjectMapper extends b_2<HomeworkResultEntity> {
    private static final b_2<HomeworkResultEntity.ResultData> RESULT_DATA_MAPPER = c_2.c(HomeworkResultEntity.ResultData.class);

    public HomeworkResultEntity parse(g jsonParser) throws IOException {
        HomeworkResultEntity instance = new HomeworkResultEntity();
        if (jsonParser.c() == null) {
            jsonParser.a();
        }
        // A non-object value gives null instead of an empty entity.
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

    public void parseField(HomeworkResultEntity instance, String fieldName, g jsonParser) throws IOException {
        if ("data".equals(fieldName)) {
            // A non-object value under "data" leaves data null.
            instance.data = RESULT_DATA_MAPPER.parse(jsonParser);
        } else if ("msg".equals(fieldName)) {
            instance.msg = jsonParser.a((String) null);
        } else if ("status".equals(fieldName)) {
            instance.status = jsonParser.m();
        }
    }

    public void serialize(HomeworkResultEntity object, d_2 jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.c();
        }
        if (object.data != null) {
            jsonGenerator.a("data");
            RESULT_DATA_MAPPER.serialize(object.data, jsonGenerator, true);
        }
        if (object.msg != null) {
            jsonGenerator.a("msg", object.msg);
        }
        // A primitive, so it is always written, as 0 when unset.
        jsonGenerator.a("status", object.status);
        if (writeStartAndEnd) {
            jsonGenerator.d();
        }
    }
}
