package com.lanletro.www.bailitopnews.model.netentities;

import com.a.a.b_2;
import com.a.a.c_2;
import com.b.a.a.d_2;
import com.b.a.a.g;
import com.b.a.a.j;

import java.io.IOException;

/**
 * Maps the top-level order response. Unknown keys are ignored, and null strings or objects are
 * left out when writing.
 */
public final class MyOrderEntity$$JsonObjectMapper extends b_2<MyOrderEntity> {
    private static final b_2<MyOrderEntity.Data> COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_NETENTITIES_MYORDERENTITY_DATA__JSONOBJECTMAPPER = c_2.c(MyOrderEntity.Data.class);

    @Override
    public MyOrderEntity parse(g jsonParser) throws IOException {
        MyOrderEntity object = new MyOrderEntity();
        if (jsonParser.c() == null) {
            jsonParser.a();
        }
        // Any value other than an object, such as a JSON null, gives null rather than an empty
        // entity.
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
    public void parseField(MyOrderEntity object, String fieldName, g jsonParser) throws IOException {
        if ("data".equals(fieldName)) {
            object.data = COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_NETENTITIES_MYORDERENTITY_DATA__JSONOBJECTMAPPER.parse(jsonParser);
        } else if ("msg".equals(fieldName)) {
            object.msg = jsonParser.a((String) null);
        } else if ("status".equals(fieldName)) {
            // status is an int, so a response that lacks it leaves status at 0.
            object.status = jsonParser.m();
        }
    }

    @Override
    public void serialize(MyOrderEntity object, d_2 jsonGenerator, boolean writeStartAndEnd) throws IOException {
        // Passing false writes only the fields, so a caller can place them inside an object it has
        // opened itself.
        if (writeStartAndEnd) {
            jsonGenerator.c();
        }
        if (object.data != null) {
            jsonGenerator.a("data");
            COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_NETENTITIES_MYORDERENTITY_DATA__JSONOBJECTMAPPER.serialize(object.data, jsonGenerator, true);
        }
        if (object.msg != null) {
            jsonGenerator.a("msg", object.msg);
        }
        // status is always written, so a missing status goes out as 0.
        jsonGenerator.a("status", object.status);
        if (writeStartAndEnd) {
            jsonGenerator.d();
        }
    }
}
