/*
 * Stand-in for the decompiled name of jackson-core's JsonGenerator as the model's mappers call
 * it: a JsonGeneratorDelegate (jackson-core 2.9.9) that adds the short method names.
 */
package com.b.a.a;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.util.JsonGeneratorDelegate;

import java.io.IOException;

public class d_2 extends JsonGeneratorDelegate {

    private d_2(JsonGenerator generator) {
        super(generator, false);
    }

    public static d_2 of(JsonGenerator generator) {
        return generator instanceof d_2 ? (d_2) generator : new d_2(generator);
    }

    /** writeStartArray */
    public void a() throws IOException {
        writeStartArray();
    }

    /** writeEndArray */
    public void b() throws IOException {
        writeEndArray();
    }

    /** writeStartObject */
    public void c() throws IOException {
        writeStartObject();
    }

    /** writeEndObject */
    public void d() throws IOException {
        writeEndObject();
    }

    /** writeFieldName */
    public void a(String name) throws IOException {
        writeFieldName(name);
    }

    /** writeString */
    public void b(String text) throws IOException {
        writeString(text);
    }

    /** writeStringField */
    public void a(String name, String value) throws IOException {
        writeStringField(name, value);
    }

    /** writeNumberField */
    public void a(String name, int value) throws IOException {
        writeNumberField(name, value);
    }

    /** writeNumberField */
    public void a(String name, long value) throws IOException {
        writeNumberField(name, value);
    }

    /** writeNumberField */
    public void a(String name, float value) throws IOException {
        writeNumberField(name, value);
    }

    /** writeNumberField */
    public void a(String name, double value) throws IOException {
        writeNumberField(name, value);
    }

    /** writeBooleanField */
    public void a(String name, boolean value) throws IOException {
        writeBooleanField(name, value);
    }
}
