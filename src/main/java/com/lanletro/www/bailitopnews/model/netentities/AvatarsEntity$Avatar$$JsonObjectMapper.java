package com.lanletro.www.bailitopnews.model.netentities;

import com.a.a.b_2;
import com.b.a.a.d_2;
import com.b.a.a.g;
import com.b.a.a.j;

import java.io.IOException;

/**
 * Handles only avatar_b, avatar_m and avatar_s, and leaves the object unchanged for any other key.
 */
public final class AvatarsEntity$Avatar$$JsonObjectMapper extends b_2<AvatarsEntity.Avatar> {

    @Override
    public AvatarsEntity.Avatar parse(g jp) throws IOException {
        AvatarsEntity.Avatar object = null;
        if (jp.c() == null) {
            jp.a();
        }
        // Input whose current token is not START_OBJECT gives null rather than an exception.
        if (jp.c() != j.START_OBJECT) {
            jp.b();
            return null;
        }
        object = new AvatarsEntity.Avatar();
        while (jp.a() != j.END_OBJECT) {
            String fieldName = jp.d();
            jp.a();
            parseField(object, fieldName, jp);
            jp.b();
        }
        return object;
    }

    @Override
    public void serialize(AvatarsEntity.Avatar object, d_2 jgen, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jgen.c();
        }
        // Each string is written only when it is non-null, so an Avatar with all three null writes
        // no fields.
        if (object.avatar_b != null) {
            jgen.a("avatar_b", object.avatar_b);
        }
        if (object.avatar_m != null) {
            jgen.a("avatar_m", object.avatar_m);
        }
        if (object.avatar_s != null) {
            jgen.a("avatar_s", object.avatar_s);
        }
        if (writeStartAndEnd) {
            jgen.d();
        }
    }

    @Override
    public void parseField(AvatarsEntity.Avatar object, String fieldName, g jp) throws IOException {
        if ("avatar_b".equals(fieldName)) {
            object.avatar_b = jp.a((String) null);
        } else if ("avatar_m".equals(fieldName)) {
            object.avatar_m = jp.a((String) null);
        } else if ("avatar_s".equals(fieldName)) {
            object.avatar_s = jp.a((String) null);
        }
    }
}
