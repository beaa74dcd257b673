package com.lanletro.www.bailitopnews.model.netentities;

import com.a.a.b_2;
import com.b.a.a.d_2;
import com.b.a.a.g;
import com.b.a.a.j;
import com.lanletro.www.bailitopnews.model.netentities.MyOrderEntity.Data.Page;

import java.io.IOException;

/**
 * Maps the paging block, where only the total page count is read.
 */
public final class MyOrderEntity$Data$Page$$JsonObjectMapper extends b_2<Page> {
    @Override
    public Page parse(g jsonParser) throws IOException {
        // totalPage stays 0 when the key is missing, so callers see zero pages rather than an
        // error.
        Page object = new Page();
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
    public void parseField(Page object, String fieldName, g jsonParser) throws IOException {
        if ("totalPage".equals(fieldName)) {
            object.totalPage = jsonParser.m();
        }
    }

    @Override
    public void serialize(Page object, d_2 jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.c();
        }
        // totalPage is always written, including when it is 0.
        jsonGenerator.a("totalPage", object.totalPage);
        if (writeStartAndEnd) {
            jsonGenerator.d();
        }
    }
}
