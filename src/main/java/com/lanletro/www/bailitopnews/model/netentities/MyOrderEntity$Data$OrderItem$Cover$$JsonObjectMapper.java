package com.lanletro.www.bailitopnews.model.netentities;

import com.a.a.b_2;
import com.b.a.a.d_2;
import com.b.a.a.g;
import com.b.a.a.j;
import com.lanletro.www.bailitopnews.model.netentities.MyOrderEntity.Data.OrderItem.Cover;

import java.io.IOException;

/**
 * Maps the cover, whose only field is the image address under "large".
 */
public final class MyOrderEntity$Data$OrderItem$Cover$$JsonObjectMapper extends b_2<Cover> {
    @Override
    public Cover parse(g jsonParser) throws IOException {
        Cover object = new Cover();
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
    public void parseField(Cover object, String fieldName, g jsonParser) throws IOException {
        // Any other key in the cover object is ignored.
        if ("large".equals(fieldName)) {
            object.large = jsonParser.a((String) null);
        }
    }

    @Override
    public void serialize(Cover object, d_2 jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.c();
        }
        // A null address is left out, so the cover is written with no keys at all.
        if (object.large != null) {
            jsonGenerator.a("large", object.large);
        }
        if (writeStartAndEnd) {
            jsonGenerator.d();
        }
    }
}
