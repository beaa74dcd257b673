/*
 * Stand-in for the decompiled name of LoganSquare's JsonMapper, which the model's
 * $$JsonObjectMapper classes extend: a thin adapter that hands on to LoganSquare 1.3.7.
 * LoganSquare calls the JsonParser / JsonGenerator forms; they wrap the stream and call the
 * mapper's own forms.
 */
package com.a.a;

import com.b.a.a.d_2;
import com.b.a.a.g;
import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;

import java.io.IOException;

public abstract class b_2<T> extends JsonMapper<T> {

    public abstract T parse(g jsonParser) throws IOException;

    public abstract void parseField(T instance, String fieldName, g jsonParser) throws IOException;

    public abstract void serialize(T object, d_2 jsonGenerator, boolean writeStartAndEnd) throws IOException;

    @Override
    public T parse(JsonParser jsonParser) throws IOException {
        return parse(g.of(jsonParser));
    }

    @Override
    public void parseField(T instance, String fieldName, JsonParser jsonParser) throws IOException {
        parseField(instance, fieldName, g.of(jsonParser));
    }

    @Override
    public void serialize(T object, JsonGenerator generator, boolean writeStartAndEnd) throws IOException {
        serialize(object, d_2.of(generator), writeStartAndEnd);
    }
}
