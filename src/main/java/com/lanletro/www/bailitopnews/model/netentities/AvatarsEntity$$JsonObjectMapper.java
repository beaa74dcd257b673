package com.lanletro.www.bailitopnews.model.netentities;

import com.a.a.b_2;
import com.a.a.c_2;
import com.b.a.a.d_2;
import com.b.a.a.g;
import com.b.a.a.j;

import java.io.IOException;

public final class AvatarsEntity$$JsonObjectMapper extends b_2<AvatarsEntity> {
    /**
     * Kept in a static final field so that every parse and serialize call reuses one instance.
     */
    private static final b_2<AvatarsEntity.Avatar> AVATAR_JSON_MAPPER = c_2.c(AvatarsEntity.Avatar.class);

    @Override
    public AvatarsEntity parse(g jp) throws IOException {
        AvatarsEntity object = null;
        if (jp.c() == null) {
            jp.a();
        }
        // Input whose current token is not START_OBJECT gives null rather than an exception.
        if (jp.c() != j.START_OBJECT) {
            jp.b();
            return null;
        }
        object = new AvatarsEntity();
        while (jp.a() != j.END_OBJECT) {
            String fieldName = jp.d();
            jp.a();
            parseField(object, fieldName, jp);
            jp.b();
        }
        return object;
    }

    @Override
    public void serialize(AvatarsEntity object, d_2 jgen, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jgen.c();
        }
        // The key is written here, and the nested mapper is passed writeStartAndEnd true so it
        // writes the value's own start and end.
        if (object.avatar != null) {
            jgen.a("avatar");
            AVATAR_JSON_MAPPER.serialize(object.avatar, jgen, true);
        }
        if (object.message != null) {
            jgen.a("message", object.message);
        }
        jgen.a("status", object.status);
        if (writeStartAndEnd) {
            jgen.d();
        }
    }

    @Override
    public void parseField(AvatarsEntity object, String fieldName, g jp) throws IOException {
        if ("avatar".equals(fieldName)) {
            // A non-object avatar value, such as a JSON null, leaves avatar null, so check it
            // before use.
            object.avatar = AVATAR_JSON_MAPPER.parse(jp);
        } else if ("message".equals(fieldName)) {
            object.message = jp.a((String) null);
        } else if ("status".equals(fieldName)) {
            object.status = jp.m();
        }
    }
}
