/*
 * Stand-in for the decompiled name of LoganSquare as the model's mappers call it: c(Class) is
 * LoganSquare.mapperFor. A mapper written against LoganSquare's own JsonMapper is handed back
 * behind a b_2 that calls it.
 */
package com.a.a;

import com.b.a.a.d_2;
import com.b.a.a.g;
import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;

import java.io.IOException;

public final class c_2 {

    private c_2() {
    }

    @SuppressWarnings("unchecked")
    public static <E> b_2<E> c(Class<E> cls) {
        final JsonMapper<E> mapper = LoganSquare.mapperFor(cls);
        if (mapper instanceof b_2) {
            return (b_2<E>) mapper;
        }
        return new b_2<E>() {
            @Override
            public E parse(g jsonParser) throws IOException {
                return mapper.parse(jsonParser);
            }

            @Override
            public void parseField(E instance, String fieldName, g jsonParser) throws IOException {
                mapper.parseField(instance, fieldName, jsonParser);
            }

            @Override
            public void serialize(E object, d_2 jsonGenerator, boolean writeStartAndEnd) throws IOException {
                mapper.serialize(object, jsonGenerator, writeStartAndEnd);
            }
        };
    }
}
