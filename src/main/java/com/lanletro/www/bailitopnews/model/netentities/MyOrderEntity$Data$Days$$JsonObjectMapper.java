package com.lanletro.www.bailitopnews.model.netentities;

import com.a.a.b_2;
import com.b.a.a.d_2;
import com.b.a.a.g;
import com.b.a.a.j;
import com.lanletro.www.bailitopnews.model.netentities.MyOrderEntity.Data.Days;

import java.io.IOException;

/**
 * Maps the two limits. Both are ints and are always written.
 */
public final class MyOrderEntity$Data$Days$$JsonObjectMapper extends b_2<Days> {
    @Override
    public Days parse(g jsonParser) throws IOException {
        // A new Days starts at 48 and 30, so a missing key keeps its default instead of becoming
        // 0. For example, {"refundDaysMax": 7} gives 7 and 48.
        Days object = new Days();
        if (jsonParser.c() == null) {
            jsonParser.a();
        }
        if (jsonParser.c() != j.START_OBJECT) {
            jsonParser.b();
            return null;
        }
        while (jsonParser.a() != j.END_OBJECT) {
            String fieldName = jsonParser.d();
            jsonParser.a();
            parseField(object, fieldName, jsonParser);
            jsonParser.b();
        }
        return object;
    }

    @Override
    public void parseField(Days object, String fieldName, g jsonParser) throws IOException {
        if ("refundDaysMax".equals(fieldName)) {
            object.refundDaysMax = jsonParser.m();
        } else if ("waitingPayMax".equals(fieldName)) {
            object.waitingPayMax = jsonParser.m();
        }
    }

    @Override
    public void serialize(Days object, d_2 jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.c();
        }
        jsonGenerator.a("refundDaysMax", object.refundDaysMax);
        jsonGenerator.a("waitingPayMax", object.waitingPayMax);
        if (writeStartAndEnd) {
            jsonGenerator.d();
        }
    }
}
