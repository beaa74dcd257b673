package com.lanletro.www.bailitopnews.model.course;

import com.a.a.b_2;
import com.b.a.a.d_2;
import com.b.a.a.g;
import com.b.a.a.j;

import java.io.IOException;

/**
 * Maps UserBean with the same key-by-key pattern as the outer mapper. All of its fields are
 * strings.
 */
public final class GenseeLiveInfo$UserBean$$JsonObjectMapper extends b_2<GenseeLiveInfo.UserBean> {

    public GenseeLiveInfo.UserBean parse(g jsonParser) throws IOException {
        GenseeLiveInfo.UserBean instance = new GenseeLiveInfo.UserBean();
        if (jsonParser.c() == null) {
            jsonParser.a();
        }
        // A non-object value, such as a JSON null under "user", returns null here, so
        // GenseeLiveInfo.user can be null.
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

    /**
     * Unknown keys are ignored, and a repeated key keeps the last value.
     */
    public void parseField(GenseeLiveInfo.UserBean instance, String fieldName, g jsonParser) throws IOException {
        if ("id".equals(fieldName)) {
            instance.id = jsonParser.a((String) null);
        } else if ("nickname".equals(fieldName)) {
            instance.nickname = jsonParser.a((String) null);
        } else if ("role".equals(fieldName)) {
            instance.role = jsonParser.a((String) null);
        } else if ("user".equals(fieldName)) {
            instance.user = jsonParser.a((String) null);
        }
    }

    public void serialize(GenseeLiveInfo.UserBean object, d_2 jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.c();
        }
        if (object.id != null) {
            jsonGenerator.a("id", object.id);
        }
        if (object.nickname != null) {
            jsonGenerator.a("nickname", object.nickname);
        }
        if (object.role != null) {
            jsonGenerator.a("role", object.role);
        }
        if (object.user != null) {
            jsonGenerator.a("user", object.user);
        }
        if (writeStartAndEnd) {
            jsonGenerator.d();
        }
    }
}
