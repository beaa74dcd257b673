package com.lanletro.www.bailitopnews.model.netentities;

import com.a.a.b_2;
import com.b.a.a.d_2;
import com.b.a.a.g;
import com.b.a.a.j;

import java.io.IOException;

/**
 * Fields are matched by their exact JSON names, and parseField leaves the object unchanged for any
 * other key.
 */
public final class AvatarEntity$$JsonObjectMapper extends b_2<AvatarEntity> {

    @Override
    public AvatarEntity parse(g jp) throws IOException {
        AvatarEntity object = null;
        if (jp.c() == null) {
            jp.a();
        }
        // Input whose current token is not START_OBJECT gives null rather than an exception.
        if (jp.c() != j.START_OBJECT) {
            jp.b();
            return null;
        }
        object = new AvatarEntity();
        while (jp.a() != j.END_OBJECT) {
            String fieldName = jp.d();
            jp.a();
            parseField(object, fieldName, jp);
            jp.b();
        }
        return object;
    }

    @Override
    public void serialize(AvatarEntity object, d_2 jgen, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jgen.c();
        }
        // Null strings are left out of the output. status is always written, even when it is 0.
        if (object.avatar != null) {
            jgen.a("avatar", object.avatar);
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
    public void parseField(AvatarEntity object, String fieldName, g jp) throws IOException {
        if ("avatar".equals(fieldName)) {
            object.avatar = jp.a((String) null);
        } else if ("message".equals(fieldName)) {
            object.message = jp.a((String) null);
        } else if ("status".equals(fieldName)) {
            object.status = jp.m();
        }
    }
}
